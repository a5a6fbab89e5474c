/*
 * Reads and writes two entries in the default MMKV store. Nothing is cached, so each call goes to
 * the store.
 */
package settings

import com.teldalix.yuxituan.config.model.JiriFilterModel
import storage.KeyValueStore

/** The calendar page's saved choices: whether the jiri bar shows and the last jiri filter picked. */
object CalendarSettings {
    private const val KEY_JIRI_VISIBLE = "calendar_jiri_visible"
    private const val KEY_SELECTED_JIRI = "calendar_selected_jiri"

    /**
     * False until set.
     */
    fun isJiriVisible(): Boolean = KeyValueStore.getDefault().getBoolean(KEY_JIRI_VISIBLE, false)

    fun setJiriVisible(visible: Boolean) {
        KeyValueStore.getDefault().encode(KEY_JIRI_VISIBLE, visible)
    }

    fun saveSelectedJiri(jiri: JiriFilterModel) {
        // Stored as a Parcelable and read back by selectedJiri.
        KeyValueStore.getDefault().encode(KEY_SELECTED_JIRI, jiri)
    }

    /**
     * Empty string when no filter was saved or it has no id; otherwise the id as text.
     */
    fun getYijiId(): String = selectedJiri()?.id?.toString() ?: ""

    fun selectedJiri(): JiriFilterModel? =
        KeyValueStore.getDefault().decodeParcelable(KEY_SELECTED_JIRI, JiriFilterModel::class.java)
}
