/*
 * Installs the WeatherAddressViewModel BindsModule in ViewModelComponent, where Hilt binds the
 * view model for construction by its factory.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel_HiltModules.BindsModule"
)
public class WeatherAddressViewModelDeps {
}
