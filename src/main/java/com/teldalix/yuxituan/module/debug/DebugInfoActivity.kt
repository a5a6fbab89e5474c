/*
 * Debug screen that shows the channel, the push token and the push init records, and offers update
 * downloads and a switch between test and normal API environments. Switching goes through a
 * confirm dialog that flips DebugSwitch, clears the user session, relaunches the app and kills the
 * current process.
 */
package com.teldalix.yuxituan.module.debug

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.teldalix.yuxituan.common.init.tasks.PushInitTask
import com.teldalix.yuxituan.databinding.DebugInfoBinding
import com.melviza.base.pageV2.BaseV2Activity
import kotlinx.coroutines.launch
import util.ViewClickHelper
import app.stateview.MultiStateView
import common.DebugSwitch
import app.device.DeviceInfo
import app.update.UpdateManager
import login.UserSession

class DebugInfoActivity : BaseV2Activity<DebugInfoBinding>(), View.OnClickListener {


    @SuppressLint("SetTextI18n")
    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        appBarView?.setPageTitle(AppUtils.getAppName())

        binding.channelName.rightTextView.text = DeviceInfo.channel
        val testEvn = binding.testApiEnv
        // The switch itself ignores taps. Clicks on the whole row reach onClick, which opens the
        // confirmation dialog, and the checked state here is only read from DebugSwitch.
        testEvn.setSwitchClickable(false)
        testEvn.setSwitchIsChecked(DebugSwitch.isTestEnv())

        ViewClickHelper.setClickListener(binding.testApiEnv, listener = this)
        binding.pushToken.apply {
            this.setLeftBottomString(DeviceInfo.getPushToken())
            // The token text and the copy action are set only once, at page creation. The copy
            // action is wired only when the token is non-blank at that point, so a token that
            // arrives later is neither shown nor copyable until the page is recreated.
            if (!DeviceInfo.getPushToken().isBlank()) {
                ViewClickHelper.setClickListener(this) {
                    ClipboardUtils.copyText(DeviceInfo.getPushToken())
                    ToastUtils.showLong("已复制到剪切板")
                }
            }
        }
        ViewClickHelper.setClickListener(binding.downloadBetaAuto) {
            UpdateManager.checkUpdateDelayed(0, true)
        }
        ViewClickHelper.setClickListener(binding.downloadBetaManual) {
            this.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://downloads.example/beta")
                )
            )
        }

        // Records are read inside a coroutine on the page's lifecycle scope, so the work is
        // cancelled if the page is destroyed first. Each record prints its first and second values
        // on separate lines.
        lifecycleScope.launch {
            val timeline = PushInitTask.getPushRecords()
            val spanUtils =
                SpanUtils.with(binding.recordPushDeviceId)
            timeline.forEach {
                spanUtils.appendLine("${it.first}\n${it.second}")
            }
            spanUtils.create()
        }
    }

    fun showEnvSwitchDialog() {
        AlertDialog.Builder(this)
            .setTitle((if (binding.testApiEnv.switchIsChecked) "关闭" else "打开") + " 测试环境")
            .setMessage("1. 抹除用户信息\r\n2. 重启 app")
            .setPositiveButton("确定") { dialog, which ->
                DebugSwitch.setTestEnv(!DebugSwitch.isTestEnv())
                UserSession.clearSession()
                val intent =
                    packageManager.getLaunchIntentForPackage(packageName)
                        ?.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                startActivity(intent)
                // Ending the process after starting the launch activity makes the relaunched app
                // run in a new process, so nothing from the old session stays in memory.
                Process.killProcess(Process.myPid())
            }
            .setNegativeButton("取消", null)
            .create()
            .show()
    }

    override fun onClick(v: View?) {

        when (v) {
            binding.testApiEnv -> {
                showEnvSwitchDialog()
            }
        }
    }

    override fun onCreateMultiStateView(): MultiStateView? = null
}
