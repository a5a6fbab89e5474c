/*
 * Supplies a LoadingObserver for HttpResult calls whose outcome is ignored, since both success and
 * failure do nothing.
 */
package com.teldalix.yuxituan.module.mine.setting

import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult

class EmptyResultObserver : LoadingObserver<HttpResult>() {
    override fun onSuccess(result: HttpResult) {
    }

    override fun onFailure(e: Throwable) {
    }
}
