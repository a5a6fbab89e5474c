/*
 * Opens output streams for download targets, either a file or a content Uri, in append or
 * overwrite mode.
 */
package io

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/** Opens the output stream of a download target, appending when a download resumes. */
object DownloadTargets {

    @Throws(FileNotFoundException::class)
    fun ofFile(file: File, append: Boolean): DownloadTarget<String> =
        DownloadTarget(file.absolutePath, FileOutputStream(file, append))

    @Throws(FileNotFoundException::class)
    fun ofUri(uri: Uri, context: Context, append: Boolean): DownloadTarget<Uri> {
        // Mode "wa" appends and "w" overwrites; a null stream from the resolver becomes a
        // FileNotFoundException.
        val os = context.contentResolver.openOutputStream(uri, if (append) "wa" else "w")
            ?: throw FileNotFoundException("Cannot open output stream for $uri")
        return DownloadTarget(uri, os)
    }
}
