/*
 * Holds one grid together with the span count and item count it was built for.
 */
package grid.cache

import app.divider.GridLayout

data class CacheEntry(
    val spanCount: Int,
    val itemCount: Int,
    val grid: GridLayout
)
