/*
 * Keeps a single cache entry: get returns the grid only when both counts match the last put, and
 * each put replaces that entry. For example, put(3, 10, g) followed by get(3, 11) returns null.
 */
package grid.cache

import app.divider.GridLayout

class SpanGridCacheImpl : SpanGridCache {
    private var entry: CacheEntry? = null

    override fun get(spanCount: Int, itemCount: Int): GridLayout? {
        val current = entry ?: return null
        return if (current.spanCount == spanCount && current.itemCount == itemCount) {
            current.grid
        } else {
            null
        }
    }

    override fun put(spanCount: Int, itemCount: Int, grid: GridLayout) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun clear() {
        entry = null
    }
}
