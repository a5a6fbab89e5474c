package app.divider

/**
 * A cell of a grid: it sits in line [lineIndex] and covers [spanSize] spans starting at
 * [spanIndex].
 */
class GridCell(
    val lineIndex: Int,
    val spanIndex: Int,
    val spanSize: Int = 1
)
