/*
 * Auto-complete text field with a search icon always on the left and a clear icon on the right
 * only while the trimmed text is non-empty. init loads both icons at 15dp, hides the clear icon
 * and registers the view as its own focus and text listener. afterTextChanged and onFocusChange
 * both go through setClearDrawableVisible, and onTouchEvent empties the text when a tap is
 * released near the right edge.
 */
package com.teldalix.yuxituan.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.teldalix.yuxituan.R;

import util.DensityUtils;

/**
 * <pre>
 *     desc   : 一个带这删除按钮的EditText
 * </pre>
 */
public class ClearEditText extends androidx.appcompat.widget.AppCompatAutoCompleteTextView implements
        View.OnFocusChangeListener, TextWatcher {

    public Drawable clearDrawable;
    public Drawable searchDrawable;

    public ClearEditText(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Both icons get a 15dp square bound; setCompoundDrawables draws them only at the bounds
        // set here.
        int imgSizes = DensityUtils.dp2px(15f);
        //获取EditText的DrawableRight,设置清除按钮
        clearDrawable = getResources().getDrawable(R.drawable.ic_edit_delete);
        clearDrawable.setBounds(0, 0, imgSizes, imgSizes);
        //设置左侧的搜索图标
        searchDrawable = getResources().getDrawable(R.drawable.search_icon);
        searchDrawable.setBounds(0, 0, imgSizes, imgSizes);

        //默认设置隐藏清除按钮
        setClearDrawableVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 抬起手指时，若落在右侧两倍 getCompoundPaddingRight() 的区域内，则清空文本
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getX();
            // The hit zone runs from the right edge inward by twice the right compound padding:
            // width 300 and padding 30 accept x from 240 to 299. Clearing fires afterTextChanged,
            // which hides the icon, and the event still reaches super.
            if (eventX < getWidth() && eventX >= (getWidth() - getCompoundPaddingRight() * 2)) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearDrawableVisible(boolean isVisible) {
        Drawable right = isVisible ? clearDrawable: null;
        // Keeps any top and bottom drawables and reapplies the search icon on the left on each
        // call.
        setCompoundDrawables(searchDrawable, getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus re-evaluates the icon; losing focus leaves it as it is.
        if (hasFocus) {
            //输入的内容大于0，且有焦点，才显示那个清除按钮
            boolean isVisible = getText().toString().trim().length() > 0;
            setClearDrawableVisible(isVisible);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //这里是监听那个输入框，当输入框里面有内容的时候，显示清楚按钮，否则就隐藏那个清除按钮
        boolean isVisible = getText().toString().trim().length() > 0;
        setClearDrawableVisible(isVisible);
    }
}
