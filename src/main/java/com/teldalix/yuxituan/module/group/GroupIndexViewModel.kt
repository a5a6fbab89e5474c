/*
 * Decides when the group page should refresh, using intervals in seconds from the app init config,
 * or FlushTimeConfigModel defaults when no config is loaded. The web check reloads the page
 * through JavaScript; the native check calls back into the fragment. Both are driven from
 * onResume.
 */
package com.teldalix.yuxituan.module.group

import android.webkit.WebView
import androidx.lifecycle.ViewModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.AppInitConfigModel
import com.teldalix.yuxituan.config.model.FlushTimeConfigModel
import webpage.IPageRefresh

/**
 * 团购索引页面 ViewModel
 * 管理页面刷新逻辑,包括通过 JS 刷新 Web 内容和原生组件刷新
 */
class GroupIndexViewModel : ViewModel() {

    private var lastWebRefreshTime: Long = 0
    private var lastNativeRefreshTime: Long = 0

    /**
     * 如果需要,刷新页面内容
     * 检查配置的刷新间隔并在超过间隔时触发刷新
     * @param webView 网页视图
     * @param pageRefreshImpl 页面刷新实现
     */
    fun refreshIfNeeded(webView: WebView, pageRefreshImpl: IPageRefresh) {
        val initConfigModel: AppInitConfigModel? = AppInitConfig.configLiveData.value
        val flushTimeConfigModel = initConfigModel?.flush_time ?: FlushTimeConfigModel()

        val timeNow = System.currentTimeMillis()
        // Runs only after the page has loaded at least once. For example, with group_refresh = 60
        // and a resume 61 s after the last load, 61000 > 60000, so the page reloads.
        if(flushTimeConfigModel.group_refresh > 0 && lastWebRefreshTime > 0) {
            if((timeNow - lastWebRefreshTime) > flushTimeConfigModel.group_refresh * 1000) {
                // The time is stamped before the reload so that quick repeated resumes do not
                // reload again.
                markWebRefreshed()
                val expression = "javascript:FE.reload()"
                webView.evaluateJavascript(expression, null)
            }
        }
        // The first call only records the time, so no native refresh happens on the first resume.
        if(lastNativeRefreshTime == 0L) {
            lastNativeRefreshTime = timeNow
            return
        }

        if(flushTimeConfigModel.native_group > 0 && (timeNow - lastNativeRefreshTime) > flushTimeConfigModel.native_group * 1000) {
            lastNativeRefreshTime = timeNow
            pageRefreshImpl.onPageRefresh()
        }
    }

    /**
     * 标记 Web 内容已刷新
     */
    fun markWebRefreshed() {
        lastWebRefreshTime = System.currentTimeMillis()
    }
}
