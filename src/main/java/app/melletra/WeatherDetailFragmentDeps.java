/*
 * Lists the WeatherDetailFragment injector entry point under FragmentComponent, enabling Hilt
 * injection for that fragment.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailFragment_GeneratedInjector"
)
public class WeatherDetailFragmentDeps {
}
