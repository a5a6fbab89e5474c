/*
 * Installs the WeatherAddressViewModel KeyModule into ActivityRetainedComponent to register that
 * view model's key with Hilt.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel_HiltModules.KeyModule"
)
public class WeatherAddressKeyDeps {
}
