/*
 * Renders a calendar card from one CalendarCardData. The top area is a flexbox row holding the
 * bold lunar date followed by one outlined tag per holiday. Below it are the day-info text and a
 * vertical list of marked lines, each shown with a good or bad icon. setData clears both
 * containers before refilling them, so repeated calls replace the content instead of adding to it.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import calendar2.CalendarCardData
import com.allen.library.shape.ShapeTextView
import com.google.android.flexbox.FlexboxLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewCalendarCardLayoutBinding
import density.dp2pxFloat
import density.dp
import density.sp2pxFloat
import weather.model.DailyWeatherItem
import text.drawable.setLeftDrawable
import utils.ColorUtils2

class CalendarCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: ViewCalendarCardLayoutBinding

    var clickSelectCityListener: (() -> Unit)? = null
    var weatherData: DailyWeatherItem? = null

    init {
        val view = inflate(context, R.layout.view_calendar_card_layout, this)
        binding = ViewCalendarCardLayoutBinding.bind(view)
        // The transparent divider adds no colour; its 10dp intrinsic size only sets the gap
        // FlexboxLayout leaves between neighbouring children.
        binding.flexLunarInfoLayout.setDividerDrawable(DividerDrawable())
        binding.flexLunarInfoLayout.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
    }

    /**
     * Builds a rounded, orange-bordered label for one holiday string, sized to sit in the flexbox
     * row beside the lunar date.
     */
    private fun createHolidayTag(holiday: String): View {
        return ShapeTextView(binding.flexLunarInfoLayout.context).apply {
            setPadding(10f.dp, 2f.dp, 10f.dp, 2f.dp)
            setTextColor(ColorUtils2.parseColor("#EC870F"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.sp2pxFloat())
            shapeBuilder!!
                .setShapeCornersRadius(4f.dp2pxFloat())
                .setShapeSolidColor(ColorUtils2.parseColor("#FBE7CB"))
                .setShapeStrokeColor(ColorUtils2.parseColor("#EC870F"))
                .setShapeStrokeWidth(0.5f.dp)
                .into(this)
            setText(holiday)
        }
    }

    /**
     * Clearing the containers first is what keeps a second call from showing old holidays or list
     * rows next to the new ones.
     */
    fun setData(data: CalendarCardData) {
        binding.flexLunarInfoLayout.removeAllViews()
        // The date TextView is always added first, so it leads the row and the holiday tags follow
        // it in list order.
        TextView(binding.flexLunarInfoLayout.context).apply {
            setIncludeFontPadding(false)
            setTextColor(ColorUtils2.parseColor("#CF8226"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 26f.sp2pxFloat())
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            text = data.lunar_date
            binding.flexLunarInfoLayout.addView(this)
        }
        data.holiday_list.forEach {
            binding.flexLunarInfoLayout.addView(createHolidayTag(it))
        }
        binding.tvLunarDetail.text = data.day_info
        binding.llAlertContentLayout.removeAllViews()
        // Each pair's first value picks the style: 1 gives the good icon and red text, and any
        // other value gives the bad icon and dark grey text. The second value is the line's text.
        data.dayYJList.forEachIndexed { index, it ->
            TextView(binding.llAlertContentLayout.context).apply {
                setLeftDrawable(
                    if (it.first == 1) R.drawable.ic_calendar_good else R.drawable.ic_calendar_bad,
                    25f.dp, 25f.dp);
                setCompoundDrawablePadding(7f.dp)
                setIncludeFontPadding(false)
                setTextColor(ColorUtils2.parseColor(if (it.first == 1) "#D32D25" else "#333333"))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 15f.sp2pxFloat())
                gravity = Gravity.CENTER_VERTICAL
                text = it.second
                binding.llAlertContentLayout.addView(
                    this, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only the first row has no top margin. For three rows the margins are 0,
                        // 7dp and 7dp, which leaves 7dp gaps between rows and none above the list.
                        topMargin = if (index <= 0) 0 else 7f.dp
                    }
                )
            }
        }
    }

    /**
     * Returns its intrinsic size from the same 10dp value for both axes, so the gap is equal
     * horizontally and when items wrap to a new line.
     */
    private class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        override fun getIntrinsicHeight(): Int {
            return 10f.dp
        }

        override fun getIntrinsicWidth(): Int {
            return 10f.dp
        }
    }
}
