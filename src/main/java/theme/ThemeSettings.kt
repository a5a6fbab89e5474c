package theme

import com.blankj.utilcode.util.SPUtils

/** The app's own theme setting (1 = light), kept in SharedPreferences: App sets it before MMKV is initialized. */
object ThemeSettings {
    private const val KEY = "theme_mode"

    fun setMode(mode: Int) {
        SPUtils.getInstance().put(KEY, mode)
    }
}
