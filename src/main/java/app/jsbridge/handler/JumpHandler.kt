/*
 * Acts on an H5 jump request by type: "jump" opens the scheme, "jumpAndClose" opens it and then
 * finishes the hosting Activity, and "close" only finishes. Other types are only logged.
 * Unparseable JSON does nothing, and the bridge callback is never called.
 */
package app.jsbridge.handler

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsJumpConfig
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils

/**
 * H5唤起页面
 */
class JumpHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        response: String,
        callBackFunction: CallBackFunction
    ) {
        val jsJumpConfig = runCatching {
            GsonUtils.fromJson(response, JsJumpConfig::class.java)
        }.getOrNull()
        if (jsJumpConfig != null) {
            when (jsJumpConfig.type) {
                "jump" -> {
                    ClickActionExecutor.handleUrl(jsJumpConfig.scheme)
                }

                "jumpAndClose" -> {
                    ClickActionExecutor.handleUrl(jsJumpConfig.scheme)
                    // With a non-Activity context the scheme is still opened, but nothing is
                    // closed.
                    if (context is Activity) {
                        context.finish()
                    }
                }

                "close" -> {
                    if (context is Activity) {
                        context.finish()
                    }
                }

                else -> {
                    // Logs the handler itself, not the unknown type.
                    LogUtils.d(this)
                }
            }
        }
    }
}
