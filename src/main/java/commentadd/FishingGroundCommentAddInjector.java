/*
 * Sets an activity's requestRepository field from outside the activity; the instance must already
 * exist and the field must be reachable from this package.
 */
package commentadd;

import com.teldalix.yuxituan.common.repository.RequestRepository;
import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class FishingGroundCommentAddInjector {
  @InjectedFieldSignature("com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity.requestRepository")
  public static void injectRequestRepository(FishingGroundCommentAddActivity instance,
      RequestRepository requestRepository) {
    // A plain field assignment, so a later call replaces the earlier value.
    instance.requestRepository = requestRepository;
  }
}
