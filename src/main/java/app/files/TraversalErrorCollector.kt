package app.files

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * Collects errors that occur during directory tree traversal.
 *
 * @property maxErrors Maximum number of errors to collect.
 */
public class TraversalErrorCollector(private val maxErrors: Int = 64) {
    /** Internal space for errors. */
    public val errors: MutableList<Exception> = ArrayList()

    /** Total number of errors encountered during traversal. */
    public var errorCount: Int = 0
        private set

    /** Current path where the error occurred (used for context in [FileSystemException]). */
    public var currentPath: Path? = null

    /** Counts the exception and adds it, wrapped with the current path if there is one, while fewer than [maxErrors] errors are collected. */
    public fun addError(exception: Exception) {
        // Every error is counted, even past maxErrors, so errorCount can exceed errors.size.
        errorCount++
        if (errors.size < maxErrors) {
            val currentPath = currentPath
            // The current path becomes the FileSystemException message, with the original error as
            // its cause.
            errors.add(if (currentPath == null) exception else FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException)
        }
    }

    /** Marks the collector as entering a new [part] of the directory tree traversal. */
    public fun enterDirectory(part: Path){
        // Does nothing while currentPath is null, so a start path must be set before the first
        // entry.
        currentPath = currentPath?.resolve(part)
    }

    /** Marks the collector as leaving the given [part] of the directory tree traversal. */
    public fun leaveDirectory(part: Path) {
        // part must match the last entered name. With no current path this always throws
        // IllegalArgumentException.
        require(part == currentPath?.fileName)
        currentPath = currentPath?.parent
    }
}
