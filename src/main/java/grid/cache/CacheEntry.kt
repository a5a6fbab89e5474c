package grid.cache

import s5.j_2

/**
 * Both counts act as the key; data equality also compares grid.
 */
data class CacheEntry(
    val spanCount: Int,
    val itemCount: Int,
    val grid: j_2
)
