/*
 * Directs a download into a caller-supplied Uri, opened in append mode when the response calls for
 * it, and reports the length already stored at that Uri.
 */
package net.zendezo

import android.content.Context
import android.net.Uri
import io.DownloadTarget
import io.DownloadTargets
import java.io.FileNotFoundException
import util.UriUtils

import okhttp3.Response

class UriResponseConverter(private val context: Context, private val uri: Uri) : ResponseConverter<Uri>() {
    /**
     * Opening the Uri may fail with FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun convert(response: Response): DownloadTarget<Uri> {
        return DownloadTargets.ofUri(uri, context, ResponseUtils.isAppend(response))
    }

    override val contentLength: Long
        get() = UriUtils.length(uri, context)
}
