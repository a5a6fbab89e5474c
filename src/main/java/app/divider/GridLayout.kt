package app.divider

/**
 * The shape of a RecyclerView grid: [spanCount] spans per line and [lineCount] lines, the lines
 * following each other in [orientation] (rows for VERTICAL, columns for HORIZONTAL).
 */
class GridLayout(
    val spanCount: Int,
    val orientation: Orientation,
    val lineCount: Int
) {
    enum class Orientation {
        HORIZONTAL, VERTICAL;

        val isVertical: Boolean get() = this == VERTICAL
        val isHorizontal: Boolean get() = this == HORIZONTAL
    }
}
