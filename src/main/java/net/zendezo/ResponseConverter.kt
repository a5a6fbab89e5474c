package net.zendezo

import io.DownloadTarget
import java.io.IOException

import okhttp3.Response

abstract class ResponseConverter<T> {
    // Length of the content already stored at the target, 0 by default
    open val contentLength: Long
        get() = 0

    /**
     * The response is passed in; implementations may throw IOException.
     */
    @Throws(IOException::class)
    abstract fun convert(response: Response): DownloadTarget<T>
}
