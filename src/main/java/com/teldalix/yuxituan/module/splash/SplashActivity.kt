/*
 * Entry screen that runs push-notification click handling and reads any ACTION_VIEW URI before
 * deciding where to go. If the activity was merely brought to the front, it handles that URI at
 * once and closes. Otherwise it waits for the privacy popup's agree callback. Then it either
 * inflates the splash navigation graph when a splash ad is active, or opens MainActivity directly.
 * MainActivity receives the push extra and the scheme action, and SplashAdFragment calls
 * openMainActivity to leave the ad.
 */
package com.teldalix.yuxituan.module.splash

import ad.splash.SplashAdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.teldalix.yuxituan.MainActivity
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.module.privacy.PrivacyAgreementPopup
import com.teldalix.yuxituan.push.PushExtraDataModel
import com.melviza.base.databinding.NavigationContainerBinding
import com.melviza.base.pageV2.BaseV2Activity
import statusbar.StatusBarUtils
import app.stateview.MultiStateView
import app.device.DeviceInfo
import app.device.getPushService

class SplashActivity : BaseV2Activity<NavigationContainerBinding>() {

    /**
     * Holds the ACTION_VIEW data string, or null, and is forwarded to MainActivity as
     * SCHEME_ACTION_STRING.
     */
    var schemeAction: String? = ""

    /**
     * 点击通知栏打开 splash时，处理额外推送数据
     */
    fun handlePopupNotify() {
        val pushService = DeviceInfo.getPushService()
        val analyze = PopupNotifyClick(pushService)
        analyze.onCreate(this, intent)
    }

    fun setupNavGraph() {
        // The cast requires the layout to hold a NavHostFragment with this id. The graph is set
        // only on the ad path, so no splash destination is created when MainActivity opens
        // directly.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_splash)
        navHostFragment.navController.graph = graph
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // Push data reaches MainActivity only if copied here; it is null when the launch did not
        // come from a push.
        val pushExtraData = this.intent.getParcelableExtra<PushExtraDataModel>("pushExtraData")
        if (pushExtraData != null) {
            intent.putExtra("pushExtraData", pushExtraData)
        }
        intent.putExtra("SCHEME_ACTION_STRING", schemeAction)
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    fun init() {
        if (SplashAdManager.isAdActive()) {
            setupNavGraph()
        } else {
            openMainActivity()
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        handlePopupNotify()

        schemeAction = getViewActionData()

        // A nonzero bitmask result means an existing task was brought forward, so the URI is
        // handled without showing a second splash.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            ClickActionExecutor.handleUrl(schemeAction)
            finish()
            return
        }

        // init runs only from the agree callback; until the user agrees, nothing navigates away.
        PrivacyAgreementPopup.show(this, object : PrivacyAgreementPopup.AgreeListener {
            override fun onAgree() {
                proceedAfterPrivacy()
            }
        })
    }

    fun proceedAfterPrivacy() {
        init()
    }

    override fun setupStatusBar() {
        StatusBarUtils.setTransparent(this)
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onCreateMultiStateView(): MultiStateView? {
        return null
    }

    fun getViewActionData(): String? {
        return if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString
        } else {
            null
        }
    }
}
