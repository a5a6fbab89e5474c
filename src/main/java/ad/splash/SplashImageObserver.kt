/*
 * Receives the result of the splash image download, logs the emitted string on success and ignores
 * failures.
 */
package ad.splash

import com.blankj.utilcode.util.LogUtils
import com.melviza.base.common.LoadingObserver

class SplashImageObserver : LoadingObserver<String>() {

    override fun onSuccess(t: String) {
        LogUtils.d(t)
    }

    override fun onFailure(e: Throwable) {

    }
}
