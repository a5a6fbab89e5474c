package net.zendezo

import java.net.URLDecoder
import okhttp3.Response

/** Reads download details from a response: the file name to save under and whether to append. */
object ResponseUtils {

    /**
     * A local path ending with "/%s" or "/%1$s" gets the response's file name in place of the
     * placeholder (from Content-Disposition, else the last URL segment); other paths are kept.
     */
    fun resolveLocalPath(localPath: String, response: Response): String {
        val placeholder = listOf("/%s", "/%1\$s").firstOrNull { localPath.endsWith(it) } ?: return localPath
        val name = fileName(response) ?: return localPath
        return localPath.substring(0, localPath.length - placeholder.length + 1) + name
    }

    /** A 206 Partial Content response continues an earlier download, so it is appended. */
    fun isAppend(response: Response): Boolean = response.code == 206

    private fun fileName(response: Response): String? {
        response.header("Content-Disposition")?.split(";")?.forEach { part ->
            val pair = part.trim().split("=", limit = 2)
            if (pair.size == 2 && pair[0].trim().startsWith("filename")) {
                var value = pair[1].trim().trim('"')
                // filename*=UTF-8''name
                val idx = value.indexOf("''")
                if (idx >= 0) value = value.substring(idx + 2)
                if (value.isNotEmpty()) {
                    val decoded = URLDecoder.decode(value, "UTF-8").substringAfterLast('/').substringAfterLast('\\')
                    if (decoded.isNotEmpty() && decoded != "." && decoded != "..") return decoded
                }
            }
        }
        return response.request.url.pathSegments.lastOrNull { it.isNotEmpty() }
    }
}
