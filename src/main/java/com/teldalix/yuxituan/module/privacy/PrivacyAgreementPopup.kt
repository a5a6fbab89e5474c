/*
 * Shows a full-screen, non-cancellable dialog that asks the user to accept the user agreement and
 * privacy policy before the app starts up. show() first reads a boolean stored under TAG. If it is
 * true, onAgree runs at once and no dialog appears. Tapping agree closes the dialog and, 500 ms
 * later, stores the flag, runs AppInit.start() and notifies the listener. Tapping deny exits the
 * app without storing anything. The body text is built with SpanUtils, and its two bracketed
 * titles open their URLs in a browser.
 */
package com.teldalix.yuxituan.module.privacy

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.init.AppInit
import com.teldalix.yuxituan.databinding.PrivacyPopupBinding
import viewclick.onClick
import agreement.PrivacyTextHelper
import storage.KeyValueStore

/**
 * show() passes an Activity here, and it is used for inflating the layout and reading app_name.
 */
class PrivacyAgreementPopup(private val mContext: Context) :
    Dialog(mContext, R.style.PrivacyAgreeDialogTheme) {

    interface AgreeListener {
        fun onAgree()
    }

    var listener: AgreeListener? = null
    /**
     * Guards agree() against repeated taps, so the flag, the init call and the callback run at
     * most once per dialog instance.
     */
    private var agreeClicked = false

    /**
     * Sets the window to match its parent in both directions and adds the full-screen flag; it
     * does nothing if there is no window.
     */
    fun makeFullScreen() {
        val win: Window? = getWindow()
        if (win != null) {
            val layoutParams = win.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            win.attributes = layoutParams
            getWindow()!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The view intent is started from whichever activity is on top. If nothing can handle the
        // URI, startActivity throws ActivityNotFoundException.
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent)
    }

    private fun agree() {
        if (agreeClicked) return
        agreeClicked = true
        // The dialog is closed first; the stored flag, app init and callback all run later on the
        // main thread, after it has gone.
        dismiss()
        ThreadUtils.runOnUiThreadDelayed({
            // isAgreed reads this flag, so later calls to show() skip the dialog.
            KeyValueStore.getDefault().putBoolean(TAG, true)
            AppInit.start()
            listener?.onAgree()
        }, 500)
    }

    private fun exitApp() {
        // Nothing is stored on this path, so the dialog appears again on the next launch.
        com.blankj.utilcode.util.AppUtils.exitApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.privacy_popup, null, false)
        val binding = PrivacyPopupBinding.bind(inflate)
        setContentView(binding.root)
        makeFullScreen()
        // The back key and outside touches do not close the dialog, so the two buttons are the
        // only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.denyButton.onClick { exitApp() }
        binding.agreeButton.onClick { agree() }

        // Each setClickSpan applies to the text appended just before it, so only the two bracketed
        // titles are clickable. They are drawn in #FD7731 without underline.
        SpanUtils.with(binding.descText)
            .append("感谢您使用${mContext.getString(R.string.app_name)}APP！\n")
            .append("我们十分重视您的个人信息和隐私保护。\n")
            .append("为了更好的保障您的个人权益，请您仔细阅读")
            .append("《用户使用协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(PrivacyTextHelper.getUserAgreementUrl(true))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Color.parseColor("#FD7731"))
                    ds.setUnderlineText(false)
                }
            })
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(PrivacyTextHelper.getPrivacyPolicyUrl(true))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(Color.parseColor("#FD7731"))
                    ds.setUnderlineText(false)
                }
            })
            .append("。对于您需要重点注意的内容，我们已在协议中进行了重点标注，建议您在操作前仔细阅读。\n")
            .append("我们将在上述协议中向您重点说明下述内容：\n")
            .append("1. 本产品收集使用您个人信息的基本情况；\n")
            .append("2. 本产品调用您设备权限的情况；\n")
            .append("3. 您使用本产品时享有的权力及应当遵守的义务；\n")
            .append("4. 我们将采用哪些技术保护您的个人信息；\n")
            .append("5. 您如何使用您的合法权益等内容。\n")
            .append("在您同意App隐私政策后，我们将进行集成SDK的初始化工作，会收集您的设备基本信息，以保障App正常数据统计和安全风控。\n")
            .append("应用内隐私政策请按照路径 \"我的-设置-隐私政策\" 处查看。\n")
            .append("特别提醒您：您应当在充分理解上述所有文件后开始使用我们的产品和服务，您点击 \"同意并继续\"，即视为您已阅读并接受上述所有文件。若点击\"不同意\"，您将无法使用我们的产品和服务，并会退出本App。")
            .create()
    }

    companion object {
        const val TAG: String = "PrivacyAgreementPopup"

        /**
         * If the user has already agreed, the listener runs synchronously here. Otherwise it runs
         * from agree() after the 500 ms delay, or never if the user denies.
         */
        fun show(activity: Activity, listener: AgreeListener) {
            if (isAgreed()) {
                listener.onAgree()
                return
            }

            PrivacyAgreementPopup(activity).let {
                it.listener = listener
                it.show()
            }
        }

        fun isAgreed(): Boolean {
            // Returns false when the flag has never been written.
            return KeyValueStore.getDefault().getBoolean(TAG, false)
        }
    }
}
