/*
 * Explains account cancellation and carries it out. loadData fetches the rule text and switches
 * the state view from loading to content or error. The button opens a confirmation popup whose
 * confirm callback calls unregisterAccount. On a positive result code, unregisterAccount clears
 * the user session and finishes the host activity.
 */
package com.teldalix.yuxituan.module.mine.setting.account

import android.os.Bundle
import android.text.TextUtils
import app.api.SettingApi
import app.callback.Callback
import util.ViewClickHelper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.popup.CommonCenterPopup
import com.teldalix.yuxituan.databinding.SettingUnregisterAccountLayoutBinding
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment
import login.UserSession

class UnRegisterAccountFragment : BaseV2Fragment<SettingUnregisterAccountLayoutBinding>() {

    override fun loadData() {
        multiStateView?.state = ViewState.LOADING
        SettingApi.cancelUserRule(object : LoadingObserver<JsonObject>() {
            override fun onFailure(e: Throwable) {
                multiStateView?.state = ViewState.ERROR
            }

            override fun onSuccess(it: JsonObject) {
                // Rule text is applied only when the key exists, is not JSON null and is
                // non-empty. Otherwise the layout's own explanation text stays, and the page still
                // switches to content.
                if (it.has("ruleText") && !it.get("ruleText").isJsonNull) {
                    val ruleText = it.get("ruleText").asString
                    if (!TextUtils.isEmpty(ruleText)) {
                        binding.tvUnregisterAccountExplain.text = ruleText
                    }
                }
                multiStateView?.state = ViewState.CONTENT
            }

        })
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("注销说明")
        ViewClickHelper.setClickListener(binding.stvUnregisterAccount) {
            CommonCenterPopup(
                requireActivity()
            )
                .setTexts(
                    "确认要注销吗？",
                    "注销行为一旦操作不可恢复，请你认真阅读并理解说明，谨慎操作。",
                )
                .setBtnClickListener(ConfirmCallback(this@UnRegisterAccountFragment))
                .showPopupWindow()
        }
    }

    /**
     * Confirm calls back into the fragment's private unregisterAccount, which this nested class
     * can reach. Cancel does nothing and leaves the page as it is.
     */
    class ConfirmCallback(private val fragment: UnRegisterAccountFragment) : Callback {
        override fun onConfirm() {
            fragment.unregisterAccount()
        }

        override fun onCancel() {}
    }

    private fun unregisterAccount() {
        SettingApi.cancelUser(object : LoadingObserver<HttpResult>() {
            override fun onFailure(e: Throwable) {}
            override fun onSuccess(t: HttpResult) {
                // The server message is toasted whatever the code. Only a code above zero logs the
                // user out, so 1 clears the session and closes the activity, while 0 or a negative
                // code keeps the user on this page.
                ToastUtils.showLong(t.message)
                if (t.code > 0) {
                    // 退出登录
                    UserSession.clearSession()
                    requireActivity().finish()
                }
            }
        })
    }
}
