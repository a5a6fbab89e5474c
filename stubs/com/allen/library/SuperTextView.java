// Stand-in for SuperTextView (com.allen.library, not served): only what this project calls.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

/** A settings row: left text (with an optional line below it), right text, optional right icon and optional switch. */
public class SuperTextView extends LinearLayout {
    private final TextView left, leftBottom, right;
    private final ImageView rightIcon;
    private final SwitchCompat switchView;

    public SuperTextView(Context context) { this(context, null); }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        leftBottom = new TextView(context);
        right = new TextView(context);
        rightIcon = new ImageView(context);
        switchView = new SwitchCompat(context);
        rightIcon.setVisibility(GONE);
        switchView.setVisibility(GONE);
        leftBottom.setVisibility(GONE);
        LinearLayout leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        leftColumn.addView(left);
        leftColumn.addView(leftBottom);
        addView(leftColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right);
        addView(rightIcon);
        addView(switchView);
        // the row's label: android:text in the layout; android:hint the right text's hint, android:drawableEnd the right icon
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.drawableEnd});
        // The library's SuperTextView takes its texts, icons and switch from its own s-prefixed
        // attributes, such as sLeftTextString. This stub reads only these three android attributes
        // and ignores the rest.
        left.setText(a.getText(0));
        right.setHint(a.getText(1));
        setRightIcon(a.getResourceId(2, 0));
        a.recycle();
    }

    public TextView getLeftTextView() { return left; }
    public TextView getRightTextView() { return right; }
    public String getRightString() { return right.getText().toString(); }

    public SuperTextView setRightString(CharSequence text) { right.setText(text); return this; }

    public SuperTextView setLeftBottomString(CharSequence text) {
        leftBottom.setText(text);
        leftBottom.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public boolean getSwitchIsChecked() { return switchView.isChecked(); }

    /** Switch clickable on its own (false: the row click handles it). */
    public SuperTextView setSwitchClickable(boolean clickable) {
        // In the library, a layout attribute for the right view's type decides whether a switch is
        // shown. Here any of the three switch setters makes the switch visible.
        switchView.setVisibility(VISIBLE);
        switchView.setClickable(clickable);
        return this;
    }

    /** Sets the switch state. */
    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
        return this;
    }

    public interface OnSwitchCheckedChangeListener { void onCheckedChanged(CompoundButton buttonView, boolean isChecked); }

    public SuperTextView setSwitchCheckedChangeListener(OnSwitchCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchView.setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChanged);
        return this;
    }
}
