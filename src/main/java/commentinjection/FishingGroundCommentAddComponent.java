/*
 * Hilt entry point installed in the activity component, declaring the method that injects the
 * fields of a FishingGroundCommentAddActivity.
 */
package commentinjection;

import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FishingGroundCommentAddActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FishingGroundCommentAddComponent {
  /**
   * Takes the activity whose injected fields are to be filled.
   */
  void injectFishingGroundCommentAddActivity(FishingGroundCommentAddActivity arg0);
}
