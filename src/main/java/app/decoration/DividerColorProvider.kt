package app.decoration

import androidx.annotation.ColorInt
import app.divider.Divider
import app.divider.GridLayout

/**
 * Provides the color of a [Divider] in a [GridLayout].
 */
interface DividerColorProvider {
    /**
     * Returns the @[ColorInt] to use for the divider, or null.
     */
    @ColorInt
    fun getDividerColor(grid: GridLayout, divider: Divider): Int?
}
