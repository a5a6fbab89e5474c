package app.divider

import com.fondesa.recyclerviewdivider.Side

/** Finds which sides of a cell lie on the outer border of its grid. */
object CellSides {

    fun sidesOf(grid: GridLayout, cell: GridCell): Set<Side> {
        val sides = HashSet<Side>()
        val firstSpan = cell.spanIndex == 0
        val lastSpan = cell.spanIndex + cell.spanSize >= grid.spanCount
        val firstLine = cell.lineIndex == 0
        val lastLine = cell.lineIndex == grid.lineCount - 1
        if (grid.orientation.isVertical) {
            // Lines are rows, spans are columns.
            if (firstSpan) sides.add(Side.START)
            if (lastSpan) sides.add(Side.END)
            if (firstLine) sides.add(Side.TOP)
            if (lastLine) sides.add(Side.BOTTOM)
        } else {
            // Lines are columns, spans are rows.
            if (firstSpan) sides.add(Side.TOP)
            if (lastSpan) sides.add(Side.BOTTOM)
            if (firstLine) sides.add(Side.START)
            if (lastLine) sides.add(Side.END)
        }
        return sides
    }
}
