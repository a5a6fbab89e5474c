/*
 * Supplies the same start and end divider insets, in pixels, for every cell, whatever grid and
 * divider each call passes in.
 */
package app.divider

import androidx.annotation.Px
import androidx.annotation.VisibleForTesting

class FixedDividerInsets(
  @Px @VisibleForTesting val dividerInsetStart: Int,
  @Px @VisibleForTesting val dividerInsetEnd: Int
) : DividerInsetProvider {
  @Px
  override fun getStartInset(
    grid: GridLayout,
    divider: Divider,
  ): Int = dividerInsetStart

  @Px
  override fun getEndInset(
    grid: GridLayout,
    divider: Divider,
  ): Int = dividerInsetEnd
}
