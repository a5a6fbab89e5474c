// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang, not served): only what this project calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Three wheels side by side; picking in one reloads the ones after it from the provider.
 * Short names used by the project: u = setFormatter, t = setDefaultValue, d = onWheelSelected.
 */
public class LinkageWheelLayout extends LinearLayout implements WheelView.OnWheelChangedListener {
    private final WheelView first, second, third;
    private LinkageProvider provider;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) { this(context, null); }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        first = new WheelView(context);
        second = new WheelView(context);
        third = new WheelView(context);
        for (WheelView w : new WheelView[]{first, second, third}) {
            w.setOnWheelChangedListener(this);
            addView(w, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public WheelView getFirstWheelView() { return first; }
    public WheelView getSecondWheelView() { return second; }
    public WheelView getThirdWheelView() { return third; }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener l) { listener = l; }

    public void setFormatter(WheelFormatter firstFormatter, WheelFormatter secondFormatter, WheelFormatter thirdFormatter) {
        first.setFormatter(firstFormatter);
        second.setFormatter(secondFormatter);
        third.setFormatter(thirdFormatter);
    }

    public void setData(LinkageProvider p) {
        provider = p;
        second.setVisibility(p.isMonthLevelEnabled() ? VISIBLE : GONE);
        third.setVisibility(p.isDayLevelEnabled() ? VISIBLE : GONE);
        first.setData(p.yearList(), 0);
        reloadSecond(0);
    }

    /** Selects the given values (looked up through the provider). */
    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        if (provider == null) return;
        int i = provider.findYearIndex(firstValue);
        first.setData(provider.yearList(), i);
        int j = provider.findMonthIndex(i, secondValue);
        second.setData(provider.monthsOf(i), j);
        int k = provider.findDayIndex(i, j, thirdValue);
        third.setData(provider.daysOf(i, j), k);
        dispatch();
    }

    private void reloadSecond(int position) {
        if (provider.isMonthLevelEnabled()) second.setData(provider.monthsOf(first.getCurrentPosition()), position);
        reloadThird(third.getCurrentPosition());
    }

    private void reloadThird(int position) {
        if (provider.isDayLevelEnabled()) third.setData(provider.daysOf(first.getCurrentPosition(), second.getCurrentPosition()), position);
    }

    /** A wheel stopped at position: the wheels after it are reloaded. */
    @Override public void onWheelSelected(WheelView view, int position) {
        if (provider == null) return;
        if (view == first) { first.setValue(position); reloadSecond(second.getCurrentPosition()); }
        else if (view == second) { second.setValue(position); reloadThird(third.getCurrentPosition()); }
        dispatch();
    }


    private void dispatch() {
        if (listener != null) listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), third.getCurrentItem());
    }
}
