package app.divider2

import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.Side
import kotlin.math.roundToInt

/**
 * Helpers to split the size of a divider among the cells of a grid.
 */
internal object DividerMath {

    /**
     * Converts the raw offset to pixels.
     * An offset whose decimal part is .5 goes down on [Side.TOP] and [Side.START] and up on the other sides;
     * any other offset is rounded.
     */
    fun toPixelOffset(dividerSide: Side, rawOffset: Float): Int {
        // Example: 2.5 on TOP or START gives 2 and on END or BOTTOM gives 3, so two half pixels
        // meeting in one gap add up to 5. roundToInt would give 3 to both.
        val isHalfPx = isPointFive(rawOffset)
        return if (isHalfPx) {
            when (dividerSide) {
                Side.TOP, Side.START -> rawOffset.toInt()
                Side.END, Side.BOTTOM -> rawOffset.toInt() + 1
            }
        } else {
            rawOffset.roundToInt()
        }
    }

    /**
     * Calculates the size of the divider on the given side of a cell.
     *
     * @param dividerSide       the side which is currently being handled.
     * @param size              the full size of the divider.
     * @param spanCount         the number of spans of the grid.
     * @param spanIndex         the span index of the cell.
     * @param areSideDividersVisible  whether the dividers on the sides of the grid are visible.
     * @return the computed divider size.
     */
    @Px
    fun computeDividerSize(
        dividerSide: Side,
        @Px size: Int,
        spanCount: Int,
        spanIndex: Int,
        areSideDividersVisible: Boolean
    ): Int {
        // spanCount must be positive; with 0 the division gives a non-finite value. Example: size
        // 8 and 2 spans give a multiplier of 4.
        val multiplier = size.toFloat() / spanCount
        // In both branches, the END of span i plus the START of span i + 1 equals size, so every
        // inner gap is drawn at full size.
        val sideSize = if (areSideDividersVisible) {
            getLeadingOffset(dividerSide, multiplier, spanCount, spanIndex)
        } else {
            getTrailingOffset(dividerSide, multiplier, spanCount, spanIndex)
        }

        return toPixelOffset(dividerSide, sideSize)
    }

    /**
     * Computes the "leading" side offset.
     * [Side.START] and [Side.TOP] require the reverse offset, whereas [Side.END] and [Side.BOTTOM] require the "remaining" offset.
     *
     * @param dividerSide       the side which is currently being handled.
     * @param multiplier        the dimension multiplier used to multiply the spanIndex to obtain the side offset.
     * @param spanCount         the number of spans of the grid.
     * @param spanIndex         the index of the span.
     * @return the leading side offset.
     */
    private fun getLeadingOffset(
        dividerSide: Side,
        multiplier: Float,
        spanCount: Int,
        spanIndex: Int
    ): Float {

        // Each cell's START and END add up to (spanCount + 1) * multiplier. Example: size 8 and 2
        // spans give 12 per cell. Span 0 gets 8 and 4, and span 1 gets 4 and 8.
        val remainingSpace = (spanCount + 1).toFloat() * multiplier
        return when (dividerSide) {
            Side.TOP, Side.START -> getReverseOffset(spanIndex, multiplier, spanCount)
            Side.BOTTOM, Side.END -> getRemainingLeading(spanIndex, multiplier, spanCount, remainingSpace)
        }
    }

    /**
     * Computes the "trailing" side offset.
     * [Side.START] and [Side.TOP] require the forward offset, whereas [Side.END] and [Side.BOTTOM] require the "remaining" offset.
     *
     * @param dividerSide       the side which is currently being handled.
     * @param multiplier        the dimension multiplier used to multiply the spanIndex to obtain the side offset.
     * @param spanCount         the number of spans of the grid.
     * @param spanIndex         the index of the span.
     * @return the trailing side offset.
     */
    private fun getTrailingOffset(
        dividerSide: Side,
        multiplier: Float,
        spanCount: Int,
        spanIndex: Int
    ): Float {

        // Each cell's START and END add up to (spanCount - 1) * multiplier, the same for every
        // span, so the cells stay the same width. Example: size 8 and 2 spans give span 0 the
        // values 0 and 4, and span 1 the values 4 and 0.
        val remainingSpace = (spanCount - 1).toFloat() * multiplier
        return when (dividerSide) {
            Side.TOP, Side.START -> getForwardOffset(spanIndex, multiplier)
            Side.BOTTOM, Side.END -> getRemainingTrailing(spanIndex, multiplier, remainingSpace)
        }
    }

    /**
     * True when the decimal part is exactly .5, for example 2.5, since (2 * 2 + 1) / 2 = 2.5. For
     * 2.4 it is false.
     */
    private fun isPointFive(value: Float) = value == (value.toInt() * 2 + 1) / 2f

    /**
     * Computes the remaining offset: the total side offset of the cell minus the reverse offset.
     *
     * @param columnIndex the index of the column or the row.
     * @param multiplier the size of the divider divided by the number of spans.
     * @param spanCount the number of spans of the grid.
     * @param totalSideOffsetForCell the total side offset to use per cell.
     * @return the remaining offset.
     */
    private fun getRemainingLeading(
        columnIndex: Int,
        multiplier: Float,
        spanCount: Int,
        totalSideOffsetForCell: Float
    ): Float {

        val reverseOffset = getReverseOffset(columnIndex, multiplier, spanCount)
        return totalSideOffsetForCell - reverseOffset
    }

    /**
     * Computes the remaining offset: the total side offset of the cell minus the forward offset.
     */
    private fun getRemainingTrailing(
        columnIndex: Int,
        multiplier: Float,
        totalSideOffsetForCell: Float
    ): Float {

        val forwardOffset = getForwardOffset(columnIndex, multiplier)
        return totalSideOffsetForCell - forwardOffset
    }

    /**
     * Computes the reverse offset.
     * The formula applied is: the inverse column index multiplied for the side size obtained.
     *
     * @param columnIndex the column index or row index.
     * @param multiplier the dimension multiplier used to multiply the inverse column index.
     * @param spanCount the number of spans of the grid.
     * @return the reverse offset.
     */
    private fun getReverseOffset(columnIndex: Int, multiplier: Float, spanCount: Int): Float {
        val inverseColumnIndex = spanCount - columnIndex
        return multiplier * inverseColumnIndex
    }

    /**
     * Computes the forward offset.
     * The formula applied is: the column index multiplied for the side size obtained.
     *
     * @param columnIndex the column index or row index.
     * @param multiplier the dimension multiplier used to multiply the column index.
     * @return the forward offset.
     */
    private fun getForwardOffset(columnIndex: Int, multiplier: Float): Float = multiplier * columnIndex
}
