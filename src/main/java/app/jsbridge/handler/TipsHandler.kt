/*
 * Parses the bridge string into TipsInfoModel and shows it in a TipsPopup on the calling context.
 */
package app.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.common.popup.TipsInfoModel
import com.teldalix.yuxituan.common.popup.TipsPopup
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils

/**
 * 提示消息处理器
 */
class TipsHandler : JsBridgeHandler() {

    override fun handleString(context: Context, response: String, callBackFunction: CallBackFunction) {
        // If parsing fails or yields null, no popup appears and nothing is reported back.
        runCatching { GsonUtils.fromJson(response, TipsInfoModel::class.java) }
            .getOrNull()
            ?.let { tipsInfo ->
                TipsPopup(context, tipsInfo).showPopupWindow()
            }
    }
}
