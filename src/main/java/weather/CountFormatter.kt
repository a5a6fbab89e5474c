package weather

import java.text.DecimalFormat

object CountFormatter {

    /**
     * 将数字格式化
     */
    fun formatCount(number: Int): String {
        // "0.0" always keeps one decimal, e.g. 12345 gives "1.2万" and 10000 gives "1.0万".
        val decimalFormat = DecimalFormat("0.0")

        // Values under 10000, negatives included, are returned unscaled.
        return if (number < 10_000) {
            number.toString() // For numbers less than 10,000, return the number as is
        } else {
            "${decimalFormat.format(number.toDouble() / 10_000)}万"
        }
    }
}
