/*
 * Draws an image loaded by Glide inline in a TextView's text, in place of the characters the span
 * covers. Both getSize and draw go through loadDrawable; while no drawable is held, it sizes the
 * placeholder and starts a Glide request into a ResourceTarget. The target stores the placeholder,
 * the loaded resource or the error drawable in drawableRef, and invalidates the view so the text
 * is measured and drawn again. The setters return the span for chaining, and setSize and
 * setPadding clear the held drawable so the next measure starts a new load.
 */
package com.teldalix.yuxituan.common.replacement_span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.teldalix.yuxituan.R
import java.util.concurrent.atomic.AtomicReference

class GlideImageSpan(val view: TextView, val url: Any) : ReplacementSpan() {
    var leftPadding = 0
        private set
    var rightPadding = 0
        private set
    /**
     * Passed to GifDrawable.setLoopCount when the loaded resource is a GIF; the default keeps it
     * looping.
     */
    private var loopCount = GifDrawable.LOOP_FOREVER
    /**
     * Requested size in pixels; 0 means no size, so Glide loads the original size, and
     * adjustBounds then fills in the placeholder or error drawable's aspect-corrected size.
     */
    var width = 0
        private set
    var height = 0
        private set
    private var requestOptions = RequestOptions().placeholder(R.drawable.drawable_color_placeholder)
    /**
     * Holds whatever is drawn now: the placeholder while loading, then the resource or the error
     * drawable; null means loadDrawable must start a request.
     */
    private val drawableRef = AtomicReference<Drawable>()
    /**
     * A Drawable keeps its callback only as a weak reference, so this field keeps GIF frame
     * invalidation alive as long as the span lives.
     */
    private val callback = DrawableCallback(this)
    private var align = Align.CENTER

    fun setAlign(align: Align) = apply {
        this.align = align
    }

    fun setSize(width: Int, height: Int = width) = apply {
        this.width = width
        this.height = height
        // Clearing the held drawable makes the next getSize or draw request the image again at the
        // new size.
        drawableRef.set(null)
    }

    fun setPadding(left: Int, right: Int = left) = apply {
        this.leftPadding = left
        this.rightPadding = right
        drawableRef.set(null)
    }

    fun setRequestOptions(requestOption: RequestOptions) = apply {
        requestOptions = requestOption
    }

    fun setLoopCount(loopCount: Int) = apply {
        this.loopCount = loopCount
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = loadDrawable() ?: return
        canvas.save()
        val bounds: Rect = drawable.bounds
        // Bounds start at 0, so bounds.bottom is the image height. With BOTTOM the image sits on
        // the line bottom; for CENTER with top 0, bottom 60 and a 40 px image, 60 - 40 - (30 - 20)
        // = 10, leaving 10 px above and below.
        var translationY: Int = bottom - bounds.bottom
        when (align) {
            Align.BASELINE -> translationY -= paint.fontMetricsInt.descent
            Align.CENTER -> translationY -= (bottom - top) / 2 - (bounds.bottom - bounds.top) / 2
            else -> {}
        }
        // Only the left padding shifts the image; the right padding is just extra width reserved
        // in getSize.
        canvas.translate(x + leftPadding, translationY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    fun loadDrawable(): Drawable? {
        if (drawableRef.get() == null) {
            var placeholderDrawable: Drawable? = null
            try {
                placeholderDrawable = requestOptions.placeholderDrawable
                if (placeholderDrawable == null) {
                    placeholderDrawable = ContextCompat.getDrawable(view.context, requestOptions.placeholderId)
                }
            } catch (ignored: Exception) {
            }
            if (placeholderDrawable != null) {
                adjustBounds(placeholderDrawable)
            }
            val w: Int = if (width > 0) width else Target.SIZE_ORIGINAL
            val h: Int = if (height > 0) height else Target.SIZE_ORIGINAL
            Glide.with(view.context)
                .load(url)
                .fitCenter()
                .apply(requestOptions)
                .into(ResourceTarget(w, h, this))
        }
        // May still be null here; draw then skips, and getSize falls back to the width and height
        // fields.
        return drawableRef.get()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds: Rect = loadDrawable()?.bounds ?: Rect(0, 0, width, height)
        fm?.let {
            val fontMetricsInt = paint.fontMetricsInt
            val lineHeight: Int = fontMetricsInt.descent - fontMetricsInt.ascent
            when (align) {
                Align.CENTER -> {
                    // Example: ascent -30, descent 10 (line height 40) and a 60 px image gives
                    // ascent -30 - 10 = -40 and descent 20, so the text is centred on the taller
                    // image.
                    fm.ascent = fontMetricsInt.ascent - ((bounds.height() - lineHeight) / 2f).toInt()
                    fm.descent = fm.ascent + bounds.height()
                }
                Align.BASELINE -> {
                    fm.ascent = -bounds.bottom
                    fm.descent = 0
                }
                Align.BOTTOM -> {
                    // Adds the descent that the incoming metrics carried, then puts the line
                    // bottom at the baseline.
                    fm.ascent = -bounds.bottom + fm.descent
                    fm.descent = 0
                }
            }
            // Top and bottom match ascent and descent, so the line's extent is set only by the
            // image.
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // Bounds always start at 0, so right is the image width; padding on both sides is added to
        // it.
        return bounds.right + leftPadding + rightPadding
    }

    private fun adjustBounds(drawable: Drawable) {
        // Example: a 200x100 drawable with width 50 and height 0 sets height to 100, and since it
        // is wider than tall, height becomes 50 / 2.0 = 25, giving bounds 50x25; square images
        // keep both values.
        val ratio = drawable.intrinsicWidth.toDouble() / drawable.intrinsicHeight
        if (width <= 0) width = drawable.intrinsicWidth
        if (height <= 0) height = drawable.intrinsicHeight
        if (drawable.intrinsicWidth > drawable.intrinsicHeight) {
            height = (width / ratio).toInt()
        } else if (drawable.intrinsicWidth < drawable.intrinsicHeight) {
            width = (height * ratio).toInt()
        }
        drawable.setBounds(0, 0, width, height)
    }

    enum class Align {
        BASELINE, CENTER, BOTTOM
    }

    class ResourceTarget(
        width: Int,
        height: Int,
        private val span: GlideImageSpan,
    ) : CustomTarget<Drawable?>(width, height) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
            if (resource is GifDrawable) {
                // The span's callback makes each GIF frame invalidate the TextView, and the GIF
                // starts playing at once.
                resource.setCallback(span.callback)
                resource.setLoopCount(span.loopCount)
                resource.start()
            }
            // 将 Drawable 的大小设置为图片的原始大小
            resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)

            span.drawableRef.set(resource)
            // 告诉 ui 更新
            span.view.invalidate()
        }

        /**
         * Leaves drawableRef as it is, so the last drawable stays on screen.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Skipped when the error drawable is the one already shown, so the view is not
            // invalidated again for it.
            if (errorDrawable != null && errorDrawable != span.drawableRef.get()) {
                span.adjustBounds(errorDrawable)
                span.drawableRef.set(errorDrawable)
                span.view.invalidate()
            }
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            if (placeholder != null) {
                span.adjustBounds(placeholder)
                // Stored without invalidating, since this runs while a request is starting and the
                // span is being measured or drawn.
                span.drawableRef.set(placeholder)
            }
        }
    }

    class DrawableCallback(private val span: GlideImageSpan) : Drawable.Callback {
        override fun invalidateDrawable(d: Drawable) {
            span.view.invalidate()
        }

        override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {}
        override fun unscheduleDrawable(d: Drawable, what: Runnable) {}
    }

}
