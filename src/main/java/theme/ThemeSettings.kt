package theme

import storage.KeyValueStore

/** The app's own theme setting (1 = light), kept in the key-value store. */
object ThemeSettings {
    private const val KEY = "theme_mode"

    fun setMode(mode: Int) {
        KeyValueStore.getDefault().encode(KEY, mode)
    }

    fun getMode(): Int = KeyValueStore.getDefault().getInt(KEY, 1)
}
