/*
 * Shows the locally cached splash ad image with a jump button, a skip button and a countdown. An
 * Rx interval emits countTime + 1 ticks, and CountdownMapper turns each into seconds left for the
 * skip label. Completion or a skip tap disposes the subscription and asks SplashActivity to open
 * MainActivity. Destroying the view clears the ad cache and disposes the timer.
 */
package com.teldalix.yuxituan.module.splash

import ad.splash.SplashAdManager
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.SplashAdFragmentBinding
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import util.ViewClickHelper
import app.stateview.MultiStateView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import rx.RxSchedulers
import java.util.concurrent.TimeUnit

class SplashAdFragment : BaseV2Fragment<SplashAdFragmentBinding>() {

    /**
     * Set in onSubscribe; disposed on end, on skip and on view destroy, so no tick or completion
     * runs after leaving.
     */
    private var mSubscription: Disposable? = null

    private fun cancelCountDownTask() {
        if (mSubscription != null && !mSubscription!!.isDisposed) {
            mSubscription!!.dispose()
        }
    }

    private fun onTimerEnd() {
        // Disposing first stops a later onComplete from calling openMainActivity a second time
        // after a skip.
        cancelCountDownTask()

        (requireActivity() as SplashActivity).openMainActivity()
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onCreateMultiStateView(): MultiStateView? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SplashAdManager.clearCache()
        cancelCountDownTask()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Builds a file-scheme URI from the cached image path.
        binding.adImage.setImageURI(Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(SplashAdManager.getLocalImagePath()).build(), null)

        val skipLayoutParams = binding.skipButton.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height so the skip button sits below the transparent status bar.
        skipLayoutParams.topMargin += UltimateBarX.getStatusBarHeight()
        binding.skipButton.layoutParams = skipLayoutParams

        ViewClickHelper.setClickListener(binding.jumpButton) {
            (requireActivity() as SplashActivity).openMainActivity()

            // MainActivity is started first, then the ad's scheme is handled.
            ClickActionExecutor.handleUrl(SplashAdManager.getConfig().scheme)
        }

        ViewClickHelper.setClickListener(binding.skipButton) {
            onTimerEnd()
        }

        // 启动广告展示时间,单位秒，最少两秒
        val time = SplashAdManager.getConfig().show_time.toLong();

        // With show_time 0 this gives 2; with 5 it stays 5.
        val countTime = Math.max(2L, time)

        // The first tick comes at once. With countTime 3, ticks 0 to 3 map to 3, 2, 1, 0, and
        // completion follows after about three seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            //设置循环次数
            .take(countTime + 1)
            //转换数字
            .map(CountdownMapper(countTime))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mSubscription = d
                }

                override fun onNext(t: Any) {
                    showSkipCountdown((t as Number).toLong())
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    onTimerEnd()
                }
            })
    }

    private fun showSkipCountdown(countdown: Long) {
        // Label reads "跳过 N", with N the seconds left.
        binding.skipButton.text = "跳过 $countdown"
    }
}
