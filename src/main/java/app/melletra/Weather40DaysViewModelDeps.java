/*
 * Installs the Weather40DaysViewModel BindsModule in ViewModelComponent, binding that view model
 * into what Hilt's factory looks up.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel_HiltModules.BindsModule"
)
public class Weather40DaysViewModelDeps {
}
