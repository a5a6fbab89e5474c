/*
 * Parses an H5 nav button config and hands it to a page that implements NavBtnHandlerCallback.
 * That page can then call bindRightButton to show the title, optional color and click action on
 * its TitleBar's right text. Unparseable JSON or any other kind of context drops the request.
 */
package app.jsbridge.handler

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsNavBtnConfig
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ClickUtils
import com.melviza.base.view.TitleBar

/**
 * H5动态创建导航右侧按钮
 */
class JsNavBtnBridgeHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        response: String,
        callBackFunction: CallBackFunction
    ) {
        val jsNavBtnConfig = runCatching {
            GsonUtils.fromJson(response, JsNavBtnConfig::class.java)
        }.getOrNull()
        if (jsNavBtnConfig != null && context is NavBtnHandlerCallback) {
            context.onNavBtnCallback(jsNavBtnConfig)
        }
    }

    companion object NavButtonHelper {

        fun bindRightButton(navBar: TitleBar?, btnInfo: JsNavBtnConfig) {

            navBar?.let { nav ->
                nav.getRightTextView()?.let { rightTextView ->
                    rightTextView.text = btnInfo.title
                    //普通颜色改变
                    if (!TextUtils.isEmpty(btnInfo.color)) {
                        // Color.parseColor throws on strings it cannot parse: "#FF0000" works but
                        // "red1" does not.
                        rightTextView.setTextColor(Color.parseColor(btnInfo.color))
                    }
                    // Taps are debounced and open btnInfo.scheme through ClickActionExecutor.
                    ClickUtils.applyGlobalDebouncing(rightTextView) {
                        ClickActionExecutor.handleUrl(btnInfo.scheme)
                    }
                }
            }
        }
    }
}
