package f2

/** Process-wide in-memory values handed between screens, by key. */
class KeyValueCache private constructor() {
    private val values = HashMap<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        val instance: KeyValueCache by lazy { KeyValueCache() }
    }
}
