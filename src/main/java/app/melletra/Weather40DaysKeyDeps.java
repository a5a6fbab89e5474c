/*
 * Installs the Weather40DaysViewModel KeyModule in ActivityRetainedComponent, marking that view
 * model as one Hilt's factory can create.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysViewModel_HiltModules.KeyModule"
)
public class Weather40DaysKeyDeps {
}
