package config

/** Defaults shared by the model caches. */
object CacheDefaults {
    /** Entries kept by a model cache created without a positive size. */
    const val DEFAULT_CACHE_SIZE = 25

    @JvmStatic
    fun defaultCacheSize(): Int = DEFAULT_CACHE_SIZE
}
