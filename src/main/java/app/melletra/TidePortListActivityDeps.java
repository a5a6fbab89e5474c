/*
 * Adds the TidePortListActivity injector entry point to ActivityComponent, making that activity
 * injectable through Hilt.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.tide.port.TidePortListActivity_GeneratedInjector"
)
public class TidePortListActivityDeps {
}
