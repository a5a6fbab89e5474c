package app.files

import java.nio.file.Path

/**
 * A path met during a tree walk, with the file key read for it (null when unknown) and the node of
 * the directory it was found in (null for the start path).
 */
internal class FileNode(val path: Path, val fileKey: Any?, val parent: FileNode?)
