/*
 * Maps a weather sky-condition code string to a drawable resource for its icon, falling back to a
 * default icon or -1.
 */
package weather

import com.teldalix.yuxituan.R

object SkyconIconMapper {

    /**
     * Lets Java callers invoke this without going through the object instance.
     */
    @JvmStatic
    fun getSkyconIconRes(des: String?, useDefault: Boolean = true): Int {
        // Matching is exact and case-sensitive. All three haze levels share one icon, and the
        // partly cloudy codes use the day and night cloudy icons. Null or an unknown code gives
        // the clear-day icon, or -1 when useDefault is false.
        return when (des) {
            "CLEAR_DAY" -> R.drawable.weather_skycon_clear_day
            "CLEAR_NIGHT" -> R.drawable.weather_skycon_clear_night
            "PARTLY_CLOUDY_DAY" -> R.drawable.weather_skycon_cloudy_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_skycon_cloudy_night
            "CLOUDY" -> R.drawable.weather_skycon_cloudy
            "FOG" -> R.drawable.weather_skycon_fog
            "LIGHT_HAZE" -> R.drawable.weather_skycon_haze
            "MODERATE_HAZE" -> R.drawable.weather_skycon_haze
            "HEAVY_HAZE" -> R.drawable.weather_skycon_haze
            "LIGHT_RAIN" -> R.drawable.weather_skycon_light_rain
            "MODERATE_RAIN" -> R.drawable.weather_skycon_moderate_rain
            "HEAVY_RAIN" -> R.drawable.weather_skycon_heavy_rain
            "STORM_RAIN" -> R.drawable.weather_skycon_storm_rain
            "LIGHT_SNOW" -> R.drawable.weather_skycon_light_snow
            "MODERATE_SNOW" -> R.drawable.weather_skycon_moderate_snow
            "HEAVY_SNOW" -> R.drawable.weather_skycon_heavy_snow
            "STORM_SNOW" -> R.drawable.weather_skycon_storm_snow
            "DUST" -> R.drawable.weather_skycon_dust
            "SAND" -> R.drawable.weather_skycon_sand
            "WIND" -> R.drawable.weather_skycon_wind
            else -> if (useDefault) R.drawable.weather_skycon_clear_day else -1
        }
    }
}
