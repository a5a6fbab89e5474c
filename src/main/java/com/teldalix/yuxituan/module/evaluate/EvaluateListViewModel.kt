/*
 * Decides whether the evaluation list is stale, using the comment_refresh interval in seconds from
 * the app init config.
 */
package com.teldalix.yuxituan.module.evaluate

import androidx.lifecycle.ViewModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.AppInitConfigModel
import webpage.IPageRefresh

internal class EvaluateListViewModel : ViewModel() {

    /**
     * 最后一次刷新时间
     */
    var lastRefreshTime: Long = 0

    fun checkAndRefresh(pageRefresh: IPageRefresh) {
        val now = System.currentTimeMillis()
        val appInitConfig: AppInitConfigModel? = AppInitConfig.configLiveData.value
        val duration = appInitConfig?.flush_time?.comment_refresh ?: 0

        // Example: with comment_refresh 60 and the last refresh 61000 ms ago, 61000 > 60000
        // triggers a refresh. An interval of zero or a missing one, or a lastRefreshTime still at
        // 0, skips the refresh. This method never updates lastRefreshTime.
        if (duration > 0 && lastRefreshTime > 0 && (now - lastRefreshTime) > duration * 1000) {
            pageRefresh.onPageRefresh()
        }

    }

}
