/*
 * Builds per-day calendar labels and detail cards from a solar date and its lunar counterpart.
 * getDayModel merges several festival sources into a CustomCalendarDayModel and memoizes the
 * result in dayModelCache. getDayDetail reuses that model for its holiday list and adds lunar
 * text, a day offset from today and the dayYi/dayJi lists. toCalendar wraps a model in a Calendar
 * scheme, and the format and parse helpers convert between field triples and display or compact
 * strings.
 */
package weather

import android.text.TextUtils
import calendar.CalendarDate
import calendar2.CalendarCardData
import com.haibin.calendarview.Calendar
import com.nlf.calendar.util.LunarUtil
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.ExtraFestivalsModel
import com.teldalix.yuxituan.view.calendar.CustomCalendarDayModel
import holiday.FestivalLookup
import utils.ColorUtils2
import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.util.HashMap
import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue

object CalendarUtils {
    /**
     * Sources are checked in a fixed order: FestivalLookup, first lunar festival, jieQi, first
     * solar festival, lunar holiday(), solarFestival(), extra festivals, then the lunar month on
     * day 1. Every match goes into holidayNames, but only the first non-empty one becomes
     * bottomText and sets topTextColor. Returns null when neither top nor bottom text was
     * produced.
     */
    @JvmStatic
    fun getDayModel(year: Int, month: Int, day: Int): CustomCalendarDayModel? {
        // Zero-padded key: year Y, month 3, day 7 gives "Y-03-07", the same shape that
        // festival.date() is compared against below.
        val date = "$year-${if (month < 10)"0" else ""}$month-${if (day < 10) "0" else ""}$day"
        // containsKey is used instead of a null check because dates with no label are cached as
        // null too, so they are not recomputed.
        if (dayModelCache.containsKey(date)) {
            return dayModelCache[date]
        }
        var bottomText = ""
        var bottomColor = 0
        var topText = ""
        var topTextColor = 0
        val holidayNames = mutableListOf<String>()

        val festival = FestivalLookup.find(year, month, day)
        if (festival != null) {
            // Any date FestivalLookup finds gets the "班" or "休" marker and a bottom color, but the
            // festival name is added only on the festival's own date.
            topText = if (festival.isWork) "班" else "休"
            bottomColor = ColorUtils2.parseColor(if (festival.isWork) "#D32D25" else "#4A964F")
            if (festival.date() == date) {
                bottomText = festival.name()
                topTextColor = ColorUtils2.parseColor("#D32D25")
                holidayNames.add(festival.name())
            }
        }
        val solar = CalendarDate.of(year, month, day)
        val lunarDate = solar.lunar()
        val festivals = lunarDate.festivals()
        val firstFestival = festivals.firstOrNull()
        if (firstFestival != null) {
            holidayNames.add(firstFestival)
            if (bottomText.isEmpty()) {
                bottomText = firstFestival
                topTextColor = ColorUtils2.parseColor("#D32D25")
            }
        }
        if (!TextUtils.isEmpty(lunarDate.jieQi())) {
            holidayNames.add(lunarDate.jieQi())
            if (bottomText.isEmpty()) {
                bottomText = lunarDate.jieQi()
                topTextColor = ColorUtils2.parseColor("#4A964F")
            }
        }

        val solarFestivals = solar.solarFestivals()
        val firstSolarFestivals = solarFestivals.firstOrNull()
        if (firstSolarFestivals != null) {
            holidayNames.add(firstSolarFestivals)
            if (bottomText.isEmpty()) {
                bottomText = firstSolarFestivals
                topTextColor = ColorUtils2.parseColor("#D32D25")
            }
        }

        // Swaps bottomText for the configured short_name when its full_name matches. This runs
        // before the lunar holiday, solarFestival and extra-festival sources, so labels picked
        // there are not shortened.
        if (bottomText.isNotEmpty()) {
            AppInitConfig.getConfig().festivals?.also { mappings ->
                mappings.firstOrNull { v ->
                    v.full_name == bottomText
                }?.also { it ->
                    bottomText = it.short_name
                }
            }
        }
        lunarDate.holiday()
            ?.also { holiday ->
                if (holiday.status().equals(1)) {
                    holidayNames.add(holiday.name())
                    if (bottomText.isEmpty()) {
                        bottomText = holiday.name()
                        topTextColor = ColorUtils2.parseColor("#D32D25")
                    }
                }
            }
        lunarDate.solarFestival()
            ?.also { solarFestival ->
                if (solarFestival.status().equals(1)) {
                    holidayNames.add(solarFestival.name())
                    if (bottomText.isEmpty()) {
                        bottomText = solarFestival.name()
                        topTextColor = ColorUtils2.parseColor("#D32D25")
                    }
                }
            }
        val extraFestivals = AppInitConfig.getConfig().extra_festivals
        // Solar entries match "month-day" without zero padding. Lunar entries use the absolute
        // signedMonth, so signedMonth -4 with day 15 matches "4-15".
        extraFestivals.firstOrNull { f: ExtraFestivalsModel ->
            return@firstOrNull (f.date_type == "solar" && (f.date == "${solar.month()}-$day")) ||
                    (f.date_type == "lunar" && (f.date == "${lunarDate.signedMonth().absoluteValue}-${lunarDate.day()}"))
        }?.also { f: ExtraFestivalsModel ->
            holidayNames.add(f.full_name)
            // holidayNames receives full_name while bottomText takes name.
            if (bottomText.isEmpty()) {
                bottomText = f.name
                topTextColor = ColorUtils2.parseColor("#D32D25")
            }
        }
        // Fallback label: on lunar day 1 with no other label, show the month text followed by 月.
        if (bottomText.isEmpty() && lunarDate.day() == 1) {
            bottomText = "${lunarDate.monthText()}月"
            topTextColor = ColorUtils2.parseColor("#4A964F")
        }

        // topText is set only by the FestivalLookup branch, so most dates depend on bottomText to
        // get a model at all.
        val dayModel = if (TextUtils.isEmpty(topText) && TextUtils.isEmpty(bottomText)) {
            null
        } else {
            CustomCalendarDayModel(year, month, day, topText, bottomColor, bottomText, topTextColor, holidayNames.toList())
        }
        dayModelCache[date] = dayModel
        return dayModel

    }

