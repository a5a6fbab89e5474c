package grid.cache

import s5.j_2

/**
 * Caches a grid for a given span count and item count.
 */
interface SpanGridCache {
    /**
     * Returns null unless a grid was put for exactly these counts.
     */
    fun get(spanCount: Int, itemCount: Int): j_2?
    fun put(spanCount: Int, itemCount: Int, grid: j_2)
    fun clear()
}
