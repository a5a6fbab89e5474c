/*
 * Decides whether the mall home page is stale and, if so, asks the given page to refresh,
 * comparing the time since lastRefreshTime against a configured interval in seconds.
 */
package com.teldalix.yuxituan.module.mall.home_list

import androidx.lifecycle.ViewModel
import com.teldalix.yuxituan.config.AppInitConfig
import webpage.IPageRefresh

class MallHomeViewModel : ViewModel() {

    /**
     * Epoch milliseconds; zero or less means no refresh has been recorded, so no refresh is
     * triggered.
     */
    var lastRefreshTime = 0L

    /**
     * 根据配置的刷新间隔判断是否需要刷新，需要则回调 [IPageRefresh.onPageRefresh]。
     * 不重置计时。
     */
    fun refreshIfStale(pageRefresh: IPageRefresh) {
        val now = System.currentTimeMillis()
        val intervalSec = AppInitConfig.getInitConfig().flush_time.store_index_refresh
        if (intervalSec <= 0 || lastRefreshTime <= 0L) return
        val elapsed = now - lastRefreshTime
        // An interval of 60 means more than 60000 ms must pass; exactly 60000 does not refresh.
        if (elapsed > intervalSec * 1000) {
            pageRefresh.onPageRefresh()
        }
    }
}
