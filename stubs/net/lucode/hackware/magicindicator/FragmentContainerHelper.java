// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** Drives attached indicators by hand (for fragment containers without a pager). */
public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator indicator) { indicators.add(indicator); }

    public void handlePageSelected(int index) {
        for (MagicIndicator m : indicators) {
            m.onPageSelected(index);
            m.onPageScrolled(index, 0f, 0);
        }
    }

    /** Position of tab index; outside the list it is extrapolated from the nearest tab's width. */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index < list.size()) return list.get(index);
        PositionData ref = index < 0 ? list.get(0) : list.get(list.size() - 1);
        int steps = index < 0 ? index : index - list.size() + 1;
        int dx = steps * ref.width();
        PositionData r = new PositionData();
        r.mLeft = ref.mLeft + dx; r.mTop = ref.mTop; r.mRight = ref.mRight + dx; r.mBottom = ref.mBottom;
        r.mContentLeft = ref.mContentLeft + dx; r.mContentTop = ref.mContentTop;
        r.mContentRight = ref.mContentRight + dx; r.mContentBottom = ref.mContentBottom;
        return r;
    }
}
