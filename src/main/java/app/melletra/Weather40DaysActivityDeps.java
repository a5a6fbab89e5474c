/*
 * Registers the Weather40DaysActivity injector entry point with ActivityComponent so Hilt injects
 * that activity's fields during creation.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysActivity_GeneratedInjector"
)
public class Weather40DaysActivityDeps {
}
