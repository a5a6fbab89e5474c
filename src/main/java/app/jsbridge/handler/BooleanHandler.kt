/*
 * Reads the bridge string as a Boolean and hands it to the calling context when that context
 * implements BooleanResultListener.
 */
package app.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 布尔结果处理器
 */
class BooleanHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        // "TRUE" gives true, while "yes" or an empty string gives false.
        runCatching { s.toBoolean() }
            .onSuccess { result ->
                if (context is BooleanResultListener) {
                    context.onResult(result)
                }
            }
    }

    /**
     * 布尔结果监听接口
     */
    interface BooleanResultListener {
        fun onResult(result: Boolean)
    }
}
