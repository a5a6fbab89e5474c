package app.divider

/**
 * One divider line of a [grid]. [isHorizontal] tells whether it runs from start to end (drawn
 * between rows) or from top to bottom (drawn between columns); [index] is its position among the
 * dividers running the same way, 0 being the top (or start) border of the grid.
 */
class Divider(
    val grid: GridLayout,
    val isHorizontal: Boolean,
    val index: Int
) {
    /** Rows of the grid: lines in a vertical grid, spans in a horizontal one. */
    private val rowCount: Int
        get() = if (grid.orientation.isVertical) grid.lineCount else grid.spanCount

    /** Columns of the grid: spans in a vertical grid, lines in a horizontal one. */
    private val columnCount: Int
        get() = if (grid.orientation.isVertical) grid.spanCount else grid.lineCount

    fun isTopEdge(): Boolean = isHorizontal && index == 0

    fun isBottomEdge(): Boolean = isHorizontal && index == rowCount

    fun isStartEdge(): Boolean = !isHorizontal && index == 0

    fun isEndEdge(): Boolean = !isHorizontal && index == columnCount
}
