/*
 * Derives hour-by-hour fishing information from an hourly weather forecast and condenses it into
 * summaries. computeHourlyActivity walks the forecast from today's first hour. It tags each hour
 * with FISHING_GOOD_LABEL or FISHING_BAD_LABEL through a chain of config thresholds, aligns the
 * computed score with that tag via resolveScore, and packs the fields into RequestParams objects.
 * buildRecentSummary and getDailyFishingLabel read that list back through the same slots: getUrl
 * for the date, getHost for the hour and getName for the tag. resolveScore shares state across
 * calls through SpUtils entries keyed by city, date and hour.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.text.SpannableStringBuilder
import app.request.RequestParams
import app.weather.WeatherQueries
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.util.WeatherKtUtils
import utils.ColorUtils2
import utils.SpUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlin.random.Random
import weather.DateUtils
import weather.WeatherGuideHelper
import weather.WeatherTextUtils

object FishingIndexUtils {

    /**
     * These are the only two tag values computeHourlyActivity assigns; the summary colours and the
     * daily counts compare against them by string equality.
     */
    const val FISHING_GOOD_LABEL = "有口"
    const val FISHING_BAD_LABEL = "口差"

    /**
     * Read from the app config on first access and then kept for the rest of the process;
     * resolveScore passes it as the third argument to SpUtils.putInt when it stores an adjusted
     * score.
     */
    val realtimeCacheTime: Int by lazy {
        AppInitConfig.getConfig().flush_time.realtime_fishing_index_cache_time
    }

    /**
     * 将指定小时的实时渔获指数与鱼口标签对齐
     * 标签为有口且实时得分<59时，在60-69之间随机取值
     * 标签为口差且实时得分>=60时，在50-59之间随机取值
     */
    fun resolveScore(key: String, score: Int, fishingForecast: String): Pair<Boolean, Int> {
        val needFlush: Boolean
        // A good label with a score under 59 is lifted into 60..69, and a bad label with a score
        // of 60 or more is dropped into 50..59, since Random.nextInt excludes its upper bound.
        // Every other pair, including a good label at exactly 59, keeps the score unchanged.
        val newScore = when {
            fishingForecast == FISHING_GOOD_LABEL && score < 59 -> {
                needFlush = true
                Random.nextInt(60, 70)
            }

            FISHING_BAD_LABEL == fishingForecast && score >= 60 -> {
                needFlush = true
                Random.nextInt(50, 60)
            }

            else -> {
                needFlush = false
                score
            }
        }
        return if (needFlush) {
            // 缓存这个数值，缓存有效期内再次计算直接返回缓存值
            var flushedScore = SpUtils.getInt(key, 0)
            if (flushedScore == 0) {
                flushedScore = newScore
                SpUtils.putInt(key, flushedScore, realtimeCacheTime)
            }
            // The Boolean only reports whether the score was adjusted; computeHourlyActivity
            // discards it and keeps the score.
            Pair(true, flushedScore)
        } else {
            Pair(false, newScore)
        }
    }

    fun buildRecentSummary(
        hourlyFishActivityList: List<RequestParams>,
        recentNHours: Int
    ): Pair<String, SpannableStringBuilder> {
        val summaryCh = SpannableStringBuilder()
        // With fewer than 48 entries, which is two days of hourly data, the result is an empty
        // range and empty text.
        if (hourlyFishActivityList.size < 48) {
            return Pair("", summaryCh)
        }
        // 今天明天日期
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val today = sdf.format(calendar.time)
        calendar.add(Calendar.DATE, 1)
        val tomorrow = sdf.format(calendar.time)
        // 当前小时
        val currentHour = DateUtils.getCurrentHour()
        // 取两天数据
        val dataCheck = mutableListOf<RequestParams>()
        // Only entries dated today or tomorrow are kept, in input order, so the hours after the
        // current one run on into tomorrow without a break at midnight.
        hourlyFishActivityList.forEach {
            if (today == it.getUrl() || tomorrow == it.getUrl()) {
                dataCheck += it
            }
        }
        // 选取数据起始位置: 今天的当前小时
        val startIndex = dataCheck.indexOfFirst {
            it.getUrl() == today && it.getHost().toInt() == currentHour
        }
        // The window holds recentNHours + 1 entries: the current hour plus the next recentNHours.
        // With the current hour at 22 and recentNHours 3, it covers hours 22, 23, 0 and 1.
        val recentNHoursData =
            dataCheck.subList(startIndex, startIndex + recentNHours + 1)

        // The range joins the first and last hour of the window, so that example gives "22-1".
        val range = "${recentNHoursData.first().getHost().toInt()}" +
                "-" + "${recentNHoursData.last().getHost().toInt()}"
        val spanUtils = SpanUtils.with(null)
        // The current hour is dropped, leaving only the upcoming hours' tags; separators are grey,
        // FISHING_GOOD_LABEL is green and any other tag is red.
        recentNHoursData.takeLast(recentNHoursData.size - 1)
            .map { it.getName() }.forEachIndexed { index, it ->
                if (index > 0) {
                    spanUtils.append("、")
                        .setForegroundColor(ColorUtils2.parseColor("#333333"))
                }
                spanUtils.append(it).setForegroundColor(
                    ColorUtils2.parseColor(
                        if (it == FISHING_GOOD_LABEL) "#51B16B" else "#FC5758"
                    )
                )
            }
        return Pair(range, spanUtils.create())
    }

    fun computeHourlyActivity(
        cityCode: String,
        hourlyData: HourDataModel
    ): List<RequestParams> {
        val hourlyInfo = ArrayList<RequestParams>()
        // 从今天的第一个小时起计算逐小时渔获信息
        val today = DateUtils.getTodayDateString()
        // Stays -1 until the first skycon entry whose datetime begins with today's date string;
        // later matches do not move it.
        var todayStartIndex = -1
        hourlyData.skycon.forEachIndexed { index, skyconUnit ->
            if (skyconUnit.datetime.startsWith(today) && todayStartIndex == -1) {
                todayStartIndex = index
            }
        }
        // index is a position in the full forecast and is shared by the parallel skycon,
        // temperature, wind, humidity and pressure lists, which must be at least as long as
        // skycon. Look-backs at index - 1 and index - 2 can therefore read hours from before
        // today.
        for (index in todayStartIndex until hourlyData.skycon.size) {
            val datetime = hourlyData.skycon[index].datetime
            // The fixed offsets expect the first ten characters to be the date and characters
            // 11-12 to be the two-digit hour, e.g. "14".
            val date = datetime.substring(0, 10)
            val hour = datetime.substring(11, 13)
            val skyconText = WeatherTextUtils
                .getSkyconText(hourlyData.skycon[index].value)
            val temperature = hourlyData.temperature[index].value.toInt()
            val temperatureText = "${temperature}°C"
            val windData = hourlyData.wind[index]
            val windDirection =
                WeatherQueries
                    .queryWindDirection(windData.direction).wind_direction_name
            val windLevel =
                WeatherQueries
                    .queryWindSpeed(windData.speed.toInt()).wind_level
            val windInfo = "$windDirection" + "风" + "$windLevel" + "级"
            // Humidity arrives as a fraction, so 0.83 becomes 83.
            val humidity = (hourlyData.humidity[index].value * 100).toInt()
            val airPressure = WeatherKtUtils
                .convertPressure(hourlyData.pressure[index].value)
            val fishingScore = WeatherGuideHelper
                .computeFishingScore(
                    temperature.toInt(),
                    hourlyData.skycon[index].value,
                    hourlyData.wind[index].speed.toInt(),
                    hourlyData.wind[index].direction,
                    hourlyData.pressure[index].value.toInt()
                )
            val totalScore = fishingScore.totalScore
            // The checks below run in order and stop at the first one that tags the hour bad,
            // because each later block only runs while the tag is still empty.
            var tag = ""
            // 根据配置文件天气匹配情况标记鱼口
            if (tag.isEmpty()) {
                // This first block always runs because tag starts empty; it tags the hour bad when
                // its skycon value is in the configured inactive list.
                tag = if (AppInitConfig.getConfig().weather.fish_inactive.weathers
                        .contains(hourlyData.skycon[index].value)
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据气温变化标记鱼口
            if (tag.isEmpty() && index >= 1) {
                // Only a rise at or above the threshold counts; a drop of any size passes. This
                // reads index - 1, so it is skipped when today's first hour is at index 0.
                val temp1h = temperature - hourlyData.temperature[index - 1].value.toInt()
                tag = if (temp1h
                    >= AppInitConfig.getConfig()
                        .weather.fish_inactive.temperature_change
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据最低气温标记鱼口
            if (tag.isEmpty()) {
                // The two temperature limits treat their edge differently: an hour exactly at the
                // lowest limit is bad, while an hour exactly at the highest limit still passes.
                tag = if (temperature <= (AppInitConfig.getConfig()
                        .weather.fish_inactive.lowest_temperature)
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据最高气温标记鱼口
            if (tag.isEmpty()) {
                tag = if (temperature > (AppInitConfig.getConfig()
                        .weather.fish_inactive.highest_temperature)
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据风力等级进行标记
            if (tag.isEmpty()) {
                // The wind level comes from the speed lookup above, and reaching the configured
                // maximum counts as bad.
                tag = if (windLevel >= (AppInitConfig.getConfig()
                        .weather.fish_inactive.max_wind_level)
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据空气湿度进行标记
            if (tag.isEmpty()) {
                val maxHumidity = AppInitConfig.getConfig()
                    .weather.fish_inactive.max_humidity
                val minHumidity = AppInitConfig.getConfig()
                    .weather.fish_inactive.min_humidity
                // Both humidity bounds are inclusive, so only values strictly between min and max
                // pass.
                tag = if ((humidity >= maxHumidity) || (humidity <= minHumidity)) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据空气气压进行标记
            if (tag.isEmpty()) {
                val maxAirPressure = AppInitConfig.getConfig()
                    .weather.fish_inactive.max_air_pressure
                val minAirPressure = AppInitConfig.getConfig()
                    .weather.fish_inactive.min_air_pressure
                // The comparison uses the pressure converted by WeatherKtUtils, and a value equal
                // to either bound counts as bad.
                tag = if (airPressure >= maxAirPressure || airPressure <= minAirPressure) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // 根据气压变化进行标记
            if (tag.isEmpty() && index >= 2) {
                val airPressure1hThreshold = AppInitConfig.getConfig()
                    .weather.fish_inactive.air_pressure_change_1h
                val airPressure2hThreshold = AppInitConfig.getConfig()
                    .weather.fish_inactive.air_pressure_change_2h
                val airPressure1hAgo = WeatherKtUtils.convertPressure(
                    hourlyData.pressure[index - 1].value
                )
                val airPressure2hAgo = WeatherKtUtils.convertPressure(
                    hourlyData.pressure[index - 2].value
                )
                // abs makes a fall as disqualifying as a rise; with a 1h threshold of 2, a change
                // from 1012 to 1010 tags the hour bad.
                val need1h = abs(airPressure - airPressure1hAgo)
                val need2h = abs(airPressure - airPressure2hAgo)
                tag = if ((need1h >= airPressure1hThreshold)
                    || (need2h >= airPressure2hThreshold)
                ) {
                    FISHING_BAD_LABEL
                } else {
                    ""
                }
            }
            // An hour that passes every check is tagged good.
            if (tag.isEmpty()) {
                tag = FISHING_GOOD_LABEL
            }
            // The key ties the cached score to one city and forecast hour, so rebuilding the same
            // hour reuses the value resolveScore stored.
            val key = "${cityCode}_${date}_${hour}"
            val (_, flushedScorePair) = resolveScore(key, totalScore, tag)
            // The RequestParams setters serve as field slots; the readers in this object rely on
            // the date being in url, the hour in host and the tag in name.
            hourlyInfo += RequestParams().apply {
                setUrl(date)          // 日期
                setHost(hour)         // 小时
                setBody(skyconText)   // 天气状况
                setToken(temperatureText)     // 气温
                setQuery(windInfo)            // 风向及风力
                setContentType("$humidity%")  // 湿度
                setTag(airPressure.toString())   // 大气压强
                setMethod(flushedScorePair)       // 渔获指数
                setName(tag)          // 是否有口
            }
        }
        return hourlyInfo
    }

    /**
     * 根据逐小时鱼口结果给出指定日期的鱼口标签
     */
    fun getDailyFishingLabel(hourlyFishActivityInfoList: List<RequestParams>, dateStr: String): String {
        val activities = hourlyFishActivityInfoList.filter { it.getUrl() == dateStr }
        // Fewer than four hours for the date, including none at all, counts as a bad day.
        if (activities.size < 4) {
            return FISHING_BAD_LABEL
        }
        // For today, the label is the current hour's tag, or "--" when that hour is not in the
        // list.
        return if (dateStr == DateUtils.getTodayDateString()) {
            val currentHour = DateUtils.getCurrentHour()
            val title = activities.find { //取当前小时的鱼口情况
                it.getHost().toInt() == currentHour
            }?.getName() ?: "--"
            title
        } else {
            var fishingCount = 0
            // 上一段连续有口的最后一个小时下标，各段之间不重叠
            var lastEnd = -1
            // Runs are counted by list position, not by hour value. With good tags at positions
            // 0-5, runs start at 0 and 3, giving two. With good tags at 0-4, the run at 0 sets
            // lastEnd to 2 and no second run fits, giving one.
            for (i in 0..activities.size - 3) { //遍历当天各小时
                if (i > lastEnd
                    && activities[i].getName() == FISHING_GOOD_LABEL
                    && activities[i + 1].getName() == FISHING_GOOD_LABEL
                    && activities[i + 2].getName() == FISHING_GOOD_LABEL
                ) { //如果有连续3小时的鱼口情况
                    ++fishingCount
                    lastEnd = i + 2
                }
            }
            // A good day needs at least two separate three-hour runs of good tags.
            if (fishingCount >= 2) {
                FISHING_GOOD_LABEL
            } else {
                FISHING_BAD_LABEL
            }
        }
    }

}
