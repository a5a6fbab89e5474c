/*
 * Opens the link in a push's JSON extra by passing its `scheme` field to
 * ClickActionExecutor.handleUrl.
 */
package push

import android.content.Context
import com.teldalix.yuxituan.common.ClickActionExecutor
import org.json.JSONObject

object PushClickHandler {
    fun handle(context: Context, extra: String?) {
        if (extra.isNullOrEmpty()) return
        // JSON that fails to parse, or a missing field, gives an empty string, which is still
        // passed on.
        val scheme = runCatching { JSONObject(extra).optString("scheme") }.getOrDefault("")
        ClickActionExecutor.handleUrl(scheme)
    }
}
