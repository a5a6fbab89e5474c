/*
 * Binds Home2ViewModel into Hilt through its BindsModule, installed in ViewModelComponent for each
 * view model instance.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.home2.Home2ViewModel_HiltModules.BindsModule"
)
public class Home2ViewModelDeps {
}
