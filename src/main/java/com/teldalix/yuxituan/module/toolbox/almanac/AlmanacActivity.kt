/*
 * Shows the almanac for one chosen day and lets the user move between days. Every way of changing
 * the day (start-up, swipe, previous and next buttons, the date picker, back-to-today) ends in
 * updateDate. updateDate sets two shared values: the compact string selectedDate, read by the
 * picker and the detail page, and viewModel.selectedCalendar, read by shiftDate and the compass.
 * It then calls bindLunarInfo, which rebuilds the lunar text, the tag rows and the twelve hour
 * cells from scratch.
 */
package com.teldalix.yuxituan.module.toolbox.almanac

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import app.calendar.model.CustomDayModel
import statusbar.StatusBarUtils
import calendar.CalendarDate
import calendar.LunarDate
import lunar.LunarHourTime
import lunar.LunarMonthUtils
import text.drawable.setTextStyle
import com.google.android.flexbox.FlexboxLayout
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.AlmanacLayoutBinding
import com.teldalix.yuxituan.module.toolbox.compass_wh.WHCompassActivity
import com.teldalix.yuxituan.view.QMUIVerticalTextView
import com.teldalix.yuxituan.view.datepicker.CustomYMDPicker
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import app.stateview.MultiStateView
import util.DensityUtils
import util.ViewClickHelper
import weather.CalendarUtils

/**
 * 黄历详细页。
 */
class AlmanacActivity : BaseV2Activity<AlmanacLayoutBinding>() {
    private val viewModel: AlmanacViewModel by viewModels()
    /**
     * Compact date string that starts empty and is set on each updateDate; onSolarDateClick cuts
     * it at fixed positions, so it must hold at least eight characters first.
     */
    private var selectedDate = ""

    override fun onCreateAppBarView(): View? = null

