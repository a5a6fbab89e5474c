// Stand-in for the weather data API and the Tianditu geocoder/search: raw JSON (not the app envelope) computed
// deterministically from the location and date asked; no real forecast.
package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.tan

internal object Weather {
    private val zone = ZoneId.systemDefault()
    private val skycons = listOf("CLEAR_DAY", "CLEAR_DAY", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "LIGHT_HAZE", "FOG")
    private val levels = listOf("最弱", "弱", "中等", "强", "很强")

    private class At(val lon: Double, val lat: Double) {
        fun h(vararg x: Double): Double {
            // Every value below comes from this sine hash of the coordinates and the extra
            // arguments. It keeps only the fraction, so the result lies in [0, 1). Unlike a
            // weather service, nothing observed or modelled goes in, so a given place and day
            // always give the same numbers.
            val v = sin(x.foldIndexed(lon * 3.1 + lat * 7.7) { i, a, b -> a + b * (12.9898 + i * 78.233) }) * 43758.5453
            return v - floor(v)
        }
        fun avg(d: Long) = 27 - abs(lat - 18) * 0.55 + (6 + abs(lat) * 0.15) * sin(2 * PI * (LocalDate.ofEpochDay(d).dayOfYear - 105) / 365.0) + 6 * (h(d.toDouble()) - 0.5)
        fun amp(d: Long) = 3 + 4 * h(d + 0.5)
        fun temp(d: Long, hour: Int) = avg(d) + amp(d) * sin(2 * PI * (hour - 9) / 24)
        fun sky(d: Long, hour: Int = 12): String {
            val s = skycons[(h(d + 0.1) * skycons.size).toInt()]
            return if (hour < 6 || hour >= 19) s.replace("_DAY", "_NIGHT") else s
        }
        fun hum(d: Long, hour: Int) = (0.6 + 0.25 * (h(d + 0.2) - 0.5) - 0.12 * sin(2 * PI * (hour - 9) / 24)).coerceIn(0.2, 0.98)
        fun pres(d: Long, hour: Int) = 101300 - lat.coerceAtMost(10.0) + 900 * sin(d / 4.0 + lon) + 120 * sin(2 * PI * hour / 12) - 40 * (avg(d) - 15)
        fun wind(d: Long, hour: Int) = 4 + 22 * h(d + 0.3) * (0.7 + 0.3 * sin(2 * PI * (hour - 6) / 24))
        fun dir(d: Long) = 360 * h(d + 0.7)
        fun aqi(d: Long) = 25 + 110 * h(d + 0.9)
        fun aqi(d: Long, hour: Int) = aqi(d) * (1 + 0.3 * sin(2 * PI * (hour - 2) / 24))
        fun sun(d: Long): Pair<String, String> {
            val decl = 23.44 * sin(2 * PI * (LocalDate.ofEpochDay(d).dayOfYear - 81) / 365.0) * PI / 180
            val half = acos((-tan(lat * PI / 180) * tan(decl)).coerceIn(-1.0, 1.0)) * 12 / PI
            val noon = 12 + (120 - lon) / 15
            return clock(noon - half) to clock(noon + half)
        }
    }

    private fun clock(hours: Double): String {
        val m = ((hours * 60).roundToInt() % 1440 + 1440) % 1440
        return "%02d:%02d".format(m / 60, m % 60)
    }
    private fun hourly(d: Long, hour: Int) = LocalDate.ofEpochDay(d).atTime(hour, 0).atZone(zone).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx"))
    private fun day(d: Long) = hourly(d, 0)
    private fun windLevel(kmh: Double) = listOf(1.0, 6.0, 12.0, 20.0, 29.0, 39.0, 50.0, 62.0, 75.0, 89.0).count { kmh >= it }
    private fun mma(date: String, min: Double, max: Double) = o("date" to date, "min" to min, "max" to max, "avg" to (min + max) / 2)

    fun handle(kind: String, r: Req): JsonObject {
        val ll = r["lonlat"].ifEmpty { r["location"] }.split(',')
        val at = At(ll[0].toDoubleOrNull() ?: 120.16, ll.getOrNull(1)?.toDoubleOrNull() ?: 30.27)
        val today = LocalDate.now(zone).toEpochDay()
        fun wrap(k: String, v: Any) = o("status" to "ok", "location" to listOf(at.lat, at.lon), "result" to o(k to v))
        return round(when (kind) {
            "realtime" -> wrap("realtime", realtime(at, today))
            "daily" -> wrap("daily", daily(at, today, 0))
            "hourly" -> wrap("hourly", hourlyData(at, today))
            "moon" -> o("status" to "ok", "moon" to arr((-1L..14L).map { moon(at, today + it) }))
            "40days" -> o("status" to "ok", "result" to forty(at, today))
            else -> o("status" to "ok", "location" to listOf(at.lat, at.lon), "result" to o("forecast_keypoint" to "未来两小时${if (at.sky(today).contains("RAIN")) "有雨" else "不会下雨"}",
                "realtime" to realtime(at, today), "hourly" to hourlyData(at, today), "daily" to daily(at, today), "alert" to o("status" to "ok", "content" to arr(alerts(at, today))), "primary" to 0))
        }).asJsonObject
    }

