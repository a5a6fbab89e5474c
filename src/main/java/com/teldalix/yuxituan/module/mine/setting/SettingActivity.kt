/*
 * Drives the main settings screen. It registers itself as the click listener for a fixed set of
 * rows and routes each click to another page, a web page, or a confirmation popup for clearing the
 * cache or logging out. The auto-comment switch is shown and its config fetched only while a user
 * is logged in, and this is checked again each time the user-info LiveData emits.
 * AutoCommentObserver applies the fetched state. Toggling the switch sends 2 or 1 and ignores the
 * reply through EmptyResultObserver. loadData shows the current cache size, and a successful clear
 * resets that label to a formatted zero.
 */
package com.teldalix.yuxituan.module.mine.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.SettingApi
import app.callback.BottomBtnClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.popup.SimpleBottomPopup
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.MineSettingLayoutBinding
import com.teldalix.yuxituan.module.debug.DebugInfoActivity
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import util.ViewClickHelper
import util.FileSizeFormatter
import cache.CacheManager
import login.UserSession
import ext.setVisible

@Route(path = "/mine/setting")
class SettingActivity : BaseV2Activity<MineSettingLayoutBinding>(), View.OnClickListener {
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("设置")
        ViewClickHelper.setClickListener(
            arrayOf(
                binding.addressManage,
                binding.account,
                binding.infoSet,
                binding.feedBack,
                binding.userAgreement,
                binding.privacy,
                binding.clearCache,
                binding.loginOut,
                binding.aboutUs,
                binding.appRegistrationInfo

            ), this
        )
        // The logout row is shown only if a user is logged in at the moment the page is created.
        binding.loginOut.setVisible(UserSession.isLoggedIn())

        appBarView?.getPageTitleView()?.setOnClickListener(object : ClickUtils.OnMultiClickListener(3) { // 标题连续点击 3 次进入调试信息页
            override fun onTriggerClick(v: View?) {
                startActivity(Intent(this@SettingActivity, DebugInfoActivity::class.java))
            }

            override fun onBeforeTriggerClick(v: View?, count: Int) {
            }
        })

        val data = UserSession.getUserInfo()
        // The observer is bound to this activity's lifecycle. Each emission of user info checks
        // login again, shows or hides the switch, and, when logged in, fetches the setting config
        // again.
        data.observe(this) { userInfo ->
            binding.switchAutoComment.setVisible(UserSession.isLoggedIn())
            if (UserSession.isLoggedIn()) {
                SettingApi.fetchSettingConfig(this@SettingActivity, AutoCommentObserver(this@SettingActivity))
            }
        }

        // A checked switch maps to 2 and an unchecked one to 1, the same encoding that
        // AutoCommentObserver reads back.
        binding.switchAutoComment.setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (UserSession.isLoggedIn()) {
                val target = if (isChecked) 2 else 1
                SettingApi.switchAutoCommentGroup(this@SettingActivity, target, EmptyResultObserver())
            }
        }
    }

    /**
     * Rows are matched by reference against the bound views, so a view not listed here falls
     * through with no action.
     */
    override fun onClick(v: View?) {
        if (v === binding.addressManage) {
            if (UserSession.checkLogin()) {
                ARouter.getInstance().build("/setting/addressmanage").navigation()
            }
        } else if (v === binding.account) {
            if (UserSession.checkLogin()) {
                ARouter.getInstance().build("/setting/account").navigation()
            }
        } else if (v === binding.infoSet) {
            if (UserSession.checkLogin()) {
                ARouter.getInstance().build("/setting/messagenotice").navigation()
            }
        } else if (v === binding.feedBack) {
            // The feedback target is null when the app config or its scheme has not been set, and
            // it is passed to handleUrl as it is.
            val configModel = AppInitConfig.configLiveData.value
            val feedback = configModel?.scheme?.feedback
            ClickActionExecutor.handleUrl(feedback)
        } else if (v === binding.userAgreement) { // 开启用户服务协议
            ClickActionExecutor.openWebPage("html/about/userAgreement")
        } else if (v === binding.privacy) {  // 开启隐私协议
            ClickActionExecutor.openWebPage("html/about/privacy")
        } else if (v === binding.clearCache) {
            // Clearing happens only after the user confirms in the popup.
            SimpleBottomPopup(this)
                .setDesc("确定要清除所有缓存数据吗？")
                .setClickListener(object : BottomBtnClickListener() {

                    override fun onConfirm() {
                        clearCache()
                    }

                }).showPopupWindow()
        } else if (v === binding.aboutUs) {
            ClickActionExecutor.openWebPage("html/about/aboutUs")
        } else if (v === binding.loginOut) {
            SimpleBottomPopup(this)
                .setDesc("确定要退出登录吗？")
                .setClickListener(object : BottomBtnClickListener() {

                    override fun onConfirm() {
                        // The logout request is sent, then the local session is cleared and the
                        // page closes, without waiting for the server's reply.
                        SettingApi.logout()
                        UserSession.clearSession()
                        finish()
                    }

                }).showPopupWindow()

        } else if (v === binding.appRegistrationInfo) {
            ClickActionExecutor.openWebPage("html/about/beian")
        }
    }


    /**
     * On success the label is set to a formatted zero rather than querying the size again, and a
     * failure leaves the label unchanged.
     */
    fun clearCache() {
        CacheManager.clearCache(object : LoadingObserver<Boolean>() {
            override fun onSuccess(cleared: Boolean) {
                ToastUtils.showLong("缓存已清空")
                binding.clearCache.setRightString(FileSizeFormatter.format(0, 2))
            }

            override fun onFailure(e: Throwable) {
            }
        })
    }


    override fun loadData() {
        // The size arrives as an already formatted string and is shown directly.
        CacheManager.getCacheSize(object : LoadingObserver<String>() {

            override fun onSuccess(cacheSize: String) {
                binding.clearCache.setRightString(cacheSize)
            }

            override fun onFailure(e: Throwable) {
                // 失败时显示大小为 0
                binding.clearCache.setRightString(FileSizeFormatter.format(0, 2))
            }
        })
    }

    // 拉取设置配置后同步自动评论开关的状态
    class AutoCommentObserver(private val activity: SettingActivity) : LoadingObserver<SettingConfigModel>() {
        /**
         * Only the value 2 counts as on. Any other value, including the model's default of 0,
         * shows the switch off.
         */
        override fun onSuccess(configModel: SettingConfigModel) {
            activity.binding.switchAutoComment.setSwitchIsChecked(configModel.auto_comment_group == 2)
        }

        override fun onFailure(e: Throwable) {
        }
    }
}
