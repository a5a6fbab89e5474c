/*
 * Hilt entry point installed in the activity component; its one method injects a
 * VideoDetailActivity, the activity that @OriginatingElement ties it to.
 */
package videodetail;

import com.teldalix.yuxituan.module.video.detail.VideoDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoDetailActivityComponent {
  void injectVideoDetailActivity(VideoDetailActivity arg0);
}
