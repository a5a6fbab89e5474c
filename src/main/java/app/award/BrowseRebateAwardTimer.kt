/*
 * Counts reading seconds on a goods page, shows them as progress on a GoodsAwardDragView and
 * reports to the browserebategoods endpoint every ten ticks. bind sets up the view from an initial
 * TimingConfig. When its animation is 0, bind seeds the read time and duration and calls
 * startIfEligible, which starts or resumes a CountdownTimer only for a logged-in user. Each server
 * response replaces readTime and animation, then either keeps the countdown running or pauses it
 * and hides the view five seconds later. pause, resume and stop only forward to the current
 * countdown and do nothing before one exists.
 */
package app.award

import android.os.Handler
import android.os.Looper
import com.teldalix.yuxituan.module.article.award.config.TimingConfig
import com.teldalix.yuxituan.module.article.award.widget.GoodsAwardDragView
import com.melviza.base.common.LoadingObserver
import app.timer.CountdownTimer
import app.timer.TimerListener
import ext.hide
import ext.show
import login.UserSession

class BrowseRebateAwardTimer {

    private var countDownTimer: CountdownTimer? = null
    private var dragView: GoodsAwardDragView? = null
    /**
     * Progress value for the view: bind adds to it, each tick adds 1, and a reward response
     * overwrites it with the server's user_read_time.
     */
    private var readTime: Float = 0f
    /**
     * Ticks since the last reward request; it reaches 10, goes back to 0, and startTimer does not
     * reset it.
     */
    private var secondsInRound: Float = 0f
    /**
     * Starts at -1 so startIfEligible refuses to run until bind or a response sets it to 0.
     */
    private var animation: Int = -1
    private var goodsId: String? = ""
    /**
     * startTimer multiplies this by 1000 for milliseconds: the default 60000 gives a 60,000,000 ms
     * countdown until bind replaces it with timing_total_seconds.
     */
    private var totalSeconds: Long = 60000
    var rewarded = false

    fun bind(readConfig: TimingConfig, goodsDetailAwardDrag: GoodsAwardDragView, goodsId: String?) {
        this.goodsId = goodsId
        this.dragView = goodsDetailAwardDrag
        if (readConfig.animation == 0) {
            goodsDetailAwardDrag.show()
            this.rewarded = true

            goodsDetailAwardDrag.setPostData(readConfig)
            // Uses += rather than =, so binding the same instance again adds the new
            // user_read_time to the value already held.
            this.readTime += readConfig.user_read_time
            this.totalSeconds = readConfig.timing_total_seconds.toLong()
            this.animation = readConfig.animation
            startIfEligible()
        } else {
            goodsDetailAwardDrag.hide()
        }
    }

    private fun requestReward() {
        AwardApi.postRequest(
            "v1/task/browserebategoods",
            AwardApi.goodsParams(goodsId),
            object : LoadingObserver<TimingConfig>() {
                // A failed request leaves the countdown paused; only a later resume or
                // startIfEligible call continues it.
                override fun onFailure(e: Throwable) {
                    pause()
                }

                override fun onSuccess(t: TimingConfig) {
                    dragView?.setPostData(t)
                    readTime = t.user_read_time.toFloat()
                    animation = t.animation
                    if (t.animation == 0) {
                        // A finished countdown is rebuilt; otherwise resume continues the current
                        // one, or does nothing when none exists yet.
                        if (countDownTimer != null && countDownTimer!!.isFinished) {
                            startTimer()
                        } else {
                            resume()
                        }
                        rewarded = true
                    } else {
                        // Any non-zero animation pauses counting, and after 5000 ms on the main
                        // looper the view is hidden and rewarded cleared.
                        pause()
                        Handler(Looper.getMainLooper()).postDelayed({
                            dragView?.hide()
                            rewarded = false
                        }, 5000)
                    }
                }
            })
    }

    /**
     * Stops and drops the old countdown first, so only one listener is adding to readTime.
     */
    private fun startTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.stop()
            countDownTimer = null
        }
        countDownTimer = CountdownTimer(totalSeconds * 1000, 1000)
        countDownTimer!!.listener = object : TimerListener {
            override fun onTick(millisUntilFinished: Long) {
                readTime++
                secondsInRound += 1f
                dragView?.setProgress(readTime)
                // Example: ticks 1 to 9 only update progress; tick 10 resets secondsInRound to 0
                // and sends one request, and ticks 20, 30 and so on each send another.
                val abandonedReward = secondsInRound >= 10f
                if (abandonedReward) {
                    secondsInRound = 0f
                    requestReward()
                }
            }

            override fun onFinish() {
            }

            override fun onCancel() {
            }

        }
        countDownTimer!!.start()
    }

    fun stop() {
        countDownTimer?.stop()
    }

    fun pause() {
        countDownTimer?.pause()
    }

    fun resume() {
        countDownTimer?.resume()
    }

    /**
     * Checks run in this order: the animation flag, then login, then the timer state; failing
     * either of the first two leaves any existing countdown as it is.
     */
    fun startIfEligible() {
        if (animation != 0) return
        if (!UserSession.isLoggedIn()) return
        if (countDownTimer == null) {
            startTimer()
        } else if (countDownTimer!!.isFinished) {
            startTimer()
        } else {
            resume()
        }
    }
}
