/*
 * Stores models in a plain mutable map with no eviction; any key, null included, is used as given,
 * and resize only logs a warning because the map has no size limit.
 */
package app.cache

import com.dbflow5.config.FlowLog

class SimpleMapCache<TModel : Any> : BaseCache<TModel, MutableMap<Any?, TModel>> {

    constructor(capacity: Int) : super(HashMap(capacity))

    constructor(cache: MutableMap<Any?, TModel>) : super(cache)

    override fun remove(id: Any): TModel? {
        return cache.remove(id)
    }

    override fun put(id: Any?, model: TModel) {
        cache.put(id, model)
    }

    override fun clear() {
        cache.clear()
    }

    override fun get(id: Any?): TModel? {
        return cache[id]
    }

    override fun resize(size: Int) {
        FlowLog.log(FlowLog.Level.W, "The cache size for SimpleMapCache is not re-configurable.")
    }
}
