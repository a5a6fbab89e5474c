package app.files

import java.nio.file.Path
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi

@ExperimentalPathApi
@SinceKotlin("1.8")
/**
 * Evaluates the copy action to perform for the receiver source path and the [target] path.
 */
public fun interface CopyActionHandler {
    /**
     * The receiver is the source path; the returned result decides how copying goes on.
     */
    public fun Path.copyPath(target: Path, followLinks: Boolean): CopyActionResult
}
