/*
 * Shows the home guide popup once per stored flag and then runs the caller's next step. The flag
 * is written only in onDismiss, so until the popup is dismissed nextBlock waits. If the popup is
 * never dismissed, the guide shows again on the next call.
 */
package home.guide

import android.app.Activity
import com.teldalix.yuxituan.common.guide.HomeGuidePopup
import storage.KeyValueStore
import razerdp.basepopup.BasePopupWindow

object HomeGuideHelper {

    const val SHOW_KEY = "show_home_guide_popup"

    fun showIfNeeded(activity: Activity, nextBlock: () -> Unit) {
        val hasShown = KeyValueStore.getDefault().getBoolean(SHOW_KEY, false)
        if (hasShown) {
            nextBlock.invoke()
        } else {
            HomeGuidePopup(activity).also { popup ->
                popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        KeyValueStore.getDefault().putBoolean(SHOW_KEY, true)
                        nextBlock.invoke()
                    }
                })
            }.showPopupWindow()
        }
    }
}
