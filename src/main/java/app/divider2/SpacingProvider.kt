/*
 * Contract for the pixel size that one side of a grid divider gets from its full size.
 */
package app.divider2

import androidx.annotation.Px
import com.fondesa.recyclerviewdivider.Side
import app.divider.Divider
import app.divider.GridLayout

interface SpacingProvider {
    @Px
    fun getDividerSize(grid: GridLayout, divider: Divider, dividerSide: Side, @Px size: Int): Int
}
