// Stand-in for XEditText (com.xw.repo, not served): only what this project calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** EditText; the project uses only the standard EditText API on it. */
public class XEditText extends AppCompatEditText {
    public XEditText(Context context) { super(context); }
    public XEditText(Context context, AttributeSet attrs) { super(context, attrs); }
    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
