/*
 * Hilt entry point, installed in the activity component, through which generated code requests
 * field injection of a FishingGroundInfoReportActivity, the class it originates from.
 */
package app.daldedex.di;

import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundInfoReportActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FishingGroundInfoReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FishingGroundInfoReportActivityInjector {
  void injectFishingGroundInfoReportActivity(FishingGroundInfoReportActivity activity);
}