    override fun onCreateMultiStateView(): MultiStateView? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this, false)
        initView()
        initBackClick()
        // Runs after initView so the first bind finds the flex dividers in place; it also fills
        // selectedDate and selectedCalendar before any click can read them.
        loadToday()
    }

    private fun initView() {
        // Top padding equal to the status bar height keeps the app bar content below the status
        // bar.
        binding.appBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // Text shrinks in 1 dp steps between 43 and 36 dp to fit; the dp values are turned into
        // pixels, so the unit passed is PX.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.lunarDate, DensityUtils.dp2px(36f), DensityUtils.dp2px(43f), DensityUtils.dp2px(1f), TypedValue.COMPLEX_UNIT_PX
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.taoDate, DensityUtils.dp2px(12f), DensityUtils.dp2px(15f), DensityUtils.dp2px(1f), TypedValue.COMPLEX_UNIT_PX
        )
        setupFlexLayout(binding.lunarYiFlexbox)
        setupFlexLayout(binding.lunarJiFlexbox)

        ViewClickHelper.setClickListener(binding.showDetailImage) { onShowDetailClick(it) }
        // A left gesture steps back one day, any other horizontal gesture steps forward one day.
        binding.gestureLayout.horizontalGestureCallback = { left -> shiftDate(if (left) -1 else 1) }
        ViewClickHelper.setClickListener(binding.solarDate) { onSolarDateClick(it) }
        ViewClickHelper.setClickListener(binding.datePreviousImage) { onPreviousDayClick(it) }
        ViewClickHelper.setClickListener(binding.dateNextImage) { onNextDayClick(it) }
        ViewClickHelper.setClickListener(binding.backToTodayButton) { onBackToTodayClick(it) }
        ViewClickHelper.setClickListener(binding.compassViewImage) { onCompassClick(it) }
    }

    private fun initBackClick() = ViewClickHelper.setClickListener(binding.backImage) {
        finish()
    }

    private fun onShowDetailClick(view: View) {
        AnalyticsTracker.track("almanac__explain")
        openYiJiDetail()
    }

    private fun onSolarDateClick(view: View) {
        AnalyticsTracker.track("almanac_switch_date")
        // Splits the compact string by position, so "20240315" gives year 2024, month 3 and day 15
        // to seed the picker.
        val currentDate = CustomDayModel(
            false,
            selectedDate.substring(0, 4).toInt(),
            selectedDate.substring(4, 6).toInt(),
            selectedDate.substring(6, 8).toInt(),
            ""
        )
        // The picked date goes through updateDate like every other way of changing the day.
        CustomYMDPicker(this, currentDate).also { picker ->
            picker.dateListener = { year, month, day -> updateDate(year, month, day) }
        }.showPopupWindow()
    }

    private fun onPreviousDayClick(view: View) = shiftDate(-1)

    private fun onNextDayClick(view: View) = shiftDate(1)

    private fun onBackToTodayClick(view: View) = loadToday()

    private fun onCompassClick(view: View) {
        AnalyticsTracker.track("almanac__compass")
        // Does nothing until a date has been selected.
        val selectedCalendar = viewModel.selectedCalendar ?: return
        val date = CalendarDate.fromCalendar(selectedCalendar)
        WHCompassActivity.launch(date.year(), date.month(), date.day())
    }

    private fun loadToday() {
        val today = CalendarDate.fromTimeMillis(TimeUtils.getNowMills())
        updateDate(today.year(), today.month(), today.day())
    }

    private fun shiftDate(dayOffset: Int) {
        val selectedCalendar = viewModel.selectedCalendar ?: return
        // The offset is added to the date held in the view model, so repeated taps count on from
        // the last day shown.
        val nextDate = CalendarDate.fromCalendar(selectedCalendar).plusDays(dayOffset)
        updateDate(nextDate.year(), nextDate.month(), nextDate.day())
    }

    private fun updateDate(year: Int, month: Int, day: Int) {
        selectedDate = CalendarUtils.formatCompactDate(year, month, day)
        // The back-to-today button shows only when the chosen day is not today.
        binding.backToTodayButton.visibility =
            if (CalendarUtils.isTodayDate(year, month, day)) android.view.View.GONE else android.view.View.VISIBLE
        binding.solarDate.text = CalendarUtils.formatDate(year, month, day)
        val solarDate = CalendarDate.of(year, month, day)
        // Kept in the view model so that shiftDate and the compass can read it.
        viewModel.selectedCalendar = solarDate.toCalendar()
        val lunarDate = solarDate.toLunar()
        binding.lunarDate.text = "${lunarDate.monthName()}月${lunarDate.dayName()}"
        // Compares today and the chosen day by their string forms; the lunar date turns red for
        // today and green for any other day.
        val isToday = CalendarDate.fromTimeMillis(TimeUtils.getNowMills()).toString() == solarDate.toString()
        binding.lunarDate.setTextColor(ColorUtils2.parseColor(if (isToday) "#D32D25" else "#2A5C3D"))
        bindLunarInfo(solarDate, lunarDate)
    }

    private fun setupFlexLayout(flexLayout: FlexboxLayout) {
        flexLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
        flexLayout.dividerDrawableHorizontal = DividerDrawable()
    }

    private fun openYiJiDetail() {
        val params = hashMapOf<String, String>()
        // The web page receives the compact date string, so it shows the same day as this screen.
        params["date"] = selectedDate
        params["style"] = "red"
        ClickActionExecutor.openWebPage("html/wnl/yijidetail", params)
    }

    /**
     * The selectedDate parameter hides the field of the same name, so the isToday check further
     * down is given the CalendarDate and not the compact string.
     */
    private fun bindLunarInfo(selectedDate: CalendarDate, lunarDate: LunarDate) {
        val monthInfo = LunarMonthUtils.monthInfo(lunarDate.year(), lunarDate.month())
        // A lunar month of more than 29 days is marked 大 and any other month 小; for example, a
        // 30-day month gives 大 and a 29-day month gives 小.
        binding.lunarMonth.text = "${lunarDate.monthName()}月${if (monthInfo.days() > 29) "大" else "小"}"
        binding.weekButton.text = "星期${lunarDate.weekName()}"
        binding.lunarYear.text = "${lunarDate.yearGanZhi()}年 ${lunarDate.monthGanZhi()}月 ${lunarDate.dayGanZhi()}日 [属${lunarDate.zodiac()}]"
        val huangDiInfo = lunarDate.huangDiInfo()
        binding.taoDate.text = "黄帝纪元${huangDiInfo.year()}年${huangDiInfo.month()}月${huangDiInfo.day()}"

        // Old tags are removed first, so tags from the last day shown do not pile up.
        binding.lunarYiFlexbox.removeAllViews()
        lunarDate.dayYi().forEach { binding.lunarYiFlexbox.addView(createTagView(it)) }

        binding.lunarJiFlexbox.removeAllViews()
        lunarDate.dayJi().forEach { binding.lunarJiFlexbox.addView(createTagView(it)) }

        binding.zhiXingText.text = "${lunarDate.zhiXing()}日"
        binding.xingXiuText.text = "${lunarDate.xingXiuName()}${lunarDate.xingXiuElement()}${lunarDate.xingXiuAnimal()}星宿"
        binding.wuxingContent.text = lunarDate.wuXing()
        binding.chongshaContent.text = "冲${lunarDate.chong()} 煞${lunarDate.sha()}"
        binding.zhishenContent.text = lunarDate.zhiShen()

        binding.timeLuckLayout.removeAllViews()
        // The current hour's name comes from today's lunar date and hour, with minutes and seconds
        // set to zero; it is used only to mark the hour cell when the chosen day is today.
        val todayLunar = CalendarDate.fromTimeMillis(TimeUtils.getNowMills()).toLunar()
        val currentHourName = LunarHourTime(
            todayLunar.year(),
            todayLunar.month(),
            todayLunar.day(),
            todayLunar.hour(),
            0,
            0
        ).name()
        // Adds at most twelve cells; each has zero width and weight 1, so the cells share the row
        // equally.
        lunarDate.times().take(12).forEach { time ->
            binding.timeLuckLayout.addView(
                RelativeLayout(this).apply {
                    addView(
                        QMUIVerticalTextView(this@AlmanacActivity).apply {
                            includeFontPadding = false
                            gravity = Gravity.CENTER
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(15f).toFloat())
                            setTextStyle(1)
                            text = "${time.name()}${time.luck()}"
                            setTextColor(Color.BLACK)
                            // Only the cell for the current hour on today's date turns green;
                            // every other cell stays black.
                            if (CalendarUtils.isToday(selectedDate) && TextUtils.equals(time.name(), currentHourName)) {
                                setTextColor(ColorUtils2.parseColor("#2A5C3D"))
                            }
                        },
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    )
                },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply { weight = 1f }
            )
        }

        // Shows only the first three names, separated by spaces.
        binding.jishenContent.text = lunarDate.jiShen().take(3).joinToString(" ")
        binding.taishenContent.text = lunarDate.taiShen()
        binding.xiongshenContent.text = lunarDate.xiongSha().take(3).joinToString(" ")
        binding.pzbjContent.text = "${lunarDate.pengZuGan()}  ${lunarDate.pengZuZhi()}"
    }

    /**
     * Each tag is a bold 15 sp label with no font padding.
     */
    private fun createTagView(text: String): View = TextView(this).apply {
        setTextColor(ColorUtils2.parseColor("#333333"))
        setTextStyle(1)
        includeFontPadding = false
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(15f).toFloat())
        setText(text)
    }

    /**
     * A transparent divider whose 4.2 dp height adds space between wrapped lines of tags.
     */
    private class DividerDrawable : ColorDrawable(0) {
        override fun getIntrinsicHeight(): Int = DensityUtils.dp2px(4.2f)
    }
}
