package app.device

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils

object DeviceInfo {
    private var cachedAndroidId: String = ""
    private var model: String = ""
    private var cachedSdkVersion: String = ""
    var channel: String? = ""
    private var pushToken: String = ""

    /** Token the push service registered this device under; empty until a push service reports one. */
    @JvmStatic
    fun getPushToken(): String = pushToken

    @JvmStatic
    fun setPushToken(token: String?) {
        pushToken = token.orEmpty()
    }

    /** Token the server addresses this device's pushes to (the push registration token). */
    @JvmStatic
    fun getDeviceToken(): String = pushToken

    @JvmStatic
    fun init() {
    }
    @JvmStatic
    val model2: String
        get() {
            // Empty means not fetched yet, so an empty result is fetched again on every read.
            if (TextUtils.isEmpty(model)) {
                model = DeviceUtils.getModel()
            }
            return model
        }

    @JvmStatic
    val sdkVersion: String
        get() {
            if (TextUtils.isEmpty(cachedSdkVersion)) {
                cachedSdkVersion = DeviceUtils.getSDKVersionName()
            }
            return cachedSdkVersion
        }

    @JvmStatic
    val androidId: String
        get() {
            if (TextUtils.isEmpty(cachedAndroidId)) {
                cachedAndroidId = DeviceUtils.getAndroidID()
            }
            return cachedAndroidId
        }
}
