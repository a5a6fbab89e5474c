/*
 * Registers the TidePointDetailActivity injector entry point with ActivityComponent so that
 * activity receives Hilt-injected fields.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity_GeneratedInjector"
)
public class TidePointDetailActivityDeps {
}
