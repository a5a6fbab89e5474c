/*
 * Video controller with no layout of its own, whose back press first leaves full screen and
 * otherwise falls back to the base handling.
 */
package com.teldalix.yuxituan.module.video.videoplayer

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

class ZkVideoController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    override fun onBackPressed(): Boolean {
        if (mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }
}
