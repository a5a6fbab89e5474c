package app.device

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils

object DeviceInfo {
    private var cachedAndroidId: String = ""
    private var model: String = ""
    private var cachedSdkVersion: String = ""
    var channel: String? = ""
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
