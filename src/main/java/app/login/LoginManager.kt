package app.login

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import login.UserSession

object LoginManager {
    /**
     * Runs [logic] when logged in; otherwise shows [loginTip] (if any) and opens the login flow.
     */
    fun runIfLoggedIn(
        loginTip: String? = null,
        logic: () -> Unit
    ) {
        if (UserSession.isLoggedIn()) {
            logic()
        } else {
            // A null or empty tip shows no toast; the login screen opens either way.
            if (!TextUtils.isEmpty(loginTip)) {
                ToastUtils.showLong(loginTip ?: "")
            }
            UserSession.navigateToLogin()
        }
    }
}
