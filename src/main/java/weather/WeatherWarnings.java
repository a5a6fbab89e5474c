/*
 * Turns a four-character warning code, two digits of hazard type followed by two digits of level,
 * into display values: a background color hex string, a Chinese label, and a drawable resource id.
 * getWarningText splits the code and hands the level half to getWarningLevel, while
 * getWarningColor reads only the level half and getWarningIcon matches the whole code.
 * getWarningColor and getWarningLevel are static; getWarningText and getWarningIcon need an
 * instance, though no method keeps any state.
 */
package weather;

import android.text.TextUtils;

import com.teldalix.yuxituan.R;

public class WeatherWarnings {
    /**
     * Picks a color from the level digits alone, so every hazard type at the same level shares a
     * color; null, empty, or a trimmed length other than four yields an empty string instead of a
     * color.
     */
    public static String getWarningColor(String s) {
        // TextUtils.isEmpty covers null, and the length test runs on the trimmed text, so
        // surrounding spaces pass but a whitespace-only string fails.
        if (!TextUtils.isEmpty(s) && s.trim().length() == 4) {
            String trimmed = s.trim();
            // Characters 2 and 3 are the level; for example " 0203 " trims to "0203", giving "03"
            // and the color "#FFE7D1".
            String code = trimmed.substring(2, trimmed.length());
            String str = "#FFE7D1";
            switch (code) {
                case "02":
                    return "#FDF3D5";
                case "03":
                    return str;
                case "04":
                    return "#FBD6D3";
                // Level 01 and any unrecognized level such as "05" or "ab" share this default
                // color.
                default:
                    return "#D1ECFE";
            }
        }
        return "";
    }

    /**
     * Builds hazard name plus level label, e.g. "0104" gives 台风 followed by 红色预警; an unknown type
     * leaves the name empty, so "9902" returns only 黄色预警, and an unknown level falls back to the
     * bare 预警 suffix, so "0205" gives 暴雨预警.
     */
    public String getWarningText(String code) {
        // Same length rule as getWarningColor: null, empty, or a trimmed length other than four
        // returns an empty string.
        if (TextUtils.isEmpty(code) || code.trim().length() != 4) return "";
        String trimmed = code.trim();
        String type = trimmed.substring(0, 2);
        String level = getWarningLevel(trimmed.substring(2, trimmed.length()));
        String text = "";
        switch (type) {
            case "01":
                text = "台风";
                break;
            case "02":
                text = "暴雨";
                break;
            case "03":
                text = "暴雪";
                break;
            case "04":
                text = "寒潮";
                break;
            case "05":
                text = "大风";
                break;
            case "06":
                text = "沙尘暴";
                break;
            case "07":
                text = "高温";
                break;
            case "08":
                text = "干旱";
                break;
            case "09":
                text = "雷电";
                break;
            case "10":
                text = "冰雹";
                break;
            case "11":
                text = "霜冻";
                break;
            case "12":
                text = "大雾";
                break;
            case "13":
                text = "霾";
                break;
            case "14":
                text = "道路结冰";
                break;
            case "15":
                text = "森林火灾";
                break;
            case "16":
                text = "雷雨大风";
                break;
            // Unlisted type codes such as "00" or "17" keep text empty rather than failing.
            default:
                break;
        }
        return text + level;
    }

    /**
     * Maps a two-digit level to its label: 01 blue, 02 yellow, 03 orange, 04 red, each ending in
     * 预警, and any other code keeps the plain 预警 default. There is no null or trim handling here,
     * and a Java switch on a null String throws NullPointerException, so input should be a trimmed
     * two-character substring as getWarningText passes.
     */
    public static String getWarningLevel(String code) {
        String level = "预警";
        switch (code) {
            case "01":
                level = "蓝色预警";
                break;
            case "02":
                level = "黄色预警";
                break;
            case "03":
                level = "橙色预警";
                break;
            case "04":
                level = "红色预警";
                break;
            default:
                break;
        }
        return level;
    }

