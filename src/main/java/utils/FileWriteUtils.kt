/*
 * Writes the string into the file through FileIOUtils and reports whether the write succeeded.
 */
package utils

import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/** Writes text files. */
object FileWriteUtils {
    fun writeString(file: File, content: String): Boolean = FileIOUtils.writeFileFromString(file, content)
}
