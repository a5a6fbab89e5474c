package app.cache

/**
 * Description: Provides a cache key built from a set of values.
 */
interface CacheKeyGenerator<out CacheKeyType> {

    /**
     * Generates a key from the given values.
     *
     * @param values The current set of values.
     */
    fun generateKey(values: Array<Any?>): CacheKeyType
}
