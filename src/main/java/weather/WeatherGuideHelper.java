/*
 * Turns forecast and config data into display models: a daily temperature and sky summary for one
 * date, a fishing score with tips and a score band, an AQI band and a wind label. Scores and tips
 * come from rows that WeatherQueries looks up by temperature score, sky code, wind speed, wind
 * direction and pressure score. Bands come from AppInitConfig lists matched by inclusive low/high
 * ranges. The day lookup reads the temperature and sky lists of DailyDataModel at the same
 * position.
 */
package weather;

import android.text.TextUtils;

import app.weather.WeatherQueries;

import com.teldalix.yuxituan.common.database.weather.table.WeatherTablePressure;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableSkycon;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableTemperature;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindDirection;
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindSpeed;
import com.teldalix.yuxituan.common.weather.model.DailyDataModel;
import com.teldalix.yuxituan.config.AppInitConfig;
import com.teldalix.yuxituan.config.model.FishingScoreModel;
import com.teldalix.yuxituan.config.model.ScoreConfigModel;
import com.teldalix.yuxituan.config.model.Weather;
import com.teldalix.yuxituan.module.toolbox.weather.model.WindModel;

import javax.annotation.Nullable;

import weather.model.DailyWeatherItem;

public class WeatherGuideHelper {
    /**
     * Returns null when the date is empty, the model is null or no entry matches. Min and max are
     * cast to int, so 25.9 becomes "25" and −3.7 becomes "-3".
     */
    public static DailyWeatherItem buildDailyWeather(String date, DailyDataModel dailyDataModel) {
        int pos = indexOfDate(date, dailyDataModel);
        if (pos > -1 && dailyDataModel.getTemperature().get(pos).getDate().replace("-", "").startsWith(date)) {
            DailyWeatherItem dailyWeatherItem = new DailyWeatherItem();
            String minTemp = String.valueOf((int) dailyDataModel.getTemperature().get(pos).getMin());
            String maxTemp = String.valueOf((int) dailyDataModel.getTemperature().get(pos).getMax());
            dailyWeatherItem.setMinTemperature(minTemp);
            dailyWeatherItem.setMaxTemperature(maxTemp);
            // The sky list is read at the temperature list's position, so both lists must line up
            // day for day.
            dailyWeatherItem.setSkycon(dailyDataModel.getSkycon().get(pos).getValue());
            return dailyWeatherItem;
        }
        return null;
    }

    /**
     * Extreme flags are read only from the temperature, sky and wind-speed rows. If any of them is
     * 1, the total is forced to 0, but the five sub-scores and the tips are still filled in.
     */
    public static FishingScoreModel computeFishingScore(int tempScore, String skyconValue, int windSpeed, float windDirection, int pressureScore) {
        WeatherTableTemperature tempGuideData = WeatherQueries.queryTemperature(tempScore);
        WeatherTableSkycon skyconGuideData = WeatherQueries.querySkycon(skyconValue);
        WeatherTableWindSpeed windSpeedGuideData = WeatherQueries.queryWindSpeed(windSpeed);
        WeatherTableWindDirection windDirectionGuideData = WeatherQueries.queryWindDirection(windDirection);
        WeatherTablePressure pressureGuideData = WeatherQueries.queryPressure(pressureScore);

        FishingScoreModel fishingScore = new FishingScoreModel();
        if (tempGuideData.getExtreme() == 1 || skyconGuideData.getExtreme() == 1 || windSpeedGuideData.getExtreme() == 1) {
            fishingScore.totalScore = 0;
        } else {
            //温度35% 天气状况30% 风速25% 气压5% 风向5%
            float score = 0.35f * tempGuideData.getScore() + 0.3f * skyconGuideData.getScore() + 0.25f * windSpeedGuideData.getScore()
                    + 0.05f * pressureGuideData.getScore() + 0.05f * windDirectionGuideData.getScore();
            // The weights add up to 1.0. Sub-scores of 80, 60, 40, 100 and 100 give 28 + 18 + 10 +
            // 5 + 5 = 66. The clamp limits results from out-of-range sub-scores, and the int cast
            // truncates.
            if (score < 0)
                score = 0;
            else if (score > 100)
                score = 100;
            fishingScore.totalScore = (int) score;
        }

        fishingScore.tips = WeatherGuideHelper.buildGuideTips(tempGuideData, skyconGuideData, windSpeedGuideData);

        fishingScore.tempScore = tempGuideData.getScore();
        fishingScore.skyConScore = skyconGuideData.getScore();
        fishingScore.speedScore = windSpeedGuideData.getScore();
        fishingScore.directionScore = windDirectionGuideData.getScore();
        fishingScore.pressureScore = pressureGuideData.getScore();

        // The first configured band with low ≤ total ≤ high wins; both ends are inclusive.
        for (ScoreConfigModel scoreConfigModel : AppInitConfig.getFishScores()) {
            if (fishingScore.totalScore >= scoreConfigModel.low && fishingScore.totalScore <= scoreConfigModel.high) {
                fishingScore.scoreConfig = scoreConfigModel;
                break;
            }
        }
        // When no band matches, the first configured band is used. With an empty list, scoreConfig
        // is not assigned.
        if (fishingScore.scoreConfig == null && AppInitConfig.getFishScores().size() > 0) {
            fishingScore.scoreConfig = AppInitConfig.getFishScores().get(0);
        }
        return fishingScore;
    }

