/*
 * Shows a bottom popup with a month calendar for picking a tide date, and reports the tapped day
 * through callback as a yyyyMMdd string before dismissing. onViewCreated binds the layout, builds
 * one day list per distinct year-month found in the given date strings, wires the buttons, and
 * then draws the header and grid for monthIndex. The previous and next arrows page through those
 * months. Each cell shows the solar day, its lunar name and a tide label taken from the lunar day.
 * A separate button opens TidalDifferenceActivity with the tide point, every collected day and the
 * month shown.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.databinding.TideMonthPopupDayItemBinding
import com.teldalix.yuxituan.databinding.TideMonthPopupLayoutBinding
import com.teldalix.yuxituan.util.TideUtils
import calendar.CalendarDate
import com.nlf.calendar.Solar
import com.nlf.calendar.SolarMonth
import com.blankj.utilcode.util.TimeUtils
import viewclick.onClick
import density.dp
import razerdp.basepopup.BasePopupWindow
import weather.isBefore
import java.util.Calendar
import kotlin.math.abs
import weather.CalendarUtils

private val CalendarDate.solar get() = Solar.fromYmd(year, month, day)
/**
 * Gives the number of blank cells before day 1 in the 7-column grid, using the library's week
 * value where 0 is Sunday. For example, a month that starts on a Wednesday gets 3 placeholders.
 */
private val CalendarDate.weekdayOffset get() = solar.week

