/*
 * Merges three repository requests for one location (real-time, daily and forty-day) into a single
 * list of DailyWeatherItem and publishes it through weatherResult. The requests run one after
 * another inside one network scope, and each later step builds on the result of the one before it.
 * Callers start a load with requestWeatherData2 and observe weatherResult. That LiveData receives
 * either the merged list or the failure of the forty-day request.
 */
package com.teldalix.yuxituan.module.toolbox.weather.forecast40days

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.NetCoroutineScope
import com.teldalix.yuxituan.common.weather.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import weather.DateUtils
import weather.WeatherMapper
import weather.model.DailyWeatherItem

@HiltViewModel
internal class Weather40DaysViewModel @Inject constructor(
    private val repository: WeatherRepository,
) : ViewModel() {

    /**
     * Private mutable backing field, exposed read-only as weatherResult so only this ViewModel can
     * post values.
     */
    private val mutableResult = MutableLiveData<Result<List<DailyWeatherItem>>>()
    val weatherResult: LiveData<Result<List<DailyWeatherItem>>> = mutableResult

    /**
     * Returns the scope so the caller can cancel or observe the job; all three requests receive
     * this scope and run in sequence.
     */
    fun requestWeatherData2(selectDate: String, lonLat: String): NetCoroutineScope = scopeNetLife {
        // Real-time data only fills the entry when today is the selected date
        val realTimeResult = repository.requestRealTimeData(this, lonLat)
            .map { model ->
                if (selectDate == DateUtils.getTodayDateString().replace("-", "")) {
                    WeatherMapper.toRealTimeItem(model)
                } else {
                    DailyWeatherItem()
                }
            }

        val dailyResult = repository.requestDailyData(this, lonLat)
            .map { model ->
                val dailyItems = mutableListOf<DailyWeatherItem>()
                // The daily item whose date equals the real-time item's date is replaced by the
                // real-time item, mutated to carry the daily max/min, so that entry shows current
                // conditions with the day's range.
                WeatherMapper.toDailyItems(model).forEach { item ->
                    if (realTimeResult.isSuccess &&
                        item.date == realTimeResult.getOrThrow().date
                    ) {
                        realTimeResult.getOrThrow().let {
                            it.maxTemperature = item.maxTemperature
                            it.minTemperature = item.minTemperature
                            dailyItems.add(it)
                        }
                    } else {
                        dailyItems.add(item)
                    }
                }
                dailyItems
            }

        val result = repository.request40daysWeatherData(this, lonLat)
            .map { model ->
                val dailyItems = mutableListOf<DailyWeatherItem>()
                // A daily failure is not propagated; the list then starts empty and holds only
                // forty-day items.
                if (dailyResult.isSuccess) {
                    dailyItems.addAll(dailyResult.getOrThrow())
                }
                // Forty-day items only add dates that are not covered yet
                WeatherMapper.toFortyDayItems(model).forEach { item ->
                    if (dailyItems.find { item.date == it.date } == null) {
                        dailyItems.add(item)
                    }
                }
                dailyItems
            }
        // Only the forty-day request decides success; if it fails, the real-time and daily data
        // are discarded too.
        result.onSuccess {
            mutableResult.value = Result.success(it)
        }.onFailure {
            mutableResult.value = Result.failure(it)
        }
    }
}
