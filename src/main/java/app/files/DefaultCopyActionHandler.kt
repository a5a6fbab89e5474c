package app.files

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi

/**
 * The default implementation of [CopyActionHandler] that selects the copy action depending on the
 * type of the source path and the type of the target path.
 */
@ExperimentalPathApi
internal object DefaultCopyActionHandler : CopyActionHandler {
    override fun Path.copyPath(target: Path, followLinks: Boolean): CopyActionResult {
        val linkOptions = LinkOptionsProvider.getLinkOptions(followLinks)
        // A directory copied onto an existing directory is skipped and the target keeps its
        // contents. Everything else goes to Files.copy, which fails if the target exists.
        if (!Files.isDirectory(this, *linkOptions) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            Files.copy(this, target, *linkOptions)
        }
        return CopyActionResult.CONTINUE
    }
}
