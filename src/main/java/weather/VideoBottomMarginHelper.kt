/*
 * Gives the extra bottom space in pixels for a video item, taken from a dimension resource or 0.
 */
package weather

import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.video.detail.VideoItemBean

import com.blankj.utilcode.util.ScreenUtils

/**
 * 视频底部空间占位辅助类。
 */
object VideoBottomMarginHelper {
    fun getBottomMargin(data: VideoItemBean): Int {
        return if (needsBottomMargin(data)) {
            Utils.getApp().getResources().getDimensionPixelSize(R.dimen.vertical_video_bottom_margin)
        } else {
            0
        }
    }

    fun isHorizontal(data: VideoItemBean): Boolean {
        return "horizontal" == data.direction
    }

    fun needsBottomMargin(data: VideoItemBean): Boolean {
        return isHorizontal(data) && isLargeScreen
    }

    /**
     * Despite the name, this is true whenever the device is in portrait orientation, so only
     * horizontal videos shown in portrait get the margin.
     */
    val isLargeScreen: Boolean
        get() {
            return ScreenUtils.isPortrait()
        }
}
