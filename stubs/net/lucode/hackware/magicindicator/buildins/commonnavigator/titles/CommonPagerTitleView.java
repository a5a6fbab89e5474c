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
        listener.onSelected(index, totalCount); listener.c(index, totalCount); listener.onTabSelected(index, totalCount);
    }
    @Override public void onDeselected(int index, int totalCount) {
        if (listener == null) return;
        listener.onDeselected(index, totalCount); listener.a(index, totalCount); listener.onTabDeselected(index, totalCount);
    }
    @Override public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        if (listener == null) return;
        listener.onLeave(index, totalCount, percent, leftToRight); listener.b(index, totalCount, percent, leftToRight);
    }
    @Override public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        if (listener == null) return;
        listener.onEnter(index, totalCount, percent, leftToRight); listener.d(index, totalCount, percent, leftToRight);
    }

    /** Callbacks; the project overrides them under either name (a/c = deselected/selected, b/d = leave/enter). */
    public interface OnPagerTitleChangeListener {
        default void onSelected(int index, int totalCount) { }
        default void onDeselected(int index, int totalCount) { }
        default void onTabSelected(int index, int totalCount) { }
        default void onTabDeselected(int index, int totalCount) { }
        default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { }
        default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { }
        default void a(int index, int totalCount) { }
        default void b(int index, int totalCount, float leavePercent, boolean leftToRight) { }
        default void c(int index, int totalCount) { }
        default void d(int index, int totalCount, float enterPercent, boolean leftToRight) { }
    }
}
