/*
 * Hilt entry point, installed in the activity component, through which generated code requests
 * field injection of a FishingGroundDetailActivity, the class it originates from.
 */
package app.daldedex.di;

import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FishingGroundDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FishingGroundDetailInjector {
  void injectFishingGroundDetailActivity(FishingGroundDetailActivity activity);
}
