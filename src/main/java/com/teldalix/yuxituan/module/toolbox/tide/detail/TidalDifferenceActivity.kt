/*
 * Shows, for one tide station passed in through the intent, a month-by-month list of daily tide
 * ranges, with previous and next arrows to move between months. loadMonthData turns the intent's
 * yyyyMMdd date strings into per-month lists of TideDay, querying TideRepository2 twice per date.
 * It drops dates without a tide time and precomputes each row's bar width. monthList and
 * monthIndex are the shared state: the arrow clicks change monthIndex, and refresh redraws the
 * title, the arrow tints and the RecyclerView from monthList[monthIndex]. monthList must be filled
 * before the first refresh.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import calendar.CalendarDate
import calendar.LunarDate
import util.ViewClickHelper
import com.allen.library.helper.ShapeGradientAngle
import com.allen.library.helper.ShapeGradientType
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.databinding.TidalDifferenceItemBinding
import com.teldalix.yuxituan.databinding.TidalDifferenceLayoutBinding
import com.teldalix.yuxituan.util.TideUtils
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import tide.data.TideRepository2
import com.blankj.utilcode.util.TimeUtils

/**
 * 潮差信息 Activity
 */
class TidalDifferenceActivity : BaseV2Activity<TidalDifferenceLayoutBinding>() {

    /**
     * One row of the list; width starts at 0 and is set in pixels by loadMonthData after every day
     * of every month is built.
     */
    class TideDay(
        /** 今天 日期字符串 */
        val todayString: String,
        /** 当前 日期字符串 */
        val dateString: String,
        val minTideHeight: String,
        val maxTideHeight: String,
        val tideStartTime: String,
        val tideEndTime: String,
        val dateSolar: CalendarDate,
        val dateLunar: LunarDate,
        var width: Float = 0f
    )

    /**
     * Intent extras are read on first use, and the !! throws if the extra is missing.
     */
    private val tidePointLazy = lazy {
        intent.getParcelableExtra<TidePoint>("tidePoint")!!
    }

    private fun getTidePoint() = tidePointLazy.value

    private val dateListLazy = lazy {
        intent.getStringArrayListExtra("dateList")!!
    }

    private fun getDateList() = dateListLazy.value

    /**
     * 以月份分组的列表
     */
    private val monthList = arrayListOf<List<TideDay>>()

    /**
     * 当前月份索引
     */
    private var monthIndex = 0

    /**
     * Reformats a yyyyMMddHHmm stamp to HH:mm, so 202403150630 becomes 06:30; a null or empty
     * input gives an empty string instead of being parsed.
     */
    fun formatDisplayTime(dateTime: String?): String {
        if (dateTime.isNullOrEmpty()) {
            return ""
        }
        return TimeUtils.date2String(TimeUtils.string2Date(dateTime, "yyyyMMddHHmm"), "HH:mm")
    }

    /**
     * Both arrows do nothing at the ends of monthList, so monthIndex stays within 0 until size - 1
     * for clicks.
     */
    private fun initClickListeners() {
        ViewClickHelper.setClickListener(binding.ivMonthPre) {
            if (monthIndex > 0) {
                monthIndex--
                refresh()
            }
        }
        ViewClickHelper.setClickListener(binding.ivMonthNext) {
            if (monthIndex < monthList.size - 1) {
                monthIndex++
                refresh()
            }
        }
    }

    /**
     * Month keys are collected with toSet, which keeps first-seen order, so months appear in the
     * order their dates come in the intent list. Within a month, dates keep their input order.
     */
    private fun loadMonthData() {
        val dates = getDateList()
            .map { dateString ->
                val t = TimeUtils.string2Date(dateString, "yyyyMMdd")
                val date = CalendarDate.fromDate(t)
                date to dateString
            }
        val result = arrayListOf<List<TideDay>>()
        // 按月份分组，去掉没有潮汐时间的日期
        dates
            .map { it.first.getYear() to it.first.getMonth() }
            .toSet()
            .forEach { i ->
                val monthDays = arrayListOf<TideDay>()
                // The repository is queried once per date with the station id as a string.
                dates.filter { i == it.first.getYear() to it.first.getMonth() }
                    .map { it.second }
                    .mapTo(monthDays) { dateString ->
                        val tide1 = TideRepository2.queryNearestTide(dateString, getTidePoint().id.toString())
                        val tide2 = TideRepository2.queryTideByDate(dateString, getTidePoint().id.toString())
                        // The range runs from the earlier to the later time of the two query
                        // results; if only one exists both ends are that time, and if neither
                        // exists the start is empty.
                        val tidalDifferenceStartTime =
                            listOfNotNull(tide1, tide2).minOfOrNull { it.time } ?: ""
                        val tidalDifferenceEndTime =
                            listOfNotNull(tide1, tide2).maxOfOrNull { it.time } ?: ""
                        val date = CalendarDate.fromDate(TimeUtils.string2Date(dateString, "yyyyMMdd"))
                        val lunarDate = date.getLunar()
                        TideDay(
                            todayString = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMdd"),
                            dateString = dateString,
                            minTideHeight = tide1?.tide_height ?: "",
                            maxTideHeight = tide2?.tide_height ?: "",
                            tideStartTime = tidalDifferenceStartTime,
                            tideEndTime = tidalDifferenceEndTime,
                            dateSolar = date,
                            dateLunar = lunarDate,
                        )
                    }
                // Days whose queries both returned nothing are removed here, but the month is
                // still added even if this leaves it empty.
                result.add(monthDays.filter { it.tideStartTime.isNotEmpty() })
            }
        // The bar width is half the range in minutes, with integer division, times 0.5dp, clamped
        // to between 130dp and 250dp. For example, 06:00 to 12:00 is 360 minutes, which gives 180
        // × 0.5 = 90dp, raised to 130dp. A range of 800 minutes gives 200dp and is kept.
        val clockTimeWidth = DensityUtils.dp2pxFloat(130f)
        val clockTimeL = DensityUtils.dp2pxFloat(250f)
        // 计算设置 起落 的宽
        result.forEach { monthDays ->
            monthDays.forEach { tideDay ->
                tideDay.width = (((TimeUtils.string2Date(tideDay.tideEndTime, "yyyyMMddHHmm").time - TimeUtils.string2Date(
                    tideDay.tideStartTime, "yyyyMMddHHmm"
                ).time) / (60 * 1000)) / 2 * DensityUtils.dp2pxFloat(0.5f))
                    .coerceAtMost(clockTimeL)
                    .coerceAtLeast(clockTimeWidth)
            }
        }
        // Appends rather than replaces, so this relies on being called once per activity.
        monthList.addAll(result)
    }

