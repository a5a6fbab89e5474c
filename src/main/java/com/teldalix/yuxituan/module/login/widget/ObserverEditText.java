/*
 * EditText that watches its own text and passes the trimmed result to an optional
 * TextChangeListener after each edit. Each constructor registers the view as its own TextWatcher,
 * so the before and during callbacks stay empty and only afterTextChanged reports.
 */
package com.teldalix.yuxituan.module.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class ObserverEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Optional; while it is null, text changes are not reported.
     */
    public TextChangeListener textChangeListener;
    public ObserverEditText(@NonNull Context context) {
        super(context);
        registerTextWatcher();
    }

    public ObserverEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        registerTextWatcher();
    }

    public ObserverEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerTextWatcher();
    }

    public final void registerTextWatcher() {
        addTextChangedListener(this);
    }

    public interface TextChangeListener {
        void onTextChange(String text);
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (textChangeListener != null) {
            // Leading and trailing whitespace is dropped, so "  abc " arrives as "abc" and an
            // entry of only spaces arrives as an empty string.
            textChangeListener.onTextChange(editable.toString().trim());
        }
    }
}
