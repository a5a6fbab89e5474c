/*
 * A number's lifetime is stored beside it under key + "#expire" as an end time in epoch
 * milliseconds, where 0 means no limit.
 */
package utils

import storage.KeyValueStore

/** Small cached values: objects kept in memory for the process, numbers in the key-value store, optionally with a lifetime in seconds. */
object SpUtils {
    /**
     * The map lives in memory only and is lost with the process; get returns null for a missing
     * key, and a wrong T fails only where the caller uses the value.
     */
    private val memory = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = memory[key] as T?

    fun <T> put(key: String, value: T) {
        memory[key] = value
    }

    fun getInt(key: String, defaultValue: Int): Int =
        if (expired(key)) defaultValue else KeyValueStore.getDefault().getInt(key, defaultValue)

    /**
     * With the default -1, setExpiry writes 0, which also clears any lifetime an earlier put had
     * set.
     */
    fun putInt(key: String, value: Int, saveSeconds: Int = -1) {
        KeyValueStore.getDefault().encode(key, value)
        setExpiry(key, saveSeconds)
    }

    fun getLong(key: String, defaultValue: Long): Long =
        if (expired(key)) defaultValue else KeyValueStore.getDefault().getLong(key, defaultValue)

    fun putLong(key: String, value: Long, saveSeconds: Int = -1) {
        KeyValueStore.getDefault().encode(key, value)
        setExpiry(key, saveSeconds)
    }

    private fun setExpiry(key: String, saveSeconds: Int) {
        // Example: saveSeconds 60 at now = 1_000_000 ms stores 1_060_000.
        val until = if (saveSeconds > 0) System.currentTimeMillis() + saveSeconds * 1000L else 0L
        KeyValueStore.getDefault().encode("$key#expire", until)
    }

    private fun expired(key: String): Boolean {
        val until = KeyValueStore.getDefault().getLong("$key#expire", 0L)
        // Expired only when a limit was set (until ≥ 1) and has passed (until < now); at exactly
        // until the value is still returned. An expired value stays stored but is not returned.
        return until in 1 until System.currentTimeMillis()
    }
}
