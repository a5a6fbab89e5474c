/*
 * Adds the WeatherAddressActivity injector entry point to ActivityComponent so Hilt can inject
 * that activity.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity_GeneratedInjector"
)
public class WeatherAddressActivityDeps {
}
