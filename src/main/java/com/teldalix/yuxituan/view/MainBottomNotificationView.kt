/*
 * Bottom banner on the main screen that shows one of two child layouts inside flRootContentLayout,
 * chosen by the data's type. setData sends "tip_msg" data to a text message and every other type
 * to a titled tip. A click on the titled tip stores a per-type timestamp in KeyValueStore that
 * keeps the tip hidden for close_time seconds. Both paths hide the other children, point the root
 * click at the data's scheme and hide the whole banner after a click. Missing text or title hides
 * the banner.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.forEach
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.MainBottomNotificationLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data
import app.colortext.ColorTextRenderer
import util.ViewClickHelper
import storage.KeyValueStore

class MainBottomNotificationView constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    var binding =
        MainBottomNotificationLayoutBinding.bind(
            inflate(
                context,
                R.layout.main_bottom_notification_layout,
                this
            )
        )

    init {
        // A clickable root consumes touches, so taps on the banner do not reach views behind it.
        isClickable = true
    }

    private fun showOtherTipsContent(data: Home2Data.MainBottomPopTipsModel) {

        // A titled tip needs both a non-empty title and a positive close_time; otherwise control
        // falls through and the banner is hidden.
        if (data.title.isNotEmpty() && data.close_time > 0) {
            // The key carries the type, so each tip type keeps its own timer; the default of 0
            // makes a never-clicked tip show at once.
            val closeTime = KeyValueStore.getDefault().getLong(
                closeTimeKey + "_${data.type}",
                0L
            )

            // 在有效期内就不再显示
            if (System.currentTimeMillis() - closeTime < data.close_time * 1000L) {
                // With close_time 3600, a tip clicked less than 3,600,000 ms ago is skipped, and
                // the banner's current visibility is left as it was.
                return
            }

            if (visibility != VISIBLE) {
                visibility = VISIBLE
            }

            binding.flRootContentLayout.forEach {
                if (it == binding.rlOtherLayout) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            ColorTextRenderer.applyColorText(binding.tvContent, data.title)

            // The timestamp is written only on click, not when the tip is shown.
            ViewClickHelper.setClickListener(binding.root) {
                ClickActionExecutor.handleUrl(data.scheme)
                KeyValueStore.getDefault().putLong(
                    closeTimeKey + "_${data.type}",
                    System.currentTimeMillis()
                )
                hideFromView()
            }

            return
        }

        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    private fun showTipsMessageContent(data: Home2Data.MainBottomPopTipsModel) {
        if (data.text.isEmpty()) {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
            return
        }

        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }

        binding.tvTipsMessage.text = data.text
        // The runnable runs about one second later on the UI thread, even if the banner has been
        // hidden by then.
        binding.tvTipsMessage.postDelayed({ hightLight() }, 1000)

        binding.flRootContentLayout.forEach {
            if (it == binding.ctlTipsMessageLayout) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        // No timestamp is stored here, so a "tip_msg" banner shows again on the next setData with
        // text.
        ViewClickHelper.setClickListener(binding.root) {
            ClickActionExecutor.handleUrl(data.scheme)
            hideFromView()
        }
    }

    private fun hightLight() {
        binding.tvTipsMessage.isSelected = true
    }

    fun setData(data: Home2Data.MainBottomPopTipsModel) {
        if (data.type == "tip_msg") {
            showTipsMessageContent(data)
        } else {
            showOtherTipsContent(data)
        }
    }

    private fun hideFromView() {
        visibility = View.GONE
    }

    companion object {
        /**
         * Base key; each stored value uses this plus "_" and the data's type.
         */
        private const val closeTimeKey = "main_bottom_notification_close_time"
    }
}
