/*
 * Returns the video detail view model's fully qualified class name as its key.
 */
package videodetail;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class VideoDetailViewModelKey {
  public static String getViewModelKey() {
    return "com.teldalix.yuxituan.module.video.detail.VideoDetailViewModel";
  }
}
