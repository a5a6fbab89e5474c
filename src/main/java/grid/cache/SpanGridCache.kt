package grid.cache

import app.divider.GridLayout

/**
 * Caches a grid for a given span count and item count.
 */
interface SpanGridCache {
    /**
     * Returns null unless a grid was put for exactly these counts.
     */
    fun get(spanCount: Int, itemCount: Int): GridLayout?
    fun put(spanCount: Int, itemCount: Int, grid: GridLayout)
    fun clear()
}
