package app.files

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import kotlin.io.path.ExperimentalPathApi

/**
 * A builder of a file visitor.
 */
@ExperimentalPathApi
@SinceKotlin("1.7")
public interface FileVisitorBuilder {
    /**
     * Specifies the action to invoke when a directory is visited,
     * before its entries are visited.
     */
    public fun onPreVisitDirectory(function: (directory: Path, attributes: BasicFileAttributes) -> FileVisitResult)

    /**
     * Specifies the action to invoke when a file is visited.
     */
    public fun onVisitFile(function: (file: Path, attributes: BasicFileAttributes) -> FileVisitResult)

    /**
     * Specifies the action to invoke if a file could not be visited.
     */
    public fun onVisitFileFailed(function: (file: Path, exception: IOException) -> FileVisitResult)

    /**
     * Specifies the action to invoke when a directory has been visited after
     * all entries in the directory are visited.
     */
    public fun onPostVisitDirectory(function: (directory: Path, exception: IOException?) -> FileVisitResult)
}