    /**
     * Appends up to five guide strings in this order: temperature 1, sky 2, wind speed 3, sky 4,
     * temperature 5. Each of the first four is followed by a full-width comma, and empty ones are
     * skipped.
     */
    public static String buildGuideTips(WeatherTableTemperature table5, WeatherTableSkycon table2, WeatherTableWindSpeed guide3) {
        StringBuilder tips = new StringBuilder();
        if (!TextUtils.isEmpty(table5.getGuide_str_1())) {
            tips.append(table5.getGuide_str_1());
            tips.append("，");
        }
        if (!TextUtils.isEmpty(table2.getGuide_str_2())) {
            tips.append(table2.getGuide_str_2());
            tips.append("，");
        }
        if (!TextUtils.isEmpty(guide3.getGuide_str_3())) {
            tips.append(guide3.getGuide_str_3());
            tips.append("，");
        }
        if (!TextUtils.isEmpty(table2.getGuide_str_4())) {
            tips.append(table2.getGuide_str_4());
            tips.append("，");
        }
        if (!TextUtils.isEmpty(table5.getGuide_str_5())) {
            tips.append(table5.getGuide_str_5());
        }


        // For the guide strings "A。" and "B" alone, the builder holds "A。，B，". Trimming gives
        // "A。，B", and the replacement gives "A，B". Only one trailing comma can occur, because
        // empty pieces add no separator. If every piece is empty, the result is "".
        String result = tips.toString();
        if (result.endsWith("，"))
            result = result.substring(0, result.length() - 1);

        // 句号后紧跟逗号时只保留逗号
        result = result.replaceAll("。，", "，");
        return result;
    }

    public static String translateSkycon(String skycon) {
        return WeatherTextUtils.getSkyconText(skycon);
    }

    /**
     * Returns the first temperature entry whose date, with hyphens removed, starts with the given
     * string, so a shorter prefix matches the earliest day that shares it. Returns −1 for an empty
     * date, a null model or no match.
     */
    public static int indexOfDate(String date, DailyDataModel dailyDataModel) {
        if (TextUtils.isEmpty(date) || dailyDataModel == null)
            return -1;

        for (int k = 0; k < dailyDataModel.getTemperature().size(); k++) {
            if (dailyDataModel.getTemperature().get(k).getDate().replace("-", "").startsWith(date)) {
                return k;
            }
        }

        return -1;
    }

    @Nullable
    public static Weather.AqiScore getAqiScoreForValue(int aqi) {
        // Bands are checked in config order with inclusive bounds, so the first one that contains
        // aqi wins. Returns null when none does.
        for (Weather.AqiScore item : AppInitConfig.getConfig().getWeather().getAqi_score()) {
            if (aqi >= item.getLow() && aqi <= item.getHigh())
                return item;
        }

        return null;
    }

    public static WindModel buildWindModel(float windDirection, int windSpeed) {
        WeatherTableWindDirection windDirectionGuideData = WeatherQueries.queryWindDirection(windDirection);
        WeatherTableWindSpeed windSpeedGuideData = WeatherQueries.queryWindSpeed(windSpeed);
        String directStr = windDirectionGuideData.getWind_direction_name();
        // The level comes from the wind-speed row, and the label is the direction row's name
        // followed by "风".
        return new WindModel(windSpeedGuideData.getWind_level(), directStr + "风");
    }


    /**
     * null 转为空串
     */
    public static String nullToEmpty(String original) {
        return original == null ? "" : original;
    }
}
