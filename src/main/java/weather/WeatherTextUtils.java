/*
 * Text and number helpers for weather display: an AQI band lookup in the app's init config, a
 * table from sky-condition codes to Chinese labels, a snap of wind angles to 16 compass points,
 * and a label from speed to wind level. All methods are static and share no state.
 */
package weather;

import com.teldalix.yuxituan.config.AppInitConfig;
import com.teldalix.yuxituan.config.model.Weather;

public class WeatherTextUtils {


    public static Weather.AqiScore findAqiScore(int aqi) {
        // Scans the configured AQI bands in order with inclusive bounds and returns the first that
        // contains aqi, or null.
        for (Weather.AqiScore item : AppInitConfig.getInitConfig().getWeather().getAqi_score()) {
            if (aqi >= item.getLow() && aqi <= item.getHigh())
                return item;
        }
        return null;
    }

    public static String getSkyconText(String skycon){
        // A null skycon throws NullPointerException from the String switch. Unknown codes return
        // an empty string.
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                return "晴朗";
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                return "多云";
            case "CLOUDY":
                return "阴";
            case "LIGHT_RAIN":
                return "小雨";
            case "MODERATE_RAIN":
                return "中雨";
            case "HEAVY_RAIN":
                return "大雨";
            case "STORM_RAIN":
                return "暴雨";
            case "LIGHT_SNOW":
                return "小雪";
            case "MODERATE_SNOW":
                return "中雪";
            case "HEAVY_SNOW":
                return "大雪";
            case "STORM_SNOW":
                return "暴雪";
            case "MODERATE_HAZE":
            case "LIGHT_HAZE":
            case "HEAVY_HAZE":
                return "霾";
            case "FOG":
                return "雾";
            case "DUST":
                return "浮尘";
            case "SAND":
                return "沙尘";
            case "WIND":
                return "大风";
            default:
                return "";
        }
    }

    /**
     * 将角度吸附到 16 个方位之一
     */
    public static float snapWindDirection(float angle) {
        // Each sector is 22.5° wide and centred on a multiple of 22.5, with an exclusive lower
        // edge and an inclusive upper edge. So 11.25 gives 0, 11.26 gives 22.5, 33.75 gives 22.5,
        // and 350 reaches 0 through the final else.
        float result = 0;
        // Inputs outside 0..360 fall through to 0 (north), as do negatives and NaN.
        if (angle > 11.25 && angle <= 33.75)
            result = 22.5f; // 北偏东 22.5度
        else if (angle > 33.75 && angle <= 56.25)
            result = 45.0f; // 东北
        else if (angle > 56.25 && angle <= 78.75)
            result = 67.5f; // 东偏北 22.5
        else if (angle > 78.75 && angle <= 101.25)
            result = 90.0f; // 正东
        else if (angle > 101.25 && angle <= 123.75)
            result = 112.5f; // 东偏南 22.5
        else if (angle > 123.75 && angle <= 146.25)
            result = 135.0f; // 东南
        else if (angle > 146.25 && angle <= 168.75)
            result = 157.5f; // 南偏东 22.5
        else if (angle > 168.75 && angle <= 191.25)
            result = 180.0f; // 正南
        else if (angle > 191.25 && angle <= 213.75)
            result = 202.5f; // 南偏西 22.5
        else if (angle > 213.75 && angle <= 236.25)
            result = 225.0f; // 西南
        else if (angle > 236.25 && angle <= 258.75)
            result = 247.5f; // 西偏南 22.5
        else if (angle > 258.75 && angle <= 281.25)
            result = 270.0f; // 正西
        else if (angle > 281.25 && angle <= 303.75)
            result = 292.5f; // 西偏北 22.5
        else if (angle > 303.75 && angle <= 326.25)
            result = 315.0f; // 西北
        else if (angle > 326.25 && angle <= 348.75)
            result = 337.5f; // 北偏西 22.5
        else
            result = 0; // 正北
        return result;
    }

    /**
     * 将风速计算为风力等级的文字描述
     *
     * @param speedMeterPerSecond 风速
     * @return 风级文字描述，如：1级
     */
    public static String getWindLevelText(float speedMeterPerSecond) {
        // Each band includes its lower limit and excludes its upper one: 0.9 gives "0级", 1 and 5.9
        // give "1级", and 6 gives "2级". Negatives give "0级". Values of 202 or more give "17级", and
        // so does NaN, because every comparison with NaN is false.
        if (speedMeterPerSecond < 1) {
            return "0级";
        } else if (speedMeterPerSecond >= 1 && speedMeterPerSecond < 6) {
            return "1级";
        } else if (speedMeterPerSecond >= 6 && speedMeterPerSecond < 12) {
            return "2级";
        } else if (speedMeterPerSecond >= 12 && speedMeterPerSecond < 20) {
            return "3级";
        } else if (speedMeterPerSecond >= 20 && speedMeterPerSecond < 29) {
            return "4级";
        } else if (speedMeterPerSecond >= 29 && speedMeterPerSecond < 39) {
            return "5级";
        } else if (speedMeterPerSecond >= 39 && speedMeterPerSecond < 50) {
            return "6级";
        } else if (speedMeterPerSecond >= 50 && speedMeterPerSecond < 62) {
            return "7级";
        } else if (speedMeterPerSecond >= 62 && speedMeterPerSecond < 75) {
            return "8级";
        } else if (speedMeterPerSecond >= 75 && speedMeterPerSecond < 89) {
            return "9级";
        } else if (speedMeterPerSecond >= 89 && speedMeterPerSecond < 103) {
            return "10级";
        } else if (speedMeterPerSecond >= 103 && speedMeterPerSecond < 118) {
            return "11级";
        } else if (speedMeterPerSecond >= 118 && speedMeterPerSecond < 134) {
            return "12级";
        } else if (speedMeterPerSecond >= 134 && speedMeterPerSecond < 150) {
            return "13级";
        } else if (speedMeterPerSecond >= 150 && speedMeterPerSecond < 167) {
            return "14级";
        } else if (speedMeterPerSecond >= 167 && speedMeterPerSecond < 184) {
            return "15级";
        } else if (speedMeterPerSecond >= 184 && speedMeterPerSecond < 202) {
            return "16级";
        } else {
            return "17级";
        }
    }

}
