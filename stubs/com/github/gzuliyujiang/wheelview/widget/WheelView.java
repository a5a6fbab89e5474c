// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang, not served): only what this project calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import java.util.ArrayList;
import java.util.List;

/** A scrolling wheel of items (a NumberPicker over the item texts). */
public class WheelView extends NumberPicker {
    public interface OnWheelChangedListener { void onWheelSelected(WheelView view, int position); }

    private final List<Object> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener l) {
        // NumberPicker reports every value change, including each step passed while flinging. So
        // this fires more often than the library's onWheelSelected, which comes when the wheel
        // stops.
        setOnValueChangedListener(l == null ? null : (picker, oldVal, newVal) -> l.onWheelSelected(this, newVal));
    }

    public void setFormatter(WheelFormatter f) { formatter = f; setData(new ArrayList<>(data), getCurrentPosition()); }

    public List<?> getData() { return data; }

    public void setData(List<?> items, int position) {
        data.clear();
        if (items != null) data.addAll(items);
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = formatter != null ? formatter.formatItem(data.get(i)) : String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(position, texts.length - 1)));
        setWrapSelectorWheel(false);
    }

    public int getCurrentPosition() { return getValue(); }

    public Object getCurrentItem() { return data.isEmpty() ? null : data.get(Math.min(getValue(), data.size() - 1)); }
}
