/*
 * Keeps models in an Android LruCache keyed by Long, evicting least recently used entries past the
 * size limit. Ids go through mapNumberId, which converts them with toLong, and put, remove and
 * clear lock on the cache object.
 */
package app.cache

import android.util.LruCache
import config.CacheDefaults

/**
 * Description: implementation of [BaseCache] for LRU cache. Holds Models with the associated numeric id.
 */
class LruModelCache<TModel : Any>(size: Int) :
    BaseCache<TModel, LruCache<Long, TModel>>(LruCache(size)) {
    companion object {
        /**
         * Dynamically creates a new instance of [LruModelCache], if the size is <= 0,
         * [CacheDefaults.defaultCacheSize] is used.
         */
        fun <TModel : Any> create(size: Int) : LruModelCache<TModel> {
            // A size of 0 or below falls back to the default, since LruCache rejects a
            // non-positive maximum.
            val cacheSize = if (size <= 0) CacheDefaults.defaultCacheSize() else size
            return LruModelCache<TModel>(cacheSize)
        }
    }

    override fun put(id: Any?, model: TModel) {
        mapNumberId(id) {
            synchronized(cache) {
                cache.put(it.toLong(), model)
            }
        }
    }

    override fun clear() {
        synchronized(cache) {
            cache.evictAll()
        }
    }

    override fun get(id: Any?) = mapNumberId(id) {
        cache.get(it.toLong())
    }

    override fun remove(id: Any) = mapNumberId(id) {
        synchronized(cache) {
            cache.remove(it.toLong())
        }
    }

    override fun resize(size: Int) {
        cache.resize(size)
    }

    /**
     * Non-numeric ids throw IllegalArgumentException; Int 7, Long 7 and Double 7.9 all reach key
     * 7.
     */
    inline fun <R> mapNumberId(id: Any?, fn: (Number) -> R): R {
        if (id !is Number) throw IllegalArgumentException(
            "A ModelLruCache must use an id that can cast to" +
                "a Number to convert it into a long"
        )
        return fn(id)
    }
}
