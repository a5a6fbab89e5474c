/*
 * Shows forecast trend groups as cards, three per row, and expands a detail list under a row when
 * a card is tapped. setData stores the groups in trendData and builds each row from a container
 * binding, inflating one card per group. A click runs onItemClick, then testAnim, which toggles
 * the row's detail panel, then showDetail, which positions the arrow and fills a RecyclerView with
 * the tapped group's items. Both click steps find the group by matching the card title against
 * trendData. selectDate only forwards to the chart.
 */
package com.teldalix.yuxituan.module.toolbox.weather.forecast40days.view

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import weather.SkyconIconMapper
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.WeatherTrendDetailItemBinding
import com.teldalix.yuxituan.databinding.WeatherTrendItemContainerBinding
import com.teldalix.yuxituan.databinding.WeatherTrendItemLayoutBinding
import com.teldalix.yuxituan.databinding.WeatherTrendViewLayoutBinding
import java.util.Calendar
import text.drawable.setRightDrawable
import com.blankj.utilcode.util.TimeUtils
import util.DensityUtils
import util.ViewClickHelper
import weather.model.DailyWeatherItem

internal class WeatherTrendCardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: WeatherTrendViewLayoutBinding =
        WeatherTrendViewLayoutBinding.bind(
            inflate(context, R.layout.weather_trend_view_layout, this)
        )

    /**
     * Each Triple is icon resource, title and that group's items; it is kept so clicks can look a
     * group up by title.
     */
    private var trendData: List<Triple<Int, String, List<DailyWeatherItem>>>? = null

    fun setData(data: List<Triple<Int, String, List<DailyWeatherItem>>>) {
        // Clears earlier rows so repeated calls replace the content rather than append to it.
        binding.containerLayout.removeAllViews()
        this.trendData = data
        binding.containerLayout.apply {
            // Transparent dividers before and between rows act as fixed 15dp vertical gaps.
            showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = DividerDrawable()
        }
        // Three items per row
        for (trendGroup in data.chunked(3)) {
            val containerLayout = WeatherTrendItemContainerBinding.inflate(
                LayoutInflater.from(context),
                binding.containerLayout,
                false
            )
            for (trendItem in trendGroup) {
                val itemLayoutBinding = WeatherTrendItemLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    containerLayout.root,
                    false
                )
                itemLayoutBinding.textView.text = trendItem.second
                itemLayoutBinding.iconView.setImageResource(trendItem.first)
                // An empty group shows "--" and no arrow; testAnim also ignores clicks on it.
                if (trendItem.third.isEmpty()) {
                    itemLayoutBinding.dateView.text = "--"
                } else {
                    val calendar = Calendar.getInstance()
                    // Item dates are parsed as yyyyMMdd; Calendar.MONTH is zero-based, hence the
                    // +1 in the label.
                    calendar.time = TimeUtils.string2Date(trendItem.third[0].date, "yyyyMMdd")
                    itemLayoutBinding.dateView.text =
                        "${calendar.get(Calendar.MONTH) + 1}月" +
                                "${calendar.get(Calendar.DAY_OF_MONTH)}日"
                    itemLayoutBinding.dateView.setRightDrawable(R.drawable.ic_arrow_grey_small)
                }
                // Zero width with weight 1 splits the row evenly among its cards, which the
                // width/3 arrow math in showDetail relies on.
                containerLayout.gridLayout.addView(
                    itemLayoutBinding.root,
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                )
                ViewClickHelper.setClickListener(itemLayoutBinding.root) { itemView ->
                    onItemClick(itemView)
                }
            }
            binding.containerLayout.addView(containerLayout.root)
        }
    }

    fun selectDate(date: String) {
        binding.chartView.selectDate(date)
    }

    private fun onItemClick(itemView: View) {
        testAnim(itemView)
        AnalyticsTracker.track("40days_forecast__type")
    }

    private fun testAnim(itemView: View) {
        val title = itemView.findViewById<TextView>(R.id.item_text)!!.text
        val data: MutableList<DailyWeatherItem> = mutableListOf()
        // Groups are matched by displayed title, so duplicate titles resolve to the first group.
        trendData?.find { it.second == title }?.third?.let { data.addAll(it) }
        if (data.isEmpty()) return

        // itemView's parent is the row's grid and the grid's parent is the row root, whose second
        // child is the detail panel.
        val index = (itemView.parent as ViewGroup).indexOfChild(itemView)
        val list = itemView.parent.parent as ViewGroup

        val detailLayout = list.getChildAt(1) as RelativeLayout
        val arrowView: ImageView = detailLayout.findViewById(R.id.iv_arrow)!!
        val recyclerView: RecyclerView = detailLayout.findViewById(R.id.rv_detail)!!
        // The tag holds the index of the item whose detail is shown
        val lastIndex = detailLayout.tag as? Int ?: -1

        // Tapping the open card hides the panel, tapping any card while it is hidden shows it, and
        // tapping another card while it is open keeps it open and moves to that card.
        if (detailLayout.isVisible && lastIndex == index) {
            detailLayout.visibility = View.GONE
        } else if (!detailLayout.isVisible) {
            detailLayout.visibility = View.VISIBLE
        }
        detailLayout.tag = index

        if (detailLayout.isVisible) {
            // Posted so the panel has been laid out and its width is known before the arrow margin
            // is computed.
            detailLayout.post {
                showDetail(arrowView, recyclerView, index, detailLayout, title)
            }
        }
    }

    private fun showDetail(
        arrowView: ImageView,
        recyclerView: RecyclerView,
        index: Int,
        detailLayout: RelativeLayout,
        text: CharSequence?
    ) {
        // Center the arrow under the clicked column
        (arrowView.layoutParams as RelativeLayout.LayoutParams).apply {
            // Column width is width/3 and its centre is at width/6; e.g. width 900, index 1, arrow
            // 40 gives 300 + 150 - 20 = 430.
            leftMargin = index * (detailLayout.width / 3) +
                    detailLayout.width / 6 - arrowView.width / 2
        }.also {
            arrowView.layoutParams = it
        }
        // The adapter is configured once per RecyclerView; later taps only replace its models.
        if (recyclerView.adapter == null) {
            recyclerView.linear()
                .divider { setDivider(DensityUtils.dp2px(10f), false) }
                .setup {
                    addType<DailyWeatherItem>(R.layout.weather_trend_detail_item)
                    onBind {
                        val item = getModel<DailyWeatherItem>()
                        val itemBinding = WeatherTrendDetailItemBinding.bind(itemView)

                        itemBinding.dateView.text = Calendar.getInstance().run {
                            time = TimeUtils.string2Date(item.date, "yyyyMMdd")
                            "${get(Calendar.MONTH) + 1}月" +
                                    "${get(Calendar.DAY_OF_MONTH)}日"
                        }
                        // -1 means no icon for this skycon; the drawable is cleared so a recycled
                        // row does not keep an old icon.
                        SkyconIconMapper.getSkyconIconRes(item.skycon, false)
                            .takeIf { it != -1 }
                            ?.let { itemBinding.iconView.setImageResource(it) }
                            ?: itemBinding.iconView.setImageDrawable(null)
                        itemBinding.temperatureRangeView.text =
                            "${item.minTemperature}°~${item.maxTemperature}°"
                    }
                }
        }
        trendData?.find {
            it.second == text
        }?.let {
            recyclerView.models = it.third
        }
    }

    /**
     * Transparent drawable whose only role is its intrinsic height, used as the gap between rows.
     */
    private class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        override fun getIntrinsicHeight() = DensityUtils.dp2px(15f)
    }
}
