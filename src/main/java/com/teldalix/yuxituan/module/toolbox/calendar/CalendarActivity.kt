package com.teldalix.yuxituan.module.toolbox.calendar

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeTextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.teldalix.yuxituan.common.AppConstants
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.JiriFilterModel
import com.teldalix.yuxituan.databinding.CalendarHomeActivityBinding
import com.teldalix.yuxituan.module.toolbox.almanac.AlmanacActivity
import com.teldalix.yuxituan.module.toolbox.calendar.jiri.JiriOptionsPopup
import com.teldalix.yuxituan.view.calendar.CustomCalendarDayModel
import com.teldalix.yuxituan.view.datepicker.CustomYMDPicker
import com.melviza.base.pageV2.BaseV2Activity
import settings.CalendarSettings
import app.calendar.model.CustomDayModel
import statusbar.StatusBarUtils
import calendar.CalendarDate
import utils.ColorUtils2
import utils.SpUtils
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import app.stateview.MultiStateView
import util.DensityUtils
import util.ViewClickHelper
import time.DateUtils
import weather.CalendarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarActivity : BaseV2Activity<CalendarHomeActivityBinding>() {

    private val viewModel: CalendarViewModel by viewModels()

    /**
     * Set by updateSelectedDate, as CalendarUtils.formatCompactDate output, in initSelectedDate
     * and on every calendar selection.
     */
    var selectedDate: String = ""

    override fun onCreateAppBarView(): View? = null

    override fun onCreateMultiStateView(): MultiStateView? = null

    private fun initAppBarLayout() {
        // Top padding equal to the status bar height keeps the app bar's content below the status
        // bar.
        binding.rlAppBarLayout.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )

        ViewClickHelper.setClickListener(binding.ivBack) {
            finish()
        }

        ViewClickHelper.setClickListener(binding.stvBackToToday) {
            onBackToTodayClick()
        }
        ViewClickHelper.setClickListener(binding.tvCurrentCalendarDate) {
            onSwitchDateClick()
        }

        val jiris = AppInitConfig.getConfig().calendar.jiri_filter
        // With no configured filters the toggle button is hidden, but its click listener below is
        // still registered.
        if (jiris.isNullOrEmpty()) {
            binding.stvSwitchJiri.visibility = View.GONE
        }
        ViewClickHelper.setClickListener(binding.stvSwitchJiri) {
            onSwitchJiriClick()
        }
    }

    private fun initCalendarView() {
        // 设置日期范围
        val calendarRange = AppInitConfig.getConfig().calendar.calendar_range
        // The range runs from month 1 of the start year to month 12 of the end year, with the day
        // taken from DateUtils.getDefaultDay for each end. For example, start 2000 and end 2030
        // give January 2000 through December 2030.
        binding.calendarView.setRange(
            calendarRange.start, 1, DateUtils.getDefaultDay(calendarRange.start, 1),
            calendarRange.end, 12, DateUtils.getDefaultDay(calendarRange.end, 12)
        )
        binding.calendarView.setOnMonthChangeListener { year, month ->
            onMonthChanged(year, month)
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                AnalyticsTracker.track("calendar__date")
                val year = calendar.year
                val month = calendar.month
                val day = calendar.day

                updateSelectedDate(year, month, day)
                updateCardData(year, month, day)

                // The back-to-today button is shown only when the selected day is not today, as
                // judged by CalendarUtils.isTodayDate.
                val isCurrentMonth = CalendarUtils.isTodayDate(year, month, day)
                binding.stvBackToToday.visibility = if (isCurrentMonth) View.GONE else View.VISIBLE
            }
        })

        val jiris = AppInitConfig.getConfig().calendar.jiri_filter
        if (!jiris.isNullOrEmpty()) {
            binding.llJiriOptions.removeAllViews()
            // One chip per configured filter: the first gets a 12dp left margin and the rest 2dp,
            // and each gets a 2dp right margin. onJiriFilterSelected later finds a chip by
            // comparing its text with the filter name, so chips with equal names are highlighted
            // together.
            jiris.forEachIndexed { index, jiri ->
                val shapeTextView = ShapeTextView(this).apply {
                    gravity = Gravity.CENTER
                    setTextColor(ColorUtils2.parseColor("#999999"))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2pxFloat(16f))
                    setPadding(
                        DensityUtils.dp2px(6f),
                        DensityUtils.dp2px(3f),
                        DensityUtils.dp2px(6f),
                        DensityUtils.dp2px(3f)
                    )
                    text = jiri.name
                    // shapeBuilder is force-unwrapped here and in the other styling calls, so a
                    // null builder throws.
                    shapeBuilder!!
                        .setShapeType(ShapeType.RECTANGLE)
                        .setShapeCornersRadius(DensityUtils.dp2pxFloat(4f))
                        .setShapeStrokeWidth(0)
                        .setShapeStrokeColor(Color.TRANSPARENT)
                        .into(this)
                }
                ViewClickHelper.setClickListener(shapeTextView) {
                    onJiriFilterSelected(jiri, true)
                }

                binding.llJiriOptions.addView(
                    shapeTextView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                        leftMargin = if (index == 0) DensityUtils.dp2px(12f) else DensityUtils.dp2px(2f)
                        rightMargin = DensityUtils.dp2px(2f)
                    }
                )
            }

            ViewClickHelper.setClickListener(binding.ivJiriMore) {
                onJiriMoreClick()
            }
        }

        // 设置吉日
        if (!CalendarSettings.isJiriVisible()) {
            binding.llJiriLayout.visibility = View.GONE
        } else {
            binding.llJiriLayout.visibility = View.VISIBLE
        }
        // Restoring is posted so it runs after layout. onJiriFilterSelected uses each chip's left
        // and width to centre the selection, and both are zero before layout.
        binding.llJiriLayout.post {
            restoreSelectedJiri()
        }
        // Syncs the button with the visibility just set and writes it back to CalendarSettings,
        // without sending a tracking event.
        updateJiriButton(false)

        // 点击时跳转
        ViewClickHelper.setClickListener(binding.calendarCardView) {
            AnalyticsTracker.track("calendar__almanac")
            startActivity(Intent(this, AlmanacActivity::class.java))
        }
    }

    private fun refreshSchemes() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val schemes = arrayListOf<CustomCalendarDayModel>()
        binding.calendarView.currentMonthCalendars.forEach {
            (it.schemes?.forEach { scheme ->
                val day = (scheme.obj as? CustomCalendarDayModel)
                if (day != null) {
                    day.hasTodo = false
                    day.isJiri = false
                    schemes.add(day)
                }
            })
        }
        viewModel.todoData.value?.jiri?.forEach {
            val scheme = schemes.find { temp -> temp.getFormatDate() == it }
            val day = scheme ?: CalendarUtils.parseDayModel(it)
            day.isJiri = true
            schemes.add(day)
        }
        setSchemes(schemes)
    }

    /**
     * Returns early unless RESUMED. A filter whose id is 0 is only passed to
     * ClickActionExecutor.handleUrl, and the chip highlight and saved selection stay as they were.
     * A null filter matches no chip, so all chips are reset and nothing is saved. left records the
     * horizontal centre of the highlighted chip within the row.
     */
    private fun onJiriFilterSelected(jiri: JiriFilterModel?, shouldRequest: Boolean) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        AnalyticsTracker.track(jiri?.umeng_stats_param)

        if (jiri?.id == 0) {
            // 需要跳转
            ClickActionExecutor.handleUrl(jiri.scheme)
            return
        }
        var left = 0
        binding.llJiriOptions.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ShapeTextView) {
                    val isSelected = jiri?.name == child.text.toString()
                    child.setTextColor(ColorUtils2.parseColor(if (isSelected) "#FFFFFF" else "#999999"))
                    child.shapeBuilder!!
                        .setShapeSolidColor(if (isSelected) Color.parseColor("#CF8226") else Color.TRANSPARENT)
                        .into(child)
                    if (isSelected) {
                        left = child.left + child.width / 2
                    }
                }
            }
        }
        if (jiri != null) {
            CalendarSettings.saveSelectedJiri(jiri)
        }

        if (shouldRequest) {
            requestTodoData()
        }

        // 将选中项滚动到屏幕中间
        if (left > 0) {
            val scrollView = binding.hsvJiri
            scrollView.post {
                // Scrolls so the chip's centre sits at mid-screen: a chip centred at 900px on a
                // 1080px-wide screen gives a target of 900 - 540 = 360.
                val target = (left - AppConstants.screenWidth * 0.5).toInt()
                scrollView.scrollTo(target, 0)
            }
        }
    }

    private fun requestTodoData() {
        // Drops a call that comes within 200 ms of the previous one. The timestamp is kept in
        // SpUtils, so the window also holds across activity instances. Calls at t=1000 and t=1150
        // load only once.
        val last = SpUtils.getLong("todo_request_time", 0)
        val current = System.currentTimeMillis()
        if (current - last < 200) return
        SpUtils.putLong("todo_request_time", System.currentTimeMillis())

        // Reloads the month of the currently selected day.
        binding.calendarView.selectedCalendar.let {
            loadSchemes(it.year, it.month)
        }
    }

    private fun initSelectedDate() {
        val calendarDate = CalendarDate.of(TimeUtils.getNowDate())
        updateSelectedDate(calendarDate.year, calendarDate.month, calendarDate.day)
        updateTitle(calendarDate.year, calendarDate.month)
    }

    /**
     * 设置日期标记
     */
    private fun setSchemes(schemes: List<CustomCalendarDayModel>) {
        // Keys each marker by the toString of its converted Calendar, so a later model for the
        // same day replaces an earlier one.
        val temp = schemes.associate {
            CalendarUtils.toCalendar(it).let { day ->
                day.toString() to day
            }
        }
        binding.calendarView.setSchemeDate(temp)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initAppBarLayout()
        initCalendarView()
        viewModel.todoData.observe( this) {
            refreshSchemes()
        }
        initSelectedDate()

        val calendarDate = CalendarDate.of(TimeUtils.getNowDate())
        updateCardData(calendarDate.year, calendarDate.month, calendarDate.day)

        lifecycleScope.launch {
            delay(200)
            loadSchemes(calendarDate.year, calendarDate.month)
        }
    }

    private fun updateJiriButton(shouldTrack: Boolean) {
        // The button's label and colours follow the row's visibility, and the visibility is saved
        // to CalendarSettings in both branches. Tracking is sent only for user toggles.
        if (binding.llJiriLayout.visibility == View.VISIBLE) {
            binding.stvSwitchJiri.text = "隐藏吉日";
            binding.stvSwitchJiri.setTextColor(ColorUtils2.parseColor("#D32D25"));
            binding.stvSwitchJiri.shapeBuilder!!
                .setShapeSolidColor(Color.WHITE)
                .into(binding.stvSwitchJiri)
            CalendarSettings.setJiriVisible(true)

            if (shouldTrack) {
                AnalyticsTracker.track("calendar__lucky_day1")
            }
        } else {
            binding.stvSwitchJiri.text = "择吉日";
            binding.stvSwitchJiri.setTextColor(Color.WHITE);
            binding.stvSwitchJiri.shapeBuilder!!
                .setShapeSolidColor(Color.TRANSPARENT)
                .into(binding.stvSwitchJiri)
            CalendarSettings.setJiriVisible(false)
            if (shouldTrack) {
                AnalyticsTracker.track("calendar__lucky_day0")
            }
        }
    }

    private fun onBackToTodayClick() {
        AnalyticsTracker.track("calendar_today")
        binding.calendarView.scrollToCurrent(false)
    }

    private fun onSwitchDateClick() {
        AnalyticsTracker.track("calendar_switch_date")
        binding.calendarView.selectedCalendar.let {
            val pickerTemp = CustomDayModel(
                year = it.year,
                month = it.month,
                day = it.day
            )
            val picker = CustomYMDPicker(this, pickerTemp)
            // A picked date moves the calendar to that day.
            picker.dateListener = { year, month, day ->
                binding.calendarView.scrollToCalendar(year, month, day)
            }
            picker.showPopupWindow()
        }
    }

    private fun onSwitchJiriClick() {
        // Flips the row, then the button and stored setting follow, and a reload is requested
        // through the throttle.
        if (binding.llJiriLayout.visibility == View.VISIBLE) {
            binding.llJiriLayout.visibility = View.GONE
        } else {
            binding.llJiriLayout.visibility = View.VISIBLE
        }
        updateJiriButton(true)

        requestTodoData()
    }

    private fun onMonthChanged(year: Int, month: Int) {
        updateTitle(year, month)
        loadSchemes(year, month)
    }

    private fun onJiriMoreClick() {
        val popup = JiriOptionsPopup(this)
        popup.listener = object: JiriOptionsPopup.OnFilterSelectedListener {
            override fun onFilterSelected(item: JiriFilterModel) {
                onJiriFilterSelected(item, true)
            }
        }
        popup.showPopupWindow(binding.llJiriLayout)
    }

    private fun restoreSelectedJiri() {
        val selectedJiri = CalendarSettings.selectedJiri()
        // shouldRequest is false because the delayed launch in onPageViewCreated already loads the
        // data.
        onJiriFilterSelected(selectedJiri, false)
    }

    private fun updateSelectedDate(year: Int, month: Int, day: Int) {
        this.selectedDate = CalendarUtils.formatCompactDate(year, month, day)
    }

    private fun updateTitle(year: Int, month: Int) {
        binding.tvCurrentCalendarDate.text = "${year}年${month}月"
    }

    private fun updateCardData(year: Int, month: Int, day: Int) {
        val detail = CalendarUtils.getDayDetail(year, month, day);
        binding.calendarCardView.setData(detail)
    }

    private fun loadSchemes(year: Int, month: Int) {
        lifecycleScope.launch {
            // The days are copied on the main thread before the switch to Dispatchers.IO, so the
            // background block works on its own list. Days for which getDayModel returns null get
            // no marker.
            val monthDays = binding.calendarView.currentMonthCalendars?.toList()
            val schemes = withContext(Dispatchers.IO) {
                val schemes = arrayListOf<CustomCalendarDayModel>()
                monthDays?.forEach {
                    val detail = CalendarUtils.getDayModel(it.year, it.month, it.day)
                    if (detail != null) {
                        schemes.add(detail)
                    }
                }
                schemes
            }
            setSchemes(schemes)
            refreshSchemes()
            viewModel.loadTodos(year, month)
        }
    }
}
