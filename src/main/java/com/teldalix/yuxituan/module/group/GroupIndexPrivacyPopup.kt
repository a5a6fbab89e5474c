/*
 * Shows a modal popup with the group user agreement in a WebView and two buttons. Confirm stores
 * false under POPUP_SHOW_KEY, so show never opens the popup again. Cancel dismisses it and runs
 * the denied callback. A companion-level shown flag, set in show and cleared in onDismiss, stops a
 * second popup from opening while one is already showing.
 */
package com.teldalix.yuxituan.module.group

import android.content.Context
import android.view.View
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.GroupIndexPrivacyBinding
import util.ViewClickHelper
import request.RequestBuilder2
import storage.KeyValueStore
import razerdp.basepopup.BasePopupWindow
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig

/**
 * 团购索引隐私协议弹层
 * 展示团购用户协议,用户确认后不再显示
 */
class GroupIndexPrivacyPopup(context: Context, private val onDeniedListener: () -> Unit) :
    BasePopupWindow(context) {

    init {
        // Tapping outside the popup or pressing back does not close it, so only the two buttons
        // can end it.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setContentView(R.layout.group_index_privacy)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val popupBinding = GroupIndexPrivacyBinding.bind(contentView)
        val groupUserAgreementUrl =
            RequestBuilder2.create("html/about/groupUserAgreement").setMethod(1)
                .build().requestUrl
        // Tapping the state view loads the agreement again, which serves as a retry after an
        // error.
        popupBinding.multiStateView.setOnClickListener {
            loadAgreementUrl(popupBinding, groupUserAgreementUrl, it)
        }
        // Settings are applied before the bridge is set up and before the first load.
        WebSettingsConfig().toSetting(popupBinding.webView)
        BridgeSetup.setupBridge(popupBinding.webView, null, popupBinding.multiStateView)
        popupBinding.webView.loadUrl(groupUserAgreementUrl)

        ViewClickHelper.setClickListener(popupBinding.btnCancel) {
            onDenyClick(this, it)
        }

        ViewClickHelper.setClickListener(popupBinding.btnConfirm) {
            onDontShowClick(this, it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // This reset lets a later show call open the popup again if it has not been confirmed.
        shown = false
    }

    companion object {
        const val POPUP_SHOW_KEY: String = "popup_show_group_privacy"

        private fun loadAgreementUrl(
            popupBinding: GroupIndexPrivacyBinding,
            groupUserAgreementUrl: String,
            it: View,
        ) {
            popupBinding.webView.loadUrl(groupUserAgreementUrl)
        }

        private fun onDontShowClick(
            groupIndexPrivacyPopup: GroupIndexPrivacyPopup,
            it: View,
        ) {
            KeyValueStore.getDefault().putBoolean(POPUP_SHOW_KEY, false)
            groupIndexPrivacyPopup.dismiss()
        }

        private fun onDenyClick(
            groupIndexPrivacyPopup: GroupIndexPrivacyPopup,
            it: View,
        ) {
            // The popup is dismissed before the callback runs, so shown is already false if the
            // callback reloads the tab.
            groupIndexPrivacyPopup.dismiss()
            groupIndexPrivacyPopup.onDeniedListener.invoke()
        }

        /**
         * This flag is shared by all instances, so it blocks duplicates across every caller in the
         * process.
         */
        private var shown = false

        fun show(context: Context, onDeniedListener: () -> Unit) {
            if (shown) {
                // Prevent multiple popups.
                return
            }
            // The default is true, so the popup is shown until confirm has stored false.
            val shouldShowPopup = KeyValueStore.getDefault()
                .getBoolean(POPUP_SHOW_KEY, true)
            if (shouldShowPopup) {
                GroupIndexPrivacyPopup(context, onDeniedListener).showPopupWindow()
                // The flag is set only when a popup was actually opened.
                shown = true
            }
        }
    }
}
