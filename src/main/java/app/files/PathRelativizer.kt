/*
 * Computes the path that leads from a base path to a target path, after normalizing both, and
 * strips any trailing separator from the result.
 */
package app.files

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathRelativizer {

    private val emptyPath: Path = Paths.get("")
    private val parentPath: Path = Paths.get("..")

    fun relativeTo(path: Path, base: Path): Path {
        val normBase = base.normalize()
        val normPath = path.normalize()
        val basicRelative = normBase.relativize(normPath)

        // Leading ".." names of the base must be matched by ".." names of the path
        for (i in 0 until min(normBase.nameCount, normPath.nameCount)) {
            val name = normBase.getName(i)
            // The check stops at the first base name that is not ".."; for example, base "../a"
            // and path "b" throws, because the path's first name is "b".
            if (name != parentPath) break
            if (normPath.getName(i) != parentPath) throw IllegalArgumentException("Unable to compute relative path")
        }

        // When the base normalizes to the empty path and differs from the path, the normalized
        // path is returned as is instead of the relativize result.
        val relativePath =
            if (normPath != normBase && normBase == emptyPath) normPath
            else basicRelative.toString().let { relative ->
                return@let if (relative.endsWith(basicRelative.getFileSystem().separator))
                    // The separator's length is dropped, so a result such as "a/" becomes "a".
                    basicRelative.fileSystem.getPath(relative.dropLast(basicRelative.fileSystem.separator.length))
                else
                    basicRelative
            }

        return relativePath

    }


}
