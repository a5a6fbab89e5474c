package app.divider2

import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.Side
import app.divider.Divider
import app.divider.GridLayout

/**
 * Provides the size of a divider side in a grid.
 */
class GridSideSpacing(
    private val areSideDividersVisible: Boolean
) : SpacingProvider {

    @Px
    override fun getDividerSize(grid: GridLayout, divider: Divider, dividerSide: Side, @Px size: Int): Int {
        // A divider on an edge of the grid keeps its full size.
        if (divider.isStartEdge() || divider.isEndEdge() || divider.isTopEdge() || divider.isBottomEdge()) return size
        val orientation = grid.orientation
        // Along the orientation, the top/start side gets no size and the bottom/end side gets the full size.
        when {
            orientation.isVertical && dividerSide == Side.TOP || orientation.isHorizontal && dividerSide == Side.START -> {
                return 0
            }
            orientation.isVertical && dividerSide == Side.BOTTOM || orientation.isHorizontal && dividerSide == Side.END -> {
                return size
            }
        }
        // Only sides across the orientation reach here and get a share of the span split.
        return DividerMath.computeDividerSize(
            dividerSide, size, grid.spanCount, getEdgeIndex(divider, dividerSide), areSideDividersVisible)
    }

    /**
     * Computes the span index to use for the given side of the divider.
     * It will be used by [DividerMath.computeDividerSize].
     *
     * @param divider the divider which is currently being handled.
     * @param dividerSide the divider side which is currently being handled.
     * @return the index of the column or the row.
     */
    private fun getEdgeIndex(divider: Divider, dividerSide: Side): Int =
        when (dividerSide) {
            Side.START, Side.TOP -> divider.index
            // For the same divider, END and BOTTOM use the index one below the one START and TOP
            // use.
            Side.END, Side.BOTTOM -> divider.index - 1
        }
}
