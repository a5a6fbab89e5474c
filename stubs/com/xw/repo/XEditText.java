// Stand-in for XEditText (com.xw.repo, not served): only what this project calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** EditText; besides the standard EditText API the project reads the text through getTextEx. */
public class XEditText extends AppCompatEditText {
    public XEditText(Context context) { super(context); }
    public XEditText(Context context, AttributeSet attrs) { super(context, attrs); }
    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** The text without separators; the stand-in sets no separator, so this is the plain text. */
    public String getTextEx() {
        CharSequence text = getText();
        return text == null ? "" : text.toString();
    }
}
