/*
 * Shows two switches on this screen. One mirrors a server-side message setting, and the other
 * mirrors the system notification permission. loadData fetches the server flag to set the first
 * switch, and a user tap on it sends the new flag through updateNoticeSetting. The second switch
 * cannot change the permission itself: a tap opens the app's system settings page, and onResume
 * reads the real permission state again so the switch matches what was chosen there. The server
 * flag uses 2 for on and 1 for off.
 */
package com.teldalix.yuxituan.module.mine.setting

import android.os.Bundle
import app.api.SettingApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.databinding.SettingMessageNoticeLayoutBinding
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import login.UserSession

/**
 * 消息设置页面。
 * 功能：消息通知开关（服务端配置）与系统通知权限开关
 */
@Route(path = "/setting/messagenotice")
class MessageNoticeActivity: BaseV2Activity<SettingMessageNoticeLayoutBinding>() {



    fun refreshNoticeSwitch() {
        val isNoticeEnable = NotificationUtils.areNotificationsEnabled()
        binding.switchPushNotify.isChecked = isNoticeEnable
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("消息设置")
        // The isPressed check ignores isChecked changes made in code, such as those from loadData
        // or the request callbacks, so only a user tap sends a request.
        binding.switchMessageNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (UserSession.checkLogin()) {
                    updateNoticeSetting(isChecked)
                }
            }
        }

        binding.switchPushNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // The switch's own toggle is not undone here, because onResume overwrites it with
                // the actual permission state when the user comes back.
                PermissionUtils.launchAppDetailsSettings()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        refreshNoticeSwitch()
    }

    fun updateNoticeSetting(isChecked: Boolean) {
        // For example, turning the switch on sends 2 and turning it off sends 1.
        val flag = if (isChecked) 2 else 1
        SettingApi.switchNotice(flag,
            object : LoadingObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult) {
                    if (t.code > 0) {
                        ToastUtils.showLong(t.message)
                        // Applied only when code > 0; on any other code the switch keeps the
                        // user's new position, and on an error it goes back.
                        binding.switchMessageNotify.isChecked = flag == 2;
                    }
                }

                override fun onFailure(e: Throwable) {
                    binding.switchMessageNotify.isChecked = flag != 2
                }

            }
        )
    }

    override fun loadData() {
        SettingApi.fetchNoticeSwitchConfig(object : LoadingObserver<HttpResult>() {

            override fun onSuccess(t: HttpResult) {
                val data = t.data
                // A null data object or a missing key leaves the switch as it is, and any value
                // other than 2 shows it as off.
                if (data?.has("is_open_notice") == true) {
                    val v = data.get("is_open_notice").asInt
                    binding.switchMessageNotify.isChecked = v == 2
                }
            }

            override fun onFailure(e: Throwable) {
            }
        })
    }
}
