/*
 * Registers the FishingSpotAddressListFragment injector entry point with FragmentComponent so Hilt
 * can inject that fragment when it attaches.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment_GeneratedInjector"
)
public class FishingSpotAddressListFragmentDeps {
}
