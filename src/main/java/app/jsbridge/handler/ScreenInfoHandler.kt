package app.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import f2.c0_2
import f2.d1_2

/**
 * 获取屏幕信息
 */
class ScreenInfoHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        data: String,
        callBackFunction: CallBackFunction
    ) {

        // H5 reads these key names from the reply, so renaming one changes what the page receives.
        val result = mapOf(
            "screenWidth" to d1_2.i(),
            "statusBarHeight" to UltimateBarX.getStatusBarHeight(),
            "navigationBarHeight" to UltimateBarX.getNavigationBarHeight()
        )
        callBackFunction.onCallBack(c0_2.v(result))
    }
}
