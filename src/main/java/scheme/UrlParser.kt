package scheme

import android.net.Uri

/** Splits an app-scheme link into its Uri and its query parameters. */
object UrlParser {
    fun parse(url: String): Pair<String, Uri> {
        val appUrl = url.trim()
        return appUrl to Uri.parse(appUrl)
    }

    fun parseParams(appUrl: String, uri: Uri): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (uri.isHierarchical) for (name in uri.queryParameterNames) params[name] = uri.getQueryParameter(name).orEmpty()
        return params
    }
}
