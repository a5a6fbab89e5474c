/*
 * Shows sunrise, sunset, moonrise and moonset times for a chosen date and, when that date is
 * today, drives two arc views with how far the sun and moon have travelled. Each bind method picks
 * the entry matching the chosen date, writes its times into the inflated layout and stores it in a
 * field. It then starts or clears a job tied to the view tree's lifecycle owner. That job
 * recomputes the ratio and the remaining-time text from the stored entry. Both jobs are cancelled
 * when the view is detached.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.common.weather.model.MoonModel
import com.teldalix.yuxituan.databinding.WeatherSunriseSunsetViewLayoutBinding
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import weather.DateUtils

class SunriseSunsetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = WeatherSunriseSunsetViewLayoutBinding.bind(
        View.inflate(context, R.layout.weather_sunrise_sunset_view_layout, this)
    )

    /**
     * Each start cancels the previous job first, so at most one updater runs per body.
     */
    private var sunJob: Job? = null
    private var moonJob: Job? = null
    /**
     * These are read by the update jobs, and a later bind that finds no match leaves the previous
     * value in place.
     */
    private var astroBean: DailyDataModel.AstroBean? = null
    private var moonModel: MoonModel? = null

    @SuppressLint("SetTextI18n")
    fun bindAstroData(model: DailyDataModel?, checkedDate: String) {
        val today = DateUtils.getTodayDateString()
        if (model != null) {
            // The match is by prefix, so a stored date that carries extra text after the chosen
            // date still matches.
            model.astro?.firstOrNull { it.date.startsWith(checkedDate) }?.let { astro ->
                astroBean = astro
                if (!TextUtils.isEmpty(astro.sunrise.time)) {
                    binding.sunriseTimeView.text = "${astro.sunrise.time}\n日出"
                }
                if (!TextUtils.isEmpty(astro.sunset.time)) {
                    binding.sunsetTimeView.text = "${astro.sunset.time}\n日落"
                }
                val sunrise = parseClockMillis(astro.sunrise.time)
                val sunset = parseClockMillis(astro.sunset.time)
                // The day length is the span from sunrise to sunset; for example, 06:00 and 18:00
                // give 12 hours.
                binding.dayLengthView.text = "昼长${TimeUtils.getFitTimeSpan(sunset, sunrise, 3)}"
            }
        }
        // This runs even when nothing matched, so other dates reset the arc, while today reuses
        // whatever entry was stored last.
        bindSunRiseSetLifecycle(today == checkedDate)
    }

    @SuppressLint("SetTextI18n")
    fun bindMoonData(dataList: List<MoonModel>, checkedDate: String) {
        val today = DateUtils.getTodayDateString()
        // The moon entry is looked up by the chosen date; with no match
        // nothing is updated and no job is started.
        dataList.find { it.date == checkedDate }?.let {
            binding.moonRiseTimeView.text = "${it.rise}\n月出"
            binding.moonSetTimeView.text = "${it.set}\n月落"
            moonModel = it
            bindMoonRiseSetLifecycle(today == checkedDate)
        }
    }

    /**
     * When start is false, the arc and text are cleared and no job runs; without a lifecycle
     * owner, nothing is launched.
     */
    fun bindSunRiseSetLifecycle(start: Boolean) {
        sunJob?.cancel()
        if (!start) {
            binding.sunriseSunsetView1.ratio = 0f
            binding.sunriseSunsetDescView.text = ""
            return
        }
        findViewTreeLifecycleOwner()?.lifecycle?.run {
            sunJob = coroutineScope.launch {
                // The block finishes at once, so the arc and text refresh on each entry into
                // RESUMED rather than on a timer.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    updateSunProgress()
                }
            }
        }
    }

    private fun updateSunProgress() {
        val astro = astroBean ?: return
        val sunset = parseClockMillis(astro.sunset.time)
        // A sunset that parsed to 0 leaves the text as it was; once sunset has passed, the text is
        // cleared.
        if (sunset > 0) {
            val diff = sunset - System.currentTimeMillis()
            binding.sunriseSunsetDescView.text = if (diff > 0) {
                TimeUtils.getFitTimeSpan(sunset, System.currentTimeMillis(), 3).replace("分钟", "分") + "后日落"
            } else {
                ""
            }
        }
        val sunrise = parseClockMillis(astro.sunrise.time)
        val sunset2 = parseClockMillis(astro.sunset.time)
        // This is the unclamped fraction of daylight elapsed: with sunrise 06:00, sunset 18:00 and
        // the time now 12:00 it gives 0.5, before sunrise it is negative, and after sunset it is
        // above 1.
        binding.sunriseSunsetView1.ratio = (System.currentTimeMillis() - sunrise).toFloat() / (sunset2 - sunrise)
    }

    fun bindMoonRiseSetLifecycle(start: Boolean) {
        moonJob?.cancel()
        if (!start) {
            binding.sunriseSunsetView2.ratio = 0f
            binding.moonRiseSetDescView.text = ""
            return
        }
        findViewTreeLifecycleOwner()?.lifecycle?.run {
            moonJob = coroutineScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    moonModel?.let { model ->
                        var moonrise = parseClockMillis(model.rise)
                        // With rise 20:00 and set 08:00, tomorrow's set gives a 12-hour span; with
                        // rise 02:00 and set 14:00 the span is 36 hours, and the check below moves
                        // set back to today.
                        var moonset = parseClockMillis(model.set, 1)
                        // Moon set is read on the next day; pull it back when that leaves more than a day after rise
                        if (moonset - moonrise > 24*3600*1000L) {
                            moonset -= 24*3600*1000L
                        }
                        val now = System.currentTimeMillis()
                        // Before today's rise, with the previous night's set still ahead, the moon rose yesterday
                        if (moonrise > now && moonset - 24*3600*1000L > now) {
                            moonrise -= 24*3600*1000L
                            moonset -= 24*3600*1000L
                        }
                        // For example, at 01:00 with rise 20:00 and set 08:00, both are moved back
                        // a day, giving 5/12, about 0.42.
                        val ratio = (now - moonrise).toFloat() / (moonset - moonrise)
                        binding.sunriseSunsetView2.ratio = ratio
                        // The countdown shows only while the moon is up and its set still lies
                        // ahead.
                        binding.moonRiseSetDescView.text = if (ratio in 0f..1f && moonset - now > 0) {
                            TimeUtils.getFitTimeSpan(moonset, now, 3).replace("分钟", "分") + "后月落"
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }

    // Turns an "HH:mm" time into epoch millis for today plus the given days; 0 if the text is not in that form
    private fun parseClockMillis(hm: String, day: Int = 0): Long {
        val parts = hm.split(":")
        if (parts.size == 2) {
            return Calendar.getInstance().apply {
                if (day > 0) add(Calendar.DAY_OF_YEAR, day)
                set(Calendar.HOUR_OF_DAY, parts[0].toInt())
                set(Calendar.MINUTE, parts[1].toInt())
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
        // Text that does not split into exactly two parts on a colon yields 0.
        return 0L
    }

    /**
     * The jobs run in the lifecycle owner's scope, not the view's, so they are stopped here when
     * the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        sunJob?.cancel()
        moonJob?.cancel()
        super.onDetachedFromWindow()
    }
}
