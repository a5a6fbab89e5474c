/*
 * Cache contract for models keyed by id, exposing the backing store as cache for subclasses.
 */
package app.cache

@Suppress("RedundantModalityModifier")
abstract class BaseCache<TModel, out CacheClass>(val cache: CacheClass) {

    abstract fun put(id: Any?, model: TModel)

    abstract fun remove(id: Any): TModel?

    abstract operator fun get(id: Any?): TModel?

    abstract fun clear()

    abstract fun resize(size: Int)
}
