package indicator

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

/** Moves a tab bar's selection by hand, for tabs over a fragment container. */
class IndicatorUtils : FragmentContainerHelper() {
    fun bind(indicator: MagicIndicator) = attachMagicIndicator(indicator)

    fun select(index: Int) = handlePageSelected(index)
}
