package analytics

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

/** Sends a named event to Umeng statistics; a null or blank event name is ignored. */
object AnalyticsTracker {
    @JvmStatic
    fun track(event: String?) {
        if (event.isNullOrBlank()) return
        MobclickAgent.onEvent(Utils.getApp(), event)
    }
}