    private fun round(e: JsonElement): JsonElement = when {
        e.isJsonObject -> e.asJsonObject.apply { entrySet().forEach { it.setValue(round(it.value)) } }
        e.isJsonArray -> e.asJsonArray.apply { for (i in 0 until size()) set(i, round(get(i))) }
        e.isJsonPrimitive && e.asJsonPrimitive.isNumber && e.asString.contains('.') -> JsonPrimitive(Math.round(e.asDouble * 100) / 100.0)
        else -> e
    }

    private fun realtime(at: At, d: Long): JsonObject {
        val hour = java.time.LocalTime.now(zone).hour
        val t = at.temp(d, hour)
        val w = at.wind(d, hour)
        val aqi = at.aqi(d, hour)
        val uv = if (hour in 9..16) (1 + 4 * at.h(d + 0.4)).toInt() else 0
        return o("status" to "ok", "temperature" to t, "apparent_temperature" to t - w / 10 + at.hum(d, hour) * 2, "humidity" to at.hum(d, hour),
            "pressure" to at.pres(d, hour), "skycon" to at.sky(d, hour), "cloudrate" to (if (at.sky(d).startsWith("CLEAR")) 0.1 else 0.7),
            "visibility" to 8 + 20 * at.h(d + 0.6), "wind" to o("direction" to at.dir(d), "speed" to w),
            "air_quality" to o("aqi" to o("chn" to aqi, "usa" to aqi * 1.1), "pm25" to aqi * 0.6, "pm10" to aqi * 0.9, "o3" to 60 + aqi / 3, "so2" to 5.0,
                "no2" to 20 + aqi / 5, "co" to 0.6, "description" to o("chn" to aqiName(aqi), "usa" to aqiName(aqi))),
            "life_index" to o("comfort" to o("index" to comfort(t).first, "desc" to comfort(t).second), "ultraviolet" to o("index" to uv, "desc" to levels[uv.coerceIn(0, 4)])))
    }

    /** Today's warnings where the weather computed above warrants one: strong wind (level 6 up) and frost (a low at or under 0℃). */
    private fun alerts(at: At, d: Long): List<JsonObject> {
        val gust = windLevel(at.wind(d, 18) * 1.4)
        val low = at.avg(d) - at.amp(d)
        return listOfNotNull(if (gust >= 6) "05" to (gust - 5).coerceAtMost(4) else null, if (low <= 0) "11" to if (low <= -5) 2 else 1 else null).map { (type, level) ->
            val name = if (type == "05") "大风" else "霜冻"
            o("status" to "预警中", "code" to "$type%02d".format(level), "alertId" to "$d-$type", "pubtimestamp" to LocalDate.ofEpochDay(d).atStartOfDay(zone).toEpochSecond(),
                "title" to "气象台发布${name}预警", "description" to if (type == "05") "预计今天阵风可达${gust}级，请注意防范。" else "预计今天最低气温${"%.0f".format(low)}℃，请注意防寒。",
                "latlon" to listOf(at.lat, at.lon), "source" to "国家预警信息发布中心")
        }
    }

    private fun aqiName(aqi: Double) = when { aqi <= 50 -> "优"; aqi <= 100 -> "良"; else -> "轻度污染" }
    private fun comfort(t: Double): Pair<Int, String> = when { t > 32 -> 1 to "很热"; t > 27 -> 2 to "热"; t > 18 -> 4 to "舒适"; t > 10 -> 6 to "凉爽"; t > 0 -> 8 to "冷"; else -> 10 to "很冷" }
    private fun dressing(t: Double): Pair<Int, String> = when { t > 30 -> 1 to "炎热"; t > 25 -> 2 to "热"; t > 20 -> 3 to "舒适"; t > 15 -> 4 to "较舒适"; t > 8 -> 5 to "较冷"; t > 0 -> 6 to "冷"; else -> 7 to "寒冷" }

