// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): only what this project calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/** A row of title views (scrollable, or spread evenly in adjust mode) with an indicator drawn under them. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int[] states = new int[0]; // 1 selected, 2 deselected
    private int current;
    private boolean adjustMode, enablePivotScroll, reselectWhenLayout = true;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { notifyDataSetChanged(); }
    };

    public CommonNavigator(Context context) { super(context); }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter a) {
        if (adapter == a) return;
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = a;
        if (a != null) a.registerDataSetObserver(observer);
        init();
    }

    public boolean isAdjustMode() { return adjustMode; }
    public boolean getAdjustMode() { return adjustMode; }
    public void setAdjustMode(boolean v) { adjustMode = v; }
    public boolean isEnablePivotScroll() { return enablePivotScroll; }
    public void setEnablePivotScroll(boolean v) { enablePivotScroll = v; }
    public void setReselectWhenLayout(boolean v) { reselectWhenLayout = v; }
    public LinearLayout getTitleContainer() { return titleContainer; }

    private void init() {
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter == null ? 0 : adapter.getCount();
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            Object t = adapter.getTitleView(getContext(), i);
            if (!(t instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) t, lp);
        }
        states = new int[count];
        if (current >= count) current = Math.max(0, count - 1);
        if (count > 0) select(current);
    }

    private IPagerTitleView title(int i) {
        View v = titleContainer == null ? null : titleContainer.getChildAt(i);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < states.length; i++) {
            IPagerTitleView t = title(i);
            if (t == null) continue;
            if (i == index && states[i] != 1) { states[i] = 1; t.onSelected(i, states.length); }
            else if (i != index && states[i] != 2) { states[i] = 2; t.onDeselected(i, states.length); }
        }
    }

    /** As tall as its titles where the layout does not fix the height (the indicator is drawn over them). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY && titleContainer != null) {
            titleContainer.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
            heightSpec = MeasureSpec.makeMeasureSpec(titleContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft(); p.mTop = v.getTop(); p.mRight = v.getRight(); p.mBottom = v.getBottom();
            p.mContentLeft = p.mLeft; p.mContentTop = p.mTop; p.mContentRight = p.mRight; p.mContentBottom = p.mBottom;
            // Content bounds are measured here only for TextView titles. The library instead reads
            // them from titles that implement IMeasurablePagerTitleView, which includes its
            // ClipPagerTitleView. So in this stub a ClipPagerTitleView keeps content bounds equal
            // to the whole tab, and a MODE_WRAP_CONTENT line spans the full tab width.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
                int w = (int) tv.getPaint().measureText(tv.getText().toString());
                int h = (int) (fm.descent - fm.ascent);
                p.mContentLeft = p.horizontalCenter() - w / 2; p.mContentRight = p.mContentLeft + w;
                p.mContentTop = (p.mTop + p.mBottom) / 2 - h / 2; p.mContentBottom = p.mContentTop + h;
            }
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(current, 0f, 0);
        }
        if (reselectWhenLayout) scrollToCurrent();
    }

    private void scrollToCurrent() {
        if (adjustMode || scrollView == null || current >= positions.size()) return;
        PositionData p = positions.get(current);
        int x = scrollView.getScrollX(), w = scrollView.getWidth();
        if (enablePivotScroll) scrollView.smoothScrollTo(p.horizontalCenter() - w / 2, 0);
        else if (p.mLeft < x) scrollView.smoothScrollTo(p.mLeft, 0);
        else if (p.mRight > x + w) scrollView.smoothScrollTo(p.mRight - w, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, offset, offsetPixels);
        int n = states.length;
        if (offset == 0f) {
            if (position >= 0 && position < n) { select(position); scrollToCurrent(); }
            return;
        }
        // This stub always passes true for leftToRight. The library's navigator passes false when
        // the swipe runs back toward lower pages.
        IPagerTitleView leaving = title(position), entering = title(position + 1);
        if (leaving != null) { leaving.onLeave(position, n, offset, true); states[position] = 0; }
        if (entering != null) { entering.onEnter(position + 1, n, offset, true); states[position + 1] = 0; }
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator != null) indicator.onPageSelected(position);
        if (position >= 0 && position < states.length) { select(position); scrollToCurrent(); }
    }

    @Override public void onPageScrollStateChanged(int state) { if (indicator != null) indicator.onPageScrollStateChanged(state); }
    @Override public void onAttachToMagicIndicator() { init(); }
    @Override public void onDetachFromMagicIndicator() { }
    @Override public void notifyDataSetChanged() { init(); }
}
