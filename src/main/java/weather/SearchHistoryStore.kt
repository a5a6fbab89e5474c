/*
 * Each call reloads the list from the store, so the lists returned are separate copies and editing
 * one saves nothing.
 */
package weather

import com.blankj.utilcode.util.GsonUtils
import storage.KeyValueStore

/** Search keyword history per key, newest first, kept as a JSON list in the key-value store. */
object SearchHistoryStore {

    fun load(key: String): MutableList<String> {
        // A missing key and unparsable JSON both give an empty list.
        val saved = KeyValueStore.getDefault().decodeString(key, null) ?: return mutableListOf()
        return runCatching { GsonUtils.fromJson<MutableList<String>>(saved, GsonUtils.getListType(String::class.java)) }
            .getOrNull() ?: mutableListOf()
    }

    fun get(key: String): MutableList<String> = load(key)

    /**
     * Removing the keyword first moves a repeat to the front instead of duplicating it, and
     * trimming from the end drops the oldest; for example, [b, a] plus a with maxCount 2 gives [a,
     * b].
     */
    fun add(key: String, keyword: String, maxCount: Int) {
        val list = load(key)
        list.remove(keyword)
        list.add(0, keyword)
        while (list.size > maxCount) list.removeAt(list.size - 1)
        KeyValueStore.getDefault().encode(key, GsonUtils.toJson(list))
    }

    fun clear(key: String) {
        KeyValueStore.getDefault().remove(key)
    }
}