    private fun daily(at: At, today: Long, from: Long = -1): JsonObject {
        val days = (from..14L).map { today + it }
        fun li(f: (Long) -> Pair<Int, String>) = arr(days.map { d -> f(d).let { o("date" to day(d), "index" to it.first.toString(), "desc" to it.second) } })
        return o("status" to "ok",
            "temperature" to arr(days.map { mma(day(it), at.avg(it) - at.amp(it), at.avg(it) + at.amp(it)) }),
            "humidity" to arr(days.map { mma(day(it), at.hum(it, 15), at.hum(it, 4)) }),
            "pressure" to arr(days.map { mma(day(it), at.pres(it, 15) - 150, at.pres(it, 3) + 150) }),
            "skycon" to arr(days.map { o("date" to day(it), "value" to at.sky(it)) }),
            "wind" to arr(days.map { d -> o("date" to day(d), "avg" to o("direction" to at.dir(d), "speed" to at.wind(d, 12)),
                "max" to o("direction" to at.dir(d), "speed" to at.wind(d, 18) * 1.4), "min" to o("direction" to at.dir(d), "speed" to at.wind(d, 6) * 0.5)) }),
            "astro" to arr(days.map { d -> at.sun(d).let { o("date" to day(d), "sunrise" to o("time" to it.first), "sunset" to o("time" to it.second)) } }),
            "air_quality" to o("aqi" to arr(days.map { d -> at.aqi(d).let { a -> o("date" to day(d), "avg" to o("chn" to a.toInt(), "usa" to a * 1.1),
                "max" to o("chn" to a * 1.3, "usa" to a * 1.4), "min" to o("chn" to a * 0.7, "usa" to a * 0.8)) } }),
                "pm25" to arr(days.map { d -> at.aqi(d).let { a -> mma(day(d), a * 0.4, a * 0.8) } })),
            "life_index" to o("comfort" to li { comfort(at.avg(it)) }, "dressing" to li { dressing(at.avg(it)) },
                "ultraviolet" to li { d -> (1 + 4 * at.h(d + 0.4)).toInt().let { it to levels[it - 1] } },
                "carWashing" to li { d -> if (at.sky(d).contains("RAIN")) 4 to "不宜" else 1 to "适宜" },
                "coldRisk" to li { d -> if (at.amp(d) > 5.5) 3 to "易发" else 1 to "少发" }))
    }

    private fun hourlyData(at: At, today: Long): JsonObject {
        val hs = (-24 until 15 * 24).map { (today + Math.floorDiv(it, 24)) to Math.floorMod(it, 24) }
        fun series(v: (Long, Int) -> Any) = arr(hs.map { (d, h) -> o("datetime" to hourly(d, h), "value" to v(d, h)) })
        return o("status" to "ok", "description" to "未来三天天气以${"%.0f".format(at.avg(today))}℃左右为主",
            "temperature" to series { d, h -> at.temp(d, h) }, "skycon" to series { d, h -> at.sky(d, h) }, "humidity" to series { d, h -> at.hum(d, h) },
            "pressure" to series { d, h -> at.pres(d, h) }, "precipitation" to series { d, _ -> if (at.sky(d).contains("RAIN")) 0.8 else 0.0 },
            "visibility" to series { d, _ -> 8 + 20 * at.h(d + 0.6) }, "cloudrate" to series { d, _ -> if (at.sky(d).startsWith("CLEAR")) 0.1 else 0.7 },
            "dswrf" to series { _, h -> maxOf(0.0, 600 * sin(PI * (h - 6) / 12)) },
            "wind" to arr(hs.map { (d, h) -> at.wind(d, h).let { w -> o("datetime" to hourly(d, h), "direction" to at.dir(d), "speed" to w, "speedLevel" to windLevel(w)) } }),
            "air_quality" to o("aqi" to series { d, h -> o("chn" to at.aqi(d, h), "usa" to at.aqi(d, h) * 1.1) }, "pm25" to series { d, h -> at.aqi(d, h) * 0.6 }))
    }

    private fun moon(at: At, d: Long): JsonObject {
        val phase = (((d + 0.5 - 10962.76) / 29.530588853) % 1 + 1) % 1
        val name = when { phase < 0.03 || phase > 0.97 -> "新月"; phase < 0.22 -> "蛾眉月"; phase < 0.28 -> "上弦月"; phase < 0.47 -> "盈凸月"
            phase < 0.53 -> "满月"; phase < 0.72 -> "亏凸月"; phase < 0.78 -> "下弦月"; else -> "残月" }
        val rise = 6 + 24 * phase + (120 - at.lon) / 15
        return o("date" to LocalDate.ofEpochDay(d).toString(), "phase" to phase, "phase_name" to name,
            "image" to "${Store.base}img/moon_${(phase * 8).toInt()}.png", "rise" to clock(rise), "set" to clock(rise + 12.4))
    }

