package login

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.UserStore
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.login.LoginActivity
import com.teldalix.yuxituan.module.login.bean.UserInfoBean

/** The signed-in user: token (kept by UserStore), profile (kept in SP and published as LiveData) and login gating. */
object UserSession {
    private const val USER_INFO_KEY = "user_info"

    private val userInfoData = MutableLiveData<UserInfoBean>(loadUserInfo())

    @get:JvmName("userInfoLiveData")
    val userInfo: LiveData<UserInfoBean> get() = userInfoData

    fun getUserInfo(): LiveData<UserInfoBean> = userInfoData

    fun isLoggedIn(): Boolean = UserStore.token.isNotEmpty()

    /** True when logged in; otherwise opens the login screen. */
    fun checkLogin(): Boolean {
        if (isLoggedIn()) return true
        navigateToLogin()
        return false
    }

    fun runIfLoggedIn(block: () -> Unit) {
        if (checkLogin()) block()
    }

    fun requireLogin(block: () -> Unit) = runIfLoggedIn(block)

    /** Opens the login screen; [scheme] is run once the login succeeds. */
    fun navigateToLogin(scheme: String? = null) {
        ARouter.getInstance().build("/app/login").withString("scheme", scheme.orEmpty()).navigation()
    }

    /** Stores the token and profile from the login response data, then runs the login screen's pending scheme. */
    fun onLoginSuccess(activity: Activity, data: JsonObject) {
        UserStore.token = data.get("token")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        setUserInfo(GsonUtils.getGson().fromJson(data, UserInfoBean::class.java))
        (activity as? LoginActivity)?.handleScheme()
    }

    fun saveUserInfo(avatar: String, nickname: String) {
        setUserInfo((userInfoData.value ?: UserInfoBean()).copy(avatar = avatar, name = nickname))
    }

    fun clearSession() {
        UserStore.token = ""
        SPUtils.getInstance().remove(USER_INFO_KEY)
        userInfoData.value = null
    }

    private fun setUserInfo(info: UserInfoBean) {
        SPUtils.getInstance().put(USER_INFO_KEY, GsonUtils.toJson(info))
        userInfoData.value = info
    }

    private fun loadUserInfo(): UserInfoBean? = if (!isLoggedIn()) null else
        SPUtils.getInstance().getString(USER_INFO_KEY, "").takeIf { it.isNotEmpty() }
            ?.let { GsonUtils.fromJson(it, UserInfoBean::class.java) }
}
