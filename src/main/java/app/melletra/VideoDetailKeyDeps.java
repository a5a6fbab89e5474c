/*
 * Installs the VideoDetailViewModel KeyModule into ActivityRetainedComponent so Hilt knows that
 * view model is injectable.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel_HiltModules.KeyModule"
)
public class VideoDetailKeyDeps {
}