    /**
     * Matches the full code exactly with no trimming or length check, so " 0101" or "101" falls to
     * the default and a null key throws NullPointerException; for each of the sixteen types,
     * levels 01 to 04 pick the resource suffixed _b, _y, _o or _r, in the same level order as
     * getWarningLevel.
     */
    public int getWarningIcon(String key) {
        switch (key) {
            case "0101":
                return R.drawable.warn_typhoon_b;
            case "0102":
                return R.drawable.warn_typhoon_y;
            case "0103":
                return R.drawable.warn_typhoon_o;
            case "0104":
                return R.drawable.warn_typhoon_r;
            case "0201":
                return R.drawable.warn_rainstorm_b;
            case "0202":
                return R.drawable.warn_rainstorm_y;
            case "0203":
                return R.drawable.warn_rainstorm_o;
            case "0204":
                return R.drawable.warn_rainstorm_r;
            case "0301":
                return R.drawable.warn_snowstorm_b;
            case "0302":
                return R.drawable.warn_snowstorm_y;
            case "0303":
                return R.drawable.warn_snowstorm_o;
            case "0304":
                return R.drawable.warn_snowstorm_r;
            case "0401":
                return R.drawable.warn_cold_wave_b;
            case "0402":
                return R.drawable.warn_cold_wave_y;
            case "0403":
                return R.drawable.warn_cold_wave_o;
            case "0404":
                return R.drawable.warn_cold_wave_r;
            case "0501":
                return R.drawable.warn_highwind_b;
            case "0502":
                return R.drawable.warn_highwind_y;
            case "0503":
                return R.drawable.warn_highwind_o;
            case "0504":
                return R.drawable.warn_highwind_r;
            case "0601":
                return R.drawable.warn_sand_storm_b;
            case "0602":
                return R.drawable.warn_sand_storm_y;
            case "0603":
                return R.drawable.warn_sand_storm_o;
            case "0604":
                return R.drawable.warn_sand_storm_r;
            case "0701":
                return R.drawable.warn_high_temp_b;
            case "0702":
                return R.drawable.warn_high_temp_y;
            case "0703":
                return R.drawable.warn_high_temp_o;
            case "0704":
                return R.drawable.warn_high_temp_r;
            case "0801":
                return R.drawable.warn_drought_b;
            case "0802":
                return R.drawable.warn_drought_y;
            case "0803":
                return R.drawable.warn_drought_o;
            case "0804":
                return R.drawable.warn_drought_r;
            case "0901":
                return R.drawable.warn_thunder_b;
            case "0902":
                return R.drawable.warn_thunder_y;
            case "0903":
                return R.drawable.warn_thunder_o;
            case "0904":
                return R.drawable.warn_thunder_r;
            case "1001":
                return R.drawable.warn_hail_b;
            case "1002":
                return R.drawable.warn_hail_y;
            case "1003":
                return R.drawable.warn_hail_o;
            case "1004":
                return R.drawable.warn_hail_r;
            case "1101":
                return R.drawable.warn_frost_b;
            case "1102":
                return R.drawable.warn_frost_y;
            case "1103":
                return R.drawable.warn_frost_o;
            case "1104":
                return R.drawable.warn_frost_r;
            case "1201":
                return R.drawable.warn_heavy_fog_b;
            case "1202":
                return R.drawable.warn_heavy_fog_y;
            case "1203":
                return R.drawable.warn_heavy_fog_o;
            case "1204":
                return R.drawable.warn_heavy_fog_r;
            case "1301":
                return R.drawable.warn_haze_b;
            case "1302":
                return R.drawable.warn_haze_y;
            case "1303":
                return R.drawable.warn_haze_o;
            case "1304":
                return R.drawable.warn_haze_r;
            case "1401":
                return R.drawable.warn_road_icy_b;
            case "1402":
                return R.drawable.warn_road_icy_y;
            case "1403":
                return R.drawable.warn_road_icy_o;
            case "1404":
                return R.drawable.warn_road_icy_r;
            case "1501":
                return R.drawable.warn_forest_fire_b;
            case "1502":
                return R.drawable.warn_forest_fire_y;
            case "1503":
                return R.drawable.warn_forest_fire_o;
            case "1504":
                return R.drawable.warn_forest_fire_r;
            case "1601":
                return R.drawable.warn_thunder_wind_b;
            case "1602":
                return R.drawable.warn_thunder_wind_y;
            case "1603":
                return R.drawable.warn_thunder_wind_o;
            case "1604":
                return R.drawable.warn_thunder_wind_r;
            // Any unlisted code, including a listed type with level 05, returns a generic
            // background shape instead of an icon.
            default:
                return R.drawable.weather_warnings_default_bg_shape;
        }
    }
}
