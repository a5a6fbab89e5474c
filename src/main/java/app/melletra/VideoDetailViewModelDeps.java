/*
 * Installs the VideoDetailViewModel BindsModule into ViewModelComponent, letting Hilt construct
 * that view model with its dependencies.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel_HiltModules.BindsModule"
)
public class VideoDetailViewModelDeps {
}
