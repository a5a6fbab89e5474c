/*
 * Attaches the WeatherDetailActivity injector entry point to ActivityComponent for Hilt field
 * injection on that activity.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailActivity_GeneratedInjector"
)
public class WeatherDetailActivityDeps {
}
