package common

import com.blankj.utilcode.util.SPUtils

/**
 * Debug page switch between the test and production API environments, kept across restarts
 * (the debug page restarts the app after changing it). The host itself is the one setting of
 * app.network.UserStore.getBaseUrl.
 */
object DebugSwitch {
    private const val TEST_ENV_KEY = "debug_test_env"

    @JvmStatic
    fun isTestEnv(): Boolean = SPUtils.getInstance().getBoolean(TEST_ENV_KEY, false)

    @JvmStatic
    fun setTestEnv(testEnv: Boolean) {
        // Written synchronously: the caller kills the process right after.
        SPUtils.getInstance().put(TEST_ENV_KEY, testEnv, true)
    }
}
