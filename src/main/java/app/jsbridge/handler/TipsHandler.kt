package app.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.common.popup.TipsInfoModel
import com.teldalix.yuxituan.common.popup.TipsPopup
import com.smallbuer.jsbridge.core.CallBackFunction
import utils.JsonUtils

/**
 * 提示消息处理器
 */
class TipsHandler : JsBridgeHandler() {

    override fun handle(context: Context, response: String, callBackFunction: CallBackFunction) {
        runCatching { JsonUtils.fromJson(response, TipsInfoModel::class.java) }
            .getOrNull()
            ?.let { tipsInfo ->
                TipsPopup(context, tipsInfo).showPopupWindow()
            }
    }
}
