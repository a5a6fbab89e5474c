package text.drawable

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Returns null when the resource cannot be loaded. A width or height of 0 or less falls back to
 * the drawable's minimum size.
 */
fun TextView.createDrawable(@DrawableRes resId: Int, width: Int, height: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(context, resId)
        ?: return null
    // setCompoundDrawables does not size drawables. Without bounds the icon would draw at zero
    // size. For example, width 0 with minimumWidth 24 gives a width of 24.
    drawable.setBounds(
        0, 0,
        if (width <= 0) drawable.minimumWidth else width,
        if (height <= 0) drawable.minimumHeight else height
    )
    return drawable
}

/**
 * TextView 右侧图标
 * @param resId 图标Id
 * @param width 图标宽度
 * @param height 图标高度
 */
fun TextView.setRightDrawable(@DrawableRes resId: Int, width: Int = 0, height: Int = 0) {
    // This replaces all four compound drawables, so an icon already set on another side is
    // cleared.
    this.setCompoundDrawables(null, null, createDrawable(resId, width, height), null)
}

/**
 * TextView 左侧图标
 * @param resId 图标Id
 * @param width 图标宽度
 * @param height 图标高度
 */
fun TextView.setLeftDrawable(@DrawableRes resId: Int, width: Int = 0, height: Int = 0) {
    this.setCompoundDrawables(createDrawable(resId, width, height), null, null, null)
}

/**
 * TextView 顶部图标
 * @param resId 图标Id
 * @param width 图标宽度
 * @param height 图标高度
 */
fun TextView.setTopDrawable(@DrawableRes resId: Int, width: Int = 0, height: Int = 0) {
    this.setCompoundDrawables(null, createDrawable(resId, width, height), null, null)
}

/**
 * TextView 底部图标
 * @param resId 图标Id
 * @param width 图标宽度
 * @param height 图标高度
 */
fun TextView.setBottomDrawable(@DrawableRes resId: Int, width: Int = 0, height: Int = 0) {
    this.setCompoundDrawables(null, null, null, createDrawable(resId, width, height))
}

/**
 * TextView 字体样式
 * @param [style] 字体样式
 */
fun TextView.setTextStyle(style: Int) {
    typeface = when (style) {
        // Any other value, including unknown ints, falls back to NORMAL.
        Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC -> Typeface.defaultFromStyle(style)
        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
