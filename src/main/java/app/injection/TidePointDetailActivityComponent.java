/*
 * Hilt entry point in the activity component for injecting TidePointDetailActivity, tied to that
 * class through OriginatingElement.
 */
package app.injection;

import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = TidePointDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {
        ActivityComponent.class
    }
)
public interface TidePointDetailActivityComponent {
  // Takes the live activity and fills its injectable members, here the repository field.
  void injectTidePointDetailActivity(TidePointDetailActivity arg0);
}
