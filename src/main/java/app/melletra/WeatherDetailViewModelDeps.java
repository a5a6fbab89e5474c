/*
 * Installs the WeatherDetailViewModel BindsModule into ViewModelComponent, binding that view model
 * for Hilt's view model factory.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel_HiltModules.BindsModule"
)
public class WeatherDetailViewModelDeps {
}
