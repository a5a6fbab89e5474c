/*
 * Shows a centred popup with linked year, month and day wheels that switch between solar and lunar
 * calendars, and reports the chosen date through two optional callbacks. onViewCreated binds the
 * layout, loads data through switchCalendar, wires the buttons and then applies checkedModel. The
 * field lunar holds the current mode and is shared by switchCalendar, updateWheelData and the
 * confirm handler. Each selection change reruns updateTitle.
 */
package com.teldalix.yuxituan.view.datepicker

import android.content.Context
import android.view.Gravity
import android.view.View
import calendar.CalendarFormatter
import calendar.CalendarPickerModel
import utils.ColorUtils2
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.LayoutYmdPickerBinding
import calendar.CalendarDate
import calendar.LunarDate
import app.calendar.model.CustomDayModel
import razerdp.basepopup.BasePopupWindow
import util.DensityUtils
import util.ViewClickHelper

/**
 * 年月日周选择控件
 *
 */
class CustomYMDPicker(
    context: Context,
    val checkedModel: CustomDayModel? = null
) : BasePopupWindow(context) {

    lateinit var binding: LayoutYmdPickerBinding

    // 日历选择结果监听
    var dateListener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    // 滚轮选中的原始日期及是否农历
    var selectedDateListener: ((year: Int, month: Int, day: Int, isLunar: Boolean) -> Unit)? = null


    /**
     * Outside taps are ignored, which leaves cancel and confirm as the buttons that close the
     * popup.
     */
    init {
        setContentView(R.layout.layout_ymd_picker)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)
    }

    private fun initClickListeners() {
        // 公历 农历
        ViewClickHelper.setClickListener(binding.btnLunar) {
            // The tag holds the checked flag set by styleButton. Clicking the button that is
            // already checked does nothing; otherwise the mode switches and the current date is
            // kept.
            val isLunar = it.tag as Boolean
            if (!isLunar) {
                switchCalendar(true, false)
            }
        }
        ViewClickHelper.setClickListener(binding.btnSolar) {
            val isLunar = it.tag as Boolean
            if (!isLunar) {
                switchCalendar(false, false)
            }
        }

        // 回到今天
        ViewClickHelper.setClickListener(binding.btnDateNow) {
            // Passing null lets resolveCheckedDate choose the default date for the current mode.
            updateWheelData(null)
        }

        // 取消
        ViewClickHelper.setClickListener(binding.btnCancel) {
            this.dismiss()
        }

        // 确认
        ViewClickHelper.setClickListener(binding.btnOk) {
            // Each item on the day wheel carries the full year, month and day, so only the third
            // wheel is read.
            val selectedModel = binding.dateWheelLayout.thirdWheelView.currentItem as CustomDayModel
            // This callback gets the wheel values unconverted, together with the current mode.
            selectedDateListener?.invoke(
                selectedModel.year,
                selectedModel.month,
                selectedModel.day,
                lunar
            )
            // A lunar pick is converted first, so dateListener receives a solar year, month and
            // day in both modes.
            if (selectedModel.isLunar) {
                val solar =
                    LunarDate.of(selectedModel.year, selectedModel.month, selectedModel.day).toSolar()
                dateListener?.invoke(solar.year, solar.month, solar.day)
            } else {
                dateListener?.invoke(selectedModel.year, selectedModel.month, selectedModel.day)
            }
            this.dismiss()
        }
    }

    private fun initWheelLayout() {
        binding.dateWheelLayout.setFormatter(
            CalendarFormatter.getYearFormatter(),
            CalendarFormatter.getMonthFormatter(),
            CalendarFormatter.getDayFormatter(),
        )

        // Any change on the linked wheels refreshes the converted date text.
        binding.dateWheelLayout.setOnLinkageSelectedListener { _, _, _ ->
            updateTitle()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding must exist before the helpers below run. Passing regard true loads the
        // default date, and checkedModel, when given, overrides it last.
        binding = LayoutYmdPickerBinding.bind(contentView)
        // 初始化滚轮样式
        initWheelLayout()
        // 默认选择公历
        switchCalendar(checkedModel?.isLunar ?: false, true)
        // 绑定回调
        initClickListeners()
        // 加载默认日期
        checkedModel?.let { updateWheelData(it) }
    }

    /**
     * 切换公历或者农历样式
     */
    private fun switchCalendar(isLunarFlag: Boolean, regard: Boolean) {
        // If any wheel is disabled, switching is refused and a toast asks the user to slow down.
        if (binding.dateWheelLayout.firstWheelView.isEnabled && binding.dateWheelLayout.secondWheelView
                .isEnabled && binding.dateWheelLayout.thirdWheelView.isEnabled
        ) {
            lunar = isLunarFlag

            styleButton(binding.btnLunar, isLunarFlag)
            styleButton(binding.btnSolar, !isLunarFlag)

            var lastSelectDate: CustomDayModel? = null;

            // Empty first-wheel data means nothing has been loaded yet, so there is no selection
            // to remember.
            if (binding.dateWheelLayout.firstWheelView.data.isNotEmpty()) {
                val selectedModel = binding.dateWheelLayout.thirdWheelView.currentItem as CustomDayModel
                lastSelectDate = selectedModel;
                binding.dateWheelLayout.onWheelSelected(binding.dateWheelLayout.firstWheelView, 0)
            }
            binding.dateWheelLayout.setData(CalendarPickerModel(isLunarFlag))

            // With regard true the previous selection is dropped; with false it is carried into
            // resolveCheckedDate for the new mode.
            updateWheelData(if (regard) null else lastSelectDate)

        } else {
            ToastUtils.showLong("请慢点操作~")
        }
    }

    private var lunar = checkedModel?.isLunar ?: false

    /**
     * 刷新日历默认数据源
     */
    private fun updateWheelData(lastSelectDate: CustomDayModel?) {
        val data = CalendarFormatter.resolveCheckedDate(lunar, lastSelectDate)
        binding.dateWheelLayout.setDefaultValue(
            data.first,
            data.second,
            data.third,
        )
        updateTitle()
    }

    private fun updateTitle() {
        val selectedModel = binding.dateWheelLayout.thirdWheelView.currentItem as CustomDayModel
        // The title always shows the other calendar: a lunar pick appears as its solar date, and a
        // solar pick as its lunar date, each followed by 周 and the weekday.
        if (selectedModel.isLunar) {
            val solar =
                LunarDate.of(selectedModel.year, selectedModel.month, selectedModel.day).toSolar()
            binding.tvDateText.text = solar.toString() + " 周" + solar.weekChinese()
        } else {
            val lunar = CalendarDate.of(selectedModel.year, selectedModel.month, selectedModel.day).toLunar()
            binding.tvDateText.text = lunar.toString() + " 周" + lunar.weekChinese()
        }
    }

    /**
     * 设置选项按钮样式
     */
    private fun styleButton(textView: ShapeTextView, isChecked: Boolean) {
        // The click handlers of the calendar buttons read this tag as the checked flag.
        textView.tag = isChecked
        textView.shapeBuilder!!
            .setShapeSolidColor(ColorUtils2.parseColor(if (isChecked) "#D32D25" else "#F2F2F2"))
            .setShapeCornersRadius(DensityUtils.dp2px(5.0f))
            .into(textView)
        textView.setTextColor(ColorUtils2.parseColor(if (isChecked) "#FFFFFF" else "#999999"))
    }

}