    // 按 "yyyy-MM-dd" 缓存计算结果，没有标记的日期缓存为 null
    @JvmField
    val dayModelCache = HashMap<String, CustomCalendarDayModel?>()

    /**
     * Lunar mode indexes the LunarUtil tables with the absolute month, so -3 and 3 give the same
     * month text. Solar mode zero-pads, e.g. "Y年03月07日".
     */
    fun formatDate(year: Int, month: Int, day: Int, isLunar: Boolean = false): String {
        return if (isLunar) {
            "${year}年${LunarUtil.MONTH[month.absoluteValue]}月${LunarUtil.DAY[day]}"
        } else {
            "${year}年${if (month < 10) "0" else ""}${month}月${if (day < 10) "0" else ""}${day}日"
        }
    }

    /**
     * Expects the compact yyyyMMdd form produced by formatCompactDate. Characters 0–3, 4–5 and 6–7
     * become year, month and day, so "07" parses to 7. Shorter strings or non-digits throw.
     */
    fun parseDayModel(date: String): CustomCalendarDayModel {
        val dayModel = CustomCalendarDayModel()
        dayModel.year = date.substring(0, 4).toInt()
        dayModel.month = date.substring(4, 6).toInt()
        dayModel.day = date.substring(6, 8).toInt()
        return dayModel
    }

    /**
     * The model rides along as the scheme's obj, so the calendar view can read the labels back
     * from the Calendar.
     */
    fun toCalendar(customDayModel: CustomCalendarDayModel): Calendar {
        val c = Calendar()
        c.year = customDayModel.year
        c.month = customDayModel.month
        c.day = customDayModel.day
        val scheme = Calendar.Scheme()
        scheme.obj = customDayModel
        c.addScheme(scheme)
        return c
    }

    fun getDayDetail(year: Int, month: Int, day: Int): CalendarCardData {
        val result = CalendarCardData()
        val solar = CalendarDate.of(year, month, day)
        val lunarDate = solar.lunar()
        result.lunar_date =
            lunarDate.monthText() + "月" + lunarDate.dayName()
        // Goes through the cache, so the holiday list matches what getDayModel shows in the grid.
        val dayModel = getDayModel(year, month, day)
        result.holiday_list = dayModel?.holiday_list ?: emptyList()
        val sb = StringBuilder()
        sb.apply {
            append("${lunarDate.yearText()}年")
            append("  ")
            append("${lunarDate.monthSpoken()}月")
            append("  ")
            append("${lunarDate.dayText()}日")
            append("  ")
            append("周${solar.weekName()}")
        }
        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, leaving today's
        // midnight.
        val formattedNow = TimeUtils.string2Date(
            format.format(TimeUtils.getNowDate()),
            format
        ).time
        val moment = Calendar()
        moment.year = year
        moment.month = month.absoluteValue
        moment.day = day
        // 与今天 0 点相差的天数
        val diffDays = moment.timeInMillis.minus(formattedNow) / 86400000
        // Division truncates toward zero, so any gap under one full day gives 0 and prints 今天; two
        // full days ahead prints (2天后).
        if (diffDays.absoluteValue > 0) {
            sb.append("""  (${diffDays.absoluteValue}天${if (diffDays < 0) "前" else "后"})""")
        } else {
            sb.append("""  (今天)""")
        }
        result.day_info = sb.toString()

        val yj = mutableListOf<Pair<Int, String>>()
        // Each list keeps at most six entries joined by spaces. The Int tag 1 marks the dayYi line
        // and 2 marks the dayJi line.
        yj.add(1 to lunarDate.dayYi().take(6).joinToString(" "))
        yj.add(2 to lunarDate.dayJi().take(6).joinToString(" "))
        result.dayYJList = yj

        return result
    }

    fun formatCompactDate(year: Int, month: Int, day: Int): String {
        return "$year${if (month < 10) "0" else ""}${month}${if (day < 10) "0" else ""}${day}"
    }

    /**
     * Compares the string forms of the two CalendarDate objects rather than their fields.
     */
    fun isToday(solar: CalendarDate): Boolean = solar.toString() == CalendarDate(TimeUtils.getNowDate()).toString()

    fun isTodayDate(year: Int ,month: Int, day: Int) = isToday(CalendarDate(year, month, day))

}
