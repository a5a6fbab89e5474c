/*
 * Installs the WeatherDetailViewModel KeyModule into ActivityRetainedComponent so Hilt records
 * that view model as injectable.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel_HiltModules.KeyModule"
)
public class WeatherDetailKeyDeps {
}
