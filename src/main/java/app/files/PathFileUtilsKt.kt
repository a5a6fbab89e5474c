package app.files

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

/**
 * Checks whether `backRef` refers to the same file as any of its parents.
 */
internal fun isSameFileInChain(backRef: FileNode): Boolean{
    var parentRef = backRef.parent
    // Walks every ancestor up to the root, so the cost grows with depth.
    while(parentRef != null) {
        // File keys are compared only when both are known. Otherwise Files.isSameFile decides, and
        // its IO or security errors count as "not the same".
        if (parentRef.fileKey != null && backRef.fileKey != null) {
            if (parentRef.fileKey == backRef.fileKey) return true
        } else {
            try {
                if (Files.isSameFile(parentRef.path, backRef.path)) return true
            } catch (e: IOException) {
                // ignore
            } catch (e: SecurityException) {
                // ignore
            }
        }
        parentRef = parentRef.parent
    }
    return false
}

internal fun isCyclic(backRef: FileNode): Boolean = isSameFileInChain(backRef)

/**
 * Reads the file key of the [node] via [readFileKey].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun getFileKey(node: Path, vararg options: LinkOption): Any? = readFileKey(node, *options)

/** Reads the file key of the [node] via [Files.readAttributes], or null if it cannot be read. */
internal fun readFileKey(node: Path, vararg linkOptions: LinkOption): Any? {
    // Any failure gives null, which makes the chain check fall back to isSameFile.
    val fileKey = runCatching {
        Files.readAttributes(node, BasicFileAttributes::class.java, *linkOptions).fileKey()
    }.getOrNull()
    return fileKey
}