    private fun showMonthData() {
        // The adapter and binder are configured only on the first call; later calls only swap the
        // models.
        if (binding.rv.adapter == null) {
            binding.rv.linear().divider {
                setDivider(DensityUtils.dp2px(15f), false)
                endVisible = true
            }.setup {
                addType<TideDay>(R.layout.tidal_difference_item)
                onBind {
                    getBindingOrNull<TidalDifferenceItemBinding>()?.apply {
                        val model = getModel<TideDay>()
                        tvMinHeight.text = TideUtils.formatTideHeight(model.minTideHeight)
                        tvStartTime.text =
                            formatDisplayTime(model.tideStartTime)
                        tvMaxHeight.text = TideUtils.formatTideHeight(model.maxTideHeight)
                        tvEndTime.text =
                            formatDisplayTime(model.tideEndTime)
                        val spanUtils = SpanUtils.with(tvDesc)
                            .append("${model.dateSolar.getDay()}日")
                            .setForegroundColor(Color.WHITE)
                        // The lunar day number is mapped to a tide name, and one particular name
                        // is drawn in a different colour from the rest.
                        val lunarName = TideUtils.getTideName(model.dateLunar.getDay())
                        spanUtils.append("($lunarName)")
                        spanUtils.setForegroundColor(Color.parseColor(if ("死讯" == lunarName) "#33000000" else "#FFFFFF"))
                        spanUtils.create()
                        // Comparing yyyyMMdd strings as integers keeps calendar order, so today
                        // and later days get the blue gradient and earlier days get the flat grey.
                        llContentLayout.shapeBuilder!!.apply {
                            // 判断是否是今天及以后的数据
                            val isFromToday = model.dateString.toInt() >= model.todayString.toInt()
                            setShapeGradientStartColor(Color.parseColor(if (isFromToday) "#6089E9" else "#B6C1DA"))
                            setShapeGradientEndColor(Color.parseColor(if (isFromToday) "#50CBEF" else "#B6C1DA"))
                            setShapeGradientType(ShapeGradientType.LINEAR)
                            setShapeGradientAngle(ShapeGradientAngle.LEFT_RIGHT)
                            into(llContentLayout)
                        }
                        // Applies the precomputed pixel width so that a longer tide range shows as
                        // a wider bar.
                        llContentLayout.updateLayoutParams<RelativeLayout.LayoutParams> {
                            width = model.width.toInt()
                        }
                    }
                }
            }
        }
        // Setting models replaces the adapter's list with the current month.
        binding.rv.models = monthList[monthIndex]
    }

    private fun refresh() {
        updateMonthTitleAndArrows()
        showMonthData()
    }

    private fun updateMonthTitleAndArrows() {
        // The title comes from the month's first remaining day, formatted like 24年 03月.
        val firstDayOfMonth = monthList[monthIndex][0]
        val firstDate = TimeUtils.string2Date(firstDayOfMonth.dateString, "yyyyMMdd")
        binding.tvMonth.text = TimeUtils.date2String(firstDate, "yy年 MM月")
        // Each arrow is tinted lighter when it sits at its end of the list, matching the bounds
        // checked in the click handlers.
        binding.ivMonthPre.setColorFilter(Color.parseColor(if (monthIndex == 0) "#EEEEEE" else "#C6D1DD"))
        binding.ivMonthNext.setColorFilter(Color.parseColor(if (monthIndex == monthList.size - 1) "#EEEEEE" else "#C6D1DD"))
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle(getTidePoint().name)
        // Loading comes before reading monthIndex and calling refresh, because refresh indexes
        // into monthList.
        loadMonthData()
        monthIndex = intent.getIntExtra("monthIndex", 0)
        initClickListeners()
        refresh()
    }
}
