/*
 * Claims a touch sequence for this layout once the finger has moved mostly sideways beyond a fixed
 * distance, and reports the swipe direction when that sequence ends. onInterceptTouchEvent records
 * the down point and updates isHorizontalSwiping on each move. Once the flag is true it returns
 * true, so the rest of the sequence goes to onTouchEvent. onTouchEvent then invokes
 * horizontalGestureCallback on UP or CANCEL. The flag is reset only on the next ACTION_DOWN.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

/**
 * Layout that takes over horizontal swipes and reports their direction when the gesture ends.
 */
class AlmanacGestureLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Distance in touch-coordinate pixels. For example, down at x=300 and a move to x=180 gives
     * dx=120, which passes; with dy=40 the move also counts as horizontal.
     */
    private val horizontalThreshold by lazy { 100 }
    private var downX = 0f
    private var downY = 0f
    private var isHorizontalSwiping = false

    var horizontalGestureCallback: ((Boolean) -> Unit)? = null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isHorizontalSwiping = false
                // Blocks ancestor interception from the first touch, so no scrolling parent can
                // take the gesture before its direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = downX - event.x
                val dy = downY - event.y
                // dx is positive when the finger moves left; only its size matters here.
                if (abs(dx) > horizontalThreshold && abs(dx) > abs(dy)) {
                    isHorizontalSwiping = true
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (!isHorizontalSwiping && abs(dy) > 100f) {
                    // a clear vertical move hands the gesture back to the parent
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning true makes the framework send CANCEL to the touched child and deliver later
        // events to this view's onTouchEvent.
        return if (isHorizontalSwiping) {
            true
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The callback only fires for sequences already claimed as horizontal; the flag
                // stays set until the next ACTION_DOWN.
                if (isHorizontalSwiping) {
                    // true when the finger moved to the left
                    horizontalGestureCallback?.invoke(downX - event.x > 0)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