    private fun forty(at: At, today: Long): JsonObject {
        val days = (0L until 40L).map { today + it }
        return o("timestamp" to days.map { LocalDate.ofEpochDay(it).atStartOfDay(zone).toEpochSecond().toInt() },
            "SKYCON" to days.map { at.sky(it) }, "TMAX" to days.map { at.avg(it) + at.amp(it) }, "TMIN" to days.map { at.avg(it) - at.amp(it) },
            "2MT" to days.map { at.avg(it) }, "MSLP" to days.map { at.pres(it, 12) }, "WIND_DIR" to days.map { at.dir(it) }, "WIND_SPEED" to days.map { at.wind(it, 12) / 3.6 },
            "HUMIDITY" to days.map { at.hum(it, 12) }, "NLWRT" to days.map { 300 + 50 * at.h(it + 0.8) },
            "CVPR" to days.map { if (at.sky(it).contains("RAIN")) 2.0 else 0.0 }, "LSPR" to days.map { if (at.sky(it) == "MODERATE_RAIN") 6.0 else 0.0 })
    }

    fun tianditu(path: String, r: Req): JsonObject {
        val post = runCatching { gson.fromJson(r["postStr"], JsonObject::class.java) }.getOrNull() ?: JsonObject()
        val places = Store.seed.list("places").objs()
        if (path == "geocoder") {
            val lon = post.s("lon").toDoubleOrNull() ?: return o("status" to "1", "msg" to "参数错误")
            val lat = post.s("lat").toDoubleOrNull() ?: 0.0
            val dist = { p: JsonObject -> (hypot(p.get("lon").asDouble - lon, (p.get("lat").asDouble - lat) * cos(lat * PI / 180)) * 111000).toInt() }
            // Unlike Tianditu's reverse geocoder, which resolves the point against its own map
            // data, this picks the nearest entry in the seed's places list. The location it
            // returns is just the point that was asked for.
            val p = places.minByOrNull(dist)!!
            return o("status" to "0", "msg" to "ok", "result" to o("formatted_address" to p.s("address"), "location" to o("lon" to lon, "lat" to lat),
                "addressComponent" to o("address" to p.s("name"), "address_distance" to dist(p), "address_position" to "附近", "nation" to "中国",
                    "province" to p.s("province"), "province_code" to p.s("province_code"), "city" to p.s("city"), "city_code" to p.s("city_code"),
                    "county" to p.s("county"), "county_code" to p.s("county_code"), "town" to "", "town_code" to "", "road" to p.s("road"),
                    "road_distance" to dist(p), "poi" to p.s("name"), "poi_distance" to dist(p), "poi_position" to "附近")))
        }
        val kw = post.s("keyWord")
        // queryType 3 searches around pointLonlat ("lon,lat"), within queryRadius metres
        val at = post.s("pointLonlat").split(',').mapNotNull { it.toDoubleOrNull() }.takeIf { post.s("queryType") == "3" && it.size == 2 }
        val radius = post.s("queryRadius").toDoubleOrNull() ?: 0.0
        val near = { p: JsonObject -> at == null || (p.s("lon").toDoubleOrNull() ?: 0.0).let { lon -> (p.s("lat").toDoubleOrNull() ?: 0.0).let { lat ->
            hypot((lon - at[0]) * cos(at[1] * PI / 180), lat - at[1]) * 111000 <= radius } } }
        // Unlike Tianditu's search over its own POI data, the results here are only seed places
        // whose name or address contains the keyword, and seed ponds whose name does. Each must
        // also lie within the radius when queryType is 3.
        val pois = places.filter { (it.s("name").contains(kw) || it.s("address").contains(kw)) && near(it) }.map {
            o("name" to it.s("name"), "address" to it.s("address"), "lonlat" to "${it.s("lon")},${it.s("lat")}", "city" to it.s("city"), "county" to it.s("county"))
        } + Store.seed.list("ponds").objs().filter { kw.isNotEmpty() && it.s("name").contains(kw) && near(it) }.map {
            o("name" to it.s("name"), "address" to it.s("address"), "lonlat" to "${it.s("lon")},${it.s("lat")}", "city" to Api.regionName("city", it.s("city")), "county" to Api.regionName("area", it.s("area")))
        }
        return o("count" to pois.size.toString(), "keyWord" to kw, "resultType" to 1, "status" to o("cndesc" to "服务正常", "infocode" to 1000),
            "pois" to arr(pois.map { it.apply { addProperty("phone", ""); addProperty("poiType", "101"); addProperty("hotPointID", ""); addProperty("distance", ""); addProperty("source", "local") } }))
    }
}
