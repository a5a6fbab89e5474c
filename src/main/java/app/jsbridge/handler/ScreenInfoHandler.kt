/*
 * Replies to H5 with a JSON object holding screenWidth, statusBarHeight and navigationBarHeight,
 * read fresh on each call from ScreenUtils and UltimateBarX. The incoming data is ignored.
 */
package app.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 获取屏幕信息
 */
class ScreenInfoHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        data: String,
        callBackFunction: CallBackFunction
    ) {

        val result = mapOf(
            "screenWidth" to ScreenUtils.getScreenWidth(),
            "statusBarHeight" to UltimateBarX.getStatusBarHeight(),
            "navigationBarHeight" to UltimateBarX.getNavigationBarHeight()
        )
        callBackFunction.onCallBack(GsonUtils.toJson(result))
    }
}
