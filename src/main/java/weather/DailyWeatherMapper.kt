/*
 * Builds one display item from the first entry of a daily forecast's skycon and temperature lists,
 * with the minimum and maximum temperatures cut to whole-number strings.
 */
package weather

import com.teldalix.yuxituan.common.weather.model.DailyDataModel

import weather.model.DailyWeatherItem

object DailyWeatherMapper {
    /**
     * 映射成视图数据
     */
    fun toWeatherItem(dailyDataModel: DailyDataModel): DailyWeatherItem {
        return DailyWeatherItem(
            dailyDataModel.skycon[0]!!.value,
            dailyDataModel.lonLat,
            dailyDataModel.temperature[0]!!.min.toInt().toString(),
            dailyDataModel.temperature[0]!!.max.toInt().toString()
        )
    }
}
