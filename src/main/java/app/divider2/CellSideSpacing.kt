package app.divider2

import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.Side
import app.divider.CellSides
import app.divider.GridCell
import app.divider.GridLayout

/**
 * Provides the size of a divider side for a cell of the grid.
 */
class CellSideSpacing(private val areSideDividersVisible: Boolean) {

    @Px
    fun getCellDividerSize(grid: GridLayout, cell: GridCell, dividerSide: Side, @Px size: Int): Int {
        // An outer side gets the full size when side dividers are visible and nothing when they
        // are not. The span split is skipped.
        val isAtSide = CellSides.sidesOf(grid, cell).contains(dividerSide)
        if (isAtSide && areSideDividersVisible) return size
        if (isAtSide) return 0
        val orientation = grid.orientation
        when {
            orientation.isVertical && dividerSide == Side.TOP || orientation.isHorizontal && dividerSide == Side.START -> {
                return 0
            }

            orientation.isVertical && dividerSide == Side.BOTTOM || orientation.isHorizontal && dividerSide == Side.END -> {
                return size
            }
        }
        // The start side uses the first span of the cell and the end side uses its last span.
        val spanIndex = if (dividerSide == Side.END || dividerSide == Side.BOTTOM) cell.spanIndex + cell.spanSize - 1 else cell.spanIndex
        return DividerMath.computeDividerSize(
            dividerSide, size, grid.spanCount, spanIndex, areSideDividersVisible)
    }
}
