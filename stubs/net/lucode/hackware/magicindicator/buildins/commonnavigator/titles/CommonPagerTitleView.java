// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A title made of any content view; state changes go to its OnPagerTitleChangeListener. */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) { super(context); }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView != null) addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() { return listener; }
    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener l) { listener = l; }

    @Override public void onSelected(int index, int totalCount) {
        if (listener == null) return;
        listener.onSelected(index, totalCount);
    }
    @Override public void onDeselected(int index, int totalCount) {
        if (listener == null) return;
        listener.onDeselected(index, totalCount);
    }
    @Override public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        if (listener == null) return;
        listener.onLeave(index, totalCount, percent, leftToRight);
    }
    @Override public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        if (listener == null) return;
        listener.onEnter(index, totalCount, percent, leftToRight);
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);
        void onDeselected(int index, int totalCount);
        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
