/*
 * Shows a centered popup with a background image loaded from a local file path, a close button and
 * a button that opens this app's system settings details screen. The constructor sets the layout
 * and position, and onViewCreated binds the views and wires both buttons.
 */
package com.teldalix.yuxituan.common.notification

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.OpenAppNotificationPopupBinding
import razerdp.basepopup.BasePopupWindow
import viewclick.onClick

class OpenAppNotificationPopup(
    context: Context,
    val bgImageFilePath: String
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.open_app_notification_popup)
        setPopupGravity(Gravity.CENTER)
        // Tapping outside does nothing, so only the two buttons close the popup.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = OpenAppNotificationPopupBinding.bind(contentView)
        binding.bgImage.setImageURI(Uri.Builder().scheme("file").path(bgImageFilePath).build(), null)
        binding.ivClose.onClick {
            dismiss()
        }
        binding.btnOpenAppSetting.onClick {
            dismiss()
            // The popup is dismissed before PermissionUtils.launchAppDetailsSettings() runs.
            PermissionUtils.launchAppDetailsSettings()
        }
    }
}
