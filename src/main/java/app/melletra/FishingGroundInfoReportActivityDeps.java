/*
 * Adds the FishingGroundInfoReportActivity injector entry point to ActivityComponent so Hilt can
 * inject that activity's fields.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundInfoReportActivity_GeneratedInjector"
)
public class FishingGroundInfoReportActivityDeps {
}
