/*
 * Extends the bridge WebView to report two things outward. Scroll offsets go to an optional
 * listener, and finger press and lift go to an optional callback as integer codes. The base class
 * still does all scrolling and touch handling.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.smallbuer.jsbridge.core.BridgeWebView

class ScrollBridgeWebView : BridgeWebView {

    /**
     * Assigned directly by callers; while null, scroll changes are not forwarded.
     */
    var customScrollChangedListener: ScrollChangedListener? = null
    private var onFingerActionCallBack: FingerActionCallBack? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        customScrollChangedListener?.onScrollChanged2(l, t, oldl, oldt)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN (code 0) and ACTION_UP (code 1) are reported; moves, cancels and extra
        // pointers are ignored.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onFingerActionCallBack?.onFingerAction(0)
            }
            MotionEvent.ACTION_UP -> {
                onFingerActionCallBack?.onFingerAction(1)
            }
        }
        // Returning the base result keeps the web content receiving touches, whatever the callback
        // did.
        return super.onTouchEvent(event)
    }

    fun setOnFingerActionCallBack(onFingerActionCallBack: FingerActionCallBack) {
        this.onFingerActionCallBack = onFingerActionCallBack
    }

    interface ScrollChangedListener {
        fun onScrollChanged2(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    interface FingerActionCallBack {
        fun onFingerAction(action: Int)
    }

}
