package util

import com.blankj.utilcode.util.ConvertUtils

/** Byte counts as a readable size in the best-fitting unit (B, KB, MB, GB), e.g. "0.00B", "1.50MB". */
object FileSizeFormatter {
    @JvmStatic
    fun format(bytes: Long, precision: Int): String = ConvertUtils.byte2FitMemorySize(bytes, precision)
}
