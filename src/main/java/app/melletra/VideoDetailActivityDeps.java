/*
 * Places the VideoDetailActivity injector entry point in ActivityComponent so Hilt can satisfy
 * that activity's injected fields.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.video.detail.VideoDetailActivity_GeneratedInjector"
)
public class VideoDetailActivityDeps {
}
