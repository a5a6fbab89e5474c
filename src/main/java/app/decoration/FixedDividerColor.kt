/*
 * Supplies one constant tint for every divider, ignoring the grid and divider arguments; a null
 * tint is passed through unchanged to callers.
 */
package app.decoration

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import app.divider.Divider
import app.divider.GridLayout

/**
 * Returns the same [dividerTintColor] for every divider.
 */
class FixedDividerColor(
    @ColorInt
    @VisibleForTesting
    val dividerTintColor: Int?
) : DividerColorProvider {
    @ColorInt
    override fun getDividerColor(grid: GridLayout, divider: Divider): Int? {
        return dividerTintColor
    }
}
