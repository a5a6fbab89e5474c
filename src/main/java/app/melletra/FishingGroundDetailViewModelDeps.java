/*
 * Installs the FishingGroundDetailViewModel BindsModule in ViewModelComponent, which binds that
 * view model for Hilt's view model factory.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel_HiltModules.BindsModule"
)
public class FishingGroundDetailViewModelDeps {
}
