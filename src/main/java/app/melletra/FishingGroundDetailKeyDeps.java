/*
 * Installs the FishingGroundDetailViewModel KeyModule in ActivityRetainedComponent, where Hilt
 * gathers the keys of its injectable view models.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailViewModel_HiltModules.KeyModule"
)
public class FishingGroundDetailKeyDeps {
}
