/*
 * Turns an HTTP response into a file download target at a local path resolved from the response,
 * creating missing parent directories and taking append mode from the response.
 */
package net.zendezo

import io.DownloadTarget
import io.DownloadTargets
import java.io.File
import java.io.IOException

import okhttp3.Response

class FileResponseConverter(private val localPath: String) : ResponseConverter<String>() {

    @Throws(IOException::class)
    override fun convert(response: Response): DownloadTarget<String> {
        val file = File(ResponseUtils.resolveLocalPath(localPath, response))
        val directory = file.parentFile
        // A failed mkdirs ends the conversion with an IOException.
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Directory $directory create fail")
        }
        return DownloadTargets.ofFile(file, ResponseUtils.isAppend(response))
    }

    /**
     * Reads the unresolved localPath, and File.length gives 0 when nothing exists there yet.
     */
    override val contentLength: Long
        get() = File(localPath).length()
}
