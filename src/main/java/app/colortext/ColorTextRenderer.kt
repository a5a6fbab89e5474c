/*
 * Writes a list of coloured text segments into a TextView as a single styled string, with one
 * colour and an optional size per segment.
 */
package app.colortext

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.common.colortext.ColorTextModel
import utils.ColorUtils2
import util.DensityUtils

object ColorTextRenderer {
    fun applyColorText(textView: TextView, colorTexts: List<ColorTextModel>?) {
        SpanUtils.with(textView).apply {
            // A null list gives empty styled text. A font_size of "28" becomes dp2px(14f). A size
            // that is not a whole number is skipped, so that segment keeps the default size.
            colorTexts?.forEach { colorText ->
                append(colorText.text)
                setForegroundColor(ColorUtils2.parseColor(colorText.color))
                // The font size is given at double scale
                colorText.font_size
                    .toIntOrNull()
                    ?.let { setFontSize(DensityUtils.dp2px(it / 2f), false) }
            }
        }.create()
    }
}
