package grid.cache

import s5.j_2

/**
 * Holds one entry, so each put evicts the last; alternating (3, 10) and (4, 10) always misses.
 */
class SpanGridCacheImpl : SpanGridCache {
    private var entry: CacheEntry? = null

    override fun get(spanCount: Int, itemCount: Int): j_2? {
        val current = entry ?: return null
        return if (current.spanCount == spanCount && current.itemCount == itemCount) {
            current.grid
        } else {
            null
        }
    }

    override fun put(spanCount: Int, itemCount: Int, grid: j_2) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun clear() {
        entry = null
    }
}
