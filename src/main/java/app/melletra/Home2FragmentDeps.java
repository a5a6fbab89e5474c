/*
 * Registers the Home2Fragment injector entry point with FragmentComponent for field injection by
 * Hilt.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.teldalix.yuxituan.module.home2.Home2Fragment_GeneratedInjector"
)
public class Home2FragmentDeps {
}