class TideDateSelectorPopup(
    context: Context,
    tmpDateList: List<String>,
    private val selectDate: String,
    private val tidePoint: TidePoint
) : BasePopupWindow(context) {

    /**
     * Only the year and month of each yyyyMMdd string are used, to choose which months appear.
     */
    private val dateList: List<String>
    /**
     * This is an index into monthDays. The arrow handlers keep it within 0 to size-1.
     */
    private var monthIndex = 0
    /**
     * Holds one list per distinct year-month, in order of first appearance in dateList. Each list
     * holds every day of that month.
     */
    private val monthDays = mutableListOf<List<CalendarDate>>()

    /**
     * This is lazy, so it is computed once on first use. A popup left open past midnight keeps the
     * earlier day.
     */
    private val todaySolar by lazy {
        val today = CalendarDate.fromDate(TimeUtils.getNowDate())
        CalendarDate.of(today.year, today.month, today.day)
    }
    private val selectedDateSolar by lazy {
        CalendarDate.fromDate(TimeUtils.string2Date(selectDate, "yyyyMMdd"))
    }
    private lateinit var binding: TideMonthPopupLayoutBinding
    /**
     * Holds the yyyyMMdd strings of all days in monthDays, flattened in the same order, for the
     * tidal difference screen.
     */
    private val monthDateList = mutableListOf<String>()

    init {
        dateList = tmpDateList
        setPopupGravity(Gravity.BOTTOM)
        // Taps outside the popup do not close it. Only the close button or a date pick does.
        setOutSideDismiss(false)
        setContentView(R.layout.tide_month_popup_layout)
    }

    /**
     * This must be assigned before a day is picked. Otherwise selectDate returns without invoking
     * it and without dismissing.
     */
    lateinit var callback: (String) -> Unit

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = TideMonthPopupLayoutBinding.bind(contentView)
        binding.rv.updateLayoutParams<LinearLayout.LayoutParams> {
            height = 430f.dp
        }

        // Month data must exist before refreshView, because refreshView reads
        // monthDays[monthIndex][0]. An empty dateList skips drawing and leaves the grid blank.
        initMonthData()
        initClickListeners()
        if (monthDays.isNotEmpty() && monthDays[0].isNotEmpty()) {
            refreshView()
        }
    }

    /**
     * distinct keeps the first occurrence of each month. For example,
     * ["20240130","20240201","20240131"] yields January and then February. Unsorted input gives
     * unsorted months.
     */
    private fun initMonthData() {
        monthDays.addAll(dateList
            .map {
                val date = CalendarDate.fromDate(TimeUtils.string2Date(it, "yyyyMMdd"))
                date.year to date.month
            }
            .distinct()
            .map { (year, month) ->
                val days = SolarMonth.fromYm(year, month).days.map { CalendarDate.of(it.year, it.month, it.day) }
                // 将days中每一天存入到monthDateList中
                days.forEach { day ->
                    val calendar = Calendar.getInstance()
                    // Calendar months are zero-based, hence the -1. The time fields keep the
                    // current time, but the format keeps only the date.
                    calendar.set(day.year, day.month - 1, day.day)
                    val time = calendar.time
                    monthDateList.add(TimeUtils.date2String(time, "yyyyMMdd"))
                }
                days
            })
    }

    private fun initClickListeners() {
        binding.ivMonthPre.onClick {
            if (monthIndex > 0) {
                monthIndex--
                refreshView()
            }
        }
        binding.ivMonthNext.onClick {
            if (monthIndex < monthDays.size - 1) {
                monthIndex++
                refreshView()
            }
        }
        // Picks the current date even if it lies outside every listed month.
        binding.tvToday.onClick {
            selectDate(CalendarDate.fromDate(TimeUtils.getNowDate()))
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvTidalDiff.onClick {
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, TidalDifferenceActivity::class.java)
            intent.putExtra("tidePoint", tidePoint)
            // Every day of every month that dateList reaches, in yyyyMMdd form, and the month shown.
            intent.putStringArrayListExtra("dateList", ArrayList(monthDateList))
            intent.putExtra("monthIndex", monthIndex)
            activity.startActivity(intent)
        }
    }

    /**
     * Zero-pads month and day to form yyyyMMdd. For example, year 2024, month 3, day 7 becomes
     * "20240307".
     */
    private fun selectDate(item: CalendarDate) {
        if (!this::callback.isInitialized) return
        callback.invoke(
            "${item.year}${if (item.month < 10) "0" else ""}${item.month}${if (item.day < 10) "0" else ""}${item.day}"
        )
        dismiss()
    }

    private fun showMonthData() {
        // The adapter is set up only on the first call. Later calls just replace the models.
        if (binding.rv.adapter == null) {
            binding.rv.grid(7).divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(0.5f.dp, false)
                setColor(Color.parseColor("#EEEEEE"))
            }.setup {
                addType<CalendarDate>(R.layout.tide_month_popup_day_item)
                // Int items are the 0 placeholders that fill the blank leading cells.
                addType<Int>(R.layout.tide_month_popup_day_place_holder)
                onBind {
                    // Placeholder cells have no day binding, so binding stops there.
                    val itemBinding = getBindingOrNull<TideMonthPopupDayItemBinding>() ?: return@onBind
                    val model = getModel<CalendarDate>()
                    itemBinding.tvDay.text = model.day.toString()
                    val lunar = model.lunar
                    itemBinding.tvLunar.text = lunar.lunarName
                    // The tide label is looked up from the absolute value of the lunar day.
                    itemBinding.tvTide.text = TideUtils.getTideText(abs(lunar.lunarDay))
                    val shapeBuilder = itemBinding.itemDayLayout.shapeBuilder!!
                    // The selected date gets a red fill. Every other cell's fill and stroke are
                    // cleared first, so reused views lose old colours.
                    if (selectedDateSolar.day == model.day && selectedDateSolar.month == model.month && selectedDateSolar.year == model.year) {
                        shapeBuilder.setShapeSolidColor(Color.parseColor("#FF2442"))
                        shapeBuilder.setShapeStrokeColor(0)
                    } else {
                        shapeBuilder.setShapeSolidColor(0)
                        shapeBuilder.setShapeStrokeColor(0)
                    }
                    // The today cell gets grey only when the selected date is not today itself.
                    if (model.day == todaySolar.day && model.month == todaySolar.month && model.year == todaySolar.year && !CalendarUtils.isToday(selectedDateSolar)) {
                        shapeBuilder.setShapeSolidColor(Color.parseColor("#DEDEDE"))
                        shapeBuilder.setShapeStrokeColor(Color.parseColor("#DEDEDE"))
                        itemBinding.tvDay.setTextColor(Color.WHITE)
                        itemBinding.tvLunar.setTextColor(Color.WHITE)
                    } else {
                        itemBinding.tvDay.setTextColor(Color.parseColor("#333333"))
                        itemBinding.tvLunar.setTextColor(Color.parseColor("#666666"))
                    }
                    // The colours take effect only once the builder is applied to the view.
                    shapeBuilder.into(itemBinding.itemDayLayout)
                    val tideShapeBuilder = itemBinding.tvTide.shapeBuilder!!
                    // The stroke colour is picked by comparing the label text with the spring and
                    // middle tide strings. Any other label is drawn green.
                    val text = itemBinding.tvTide.text.toString()
                    val color = when (text) {
                        Utils.getApp().getString(R.string.Weather_MonthTide_Spring) -> "#EE6C6C"
                        Utils.getApp().getString(R.string.Weather_MonthTide_Middle) -> "#6B9EE7"
                        else -> "#81D5B5"
                    }
                    tideShapeBuilder.setShapeStrokeColor(Color.parseColor(color))
                    tideShapeBuilder.into(itemBinding.tvTide)
                }
                onClick(R.id.item_day_layout) {
                    val model = getModel<CalendarDate>()
                    // Days before today are ignored. Today and later days are picked.
                    if (!model.solar.isBefore(todaySolar.solar)) {
                        selectDate(getModel<CalendarDate>())
                    }
                }
            }
        }
        val itemList = mutableListOf<Any>()
        // For example, an offset of 3 adds three 0 items before day 1, so day 1 lands in the
        // fourth column.
        if (monthDays[monthIndex][0].weekdayOffset > 0) {
            val placeholderCount = monthDays[monthIndex][0].weekdayOffset
            for (i in 0 until placeholderCount) {
                itemList.add(0)
            }
        }
        itemList.addAll(monthDays[monthIndex])
        // Assigning models replaces the grid contents for the newly shown month.
        binding.rv.models = itemList
    }

    private fun refreshView() {
        updateHeader()
        showMonthData()
    }

    private fun updateHeader() {
        val firstDay = monthDays[monthIndex][0]
        val calendar = Calendar.getInstance()
        calendar.set(firstDay.year, firstDay.month - 1, firstDay.day)
        val dateTime = calendar.time
        // For example, March 2024 is shown as "24年 03月".
        binding.tvMonthTitle.text = TimeUtils.date2String(dateTime, "yy年 MM月")
        // Each arrow is dimmed at its end of the month range, matching the bounds checked in the
        // click handlers.
        binding.ivMonthPre.setColorFilter(
            if (monthIndex == 0) Color.parseColor("#EEEEEE") else Color.parseColor("#C6D1DD")
        )
        binding.ivMonthNext.setColorFilter(
            if (monthIndex == monthDays.size - 1) Color.parseColor("#EEEEEE") else Color.parseColor(
                "#C6D1DD"
            )
        )
    }
}
