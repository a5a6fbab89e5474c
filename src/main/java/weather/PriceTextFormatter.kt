/*
 * Builds a styled price line on a TextView with SpanUtils, in this order: optional title,
 * operator, currency symbol and amount. Each piece is added only when its text is non-empty, and
 * create() applies the result to the view.
 */
package weather

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.group.order.PriceInfo
import utils.ColorUtils2
import util.DensityUtils
import com.blankj.utilcode.util.StringUtils

object PriceTextFormatter {
    /**
     * 为给定的 TextView 设置格式化后的价格信息。
     *
     * @param textView       需要设置价格的 TextView。
     * @param priceInfo      包含价格信息的对象。
     * @param isShowTitle    是否显示标题（priceInfo 的 name 字段）。
     * @param titleTextSize  标题的字体大小（sp）。
     * @param titleTextColor 标题的字体颜色。
     * @param prefix         operator 字段的字体大小（sp）。
     * @param postfix        货币符号的字体大小（sp）。
     * @param size           amount 的字体大小（sp）。
     * @param color          operator、货币符号和 amount 的字体颜色。
     */
    fun bindPriceInfo(
        textView: TextView,
        priceInfo: PriceInfo?,
        isShowTitle: Boolean = false,
        titleTextSize: Float = 14f,
        titleTextColor: Int = ColorUtils2.parseColor("#333333"),
        prefix: Float = 14f,
        postfix: Float = 12f,
        size: Float = 16f,
        color: Int = ColorUtils2.parseColor("#FC5758")
    ) {
        // A null priceInfo leaves the TextView's current text untouched.
        if (priceInfo == null) return

        // Pixels per sp, taken from the sp_10 dimension. If it resolves to 30 px, scale is 3 and
        // the default amount size 16 becomes 48 px, which is why each setFontSize call passes
        // false so the value is treated as pixels.
        val scale = Utils.getApp().resources.getDimension(R.dimen.sp_10) / 10
        val sb = SpanUtils.with(textView)

        if (isShowTitle && !TextUtils.isEmpty(priceInfo.name)) {
            sb.append(priceInfo.name).setFontSize((titleTextSize * scale).toInt(), false)
                .setForegroundColor(titleTextColor)
        }
        // A 2 dp gap separates the operator from the currency symbol.
        if (!TextUtils.isEmpty(priceInfo.operator)) {
            sb.append(priceInfo.operator).setFontSize((prefix * scale).toInt(), false)
                .setForegroundColor(color)
                .appendSpace(DensityUtils.dp2px(2f))
        }
        // The currency symbol depends on amount_text: with no amount, neither the symbol nor the
        // amount is shown.
        if (!TextUtils.isEmpty(priceInfo.amount_text)) {
            sb.append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize((postfix * scale).toInt(), false)
                .setForegroundColor(color)
                .appendSpace(DensityUtils.dp2px(2f))
                .append(priceInfo.amount_text)
                .setFontSize((size * scale).toInt(), false)
                .setForegroundColor(color)
        }
        sb.create()
    }


}
