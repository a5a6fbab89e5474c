package app.divider

import androidx.annotation.Px

/**
 * Provides the starting and ending insets for a divider for a specific cell.
 */
interface DividerInsetProvider {

  /**
   * Insets are in pixels and may differ per cell and divider.
   */
  @Px
  fun getStartInset(
    grid: GridLayout,
    divider: Divider,
  ): Int

  @Px
  fun getEndInset(
    grid: GridLayout,
    divider: Divider,
  ): Int
}
