package io

import java.io.OutputStream

/**
 * Where a download is written: [target] identifies the destination (a file path or a Uri) and
 * [outputStream] receives the body bytes.
 */
class DownloadTarget<T>(val target: T, val outputStream: OutputStream)
