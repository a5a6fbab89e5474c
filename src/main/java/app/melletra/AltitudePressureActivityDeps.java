/*
 * Registers the AltitudePressureActivity injector entry point with Hilt's ActivityComponent so
 * Hilt's aggregation step picks it up.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity_GeneratedInjector"
)
public class AltitudePressureActivityDeps {
}
