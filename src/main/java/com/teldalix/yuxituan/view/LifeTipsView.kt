/*
 * Shows up to four daily life-index tips in a two-column grid. showLifeIndex picks, for each of
 * four categories, the entry matching the given date and turns it into a WeatherTableLifeIndex row
 * through WeatherQueries. It then passes the rows to showLifeIndexItems, which configures the
 * RecyclerView on the first call and on every call replaces its models. Item clicks are tracked
 * and then forwarded to onItemClickListener.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.databinding.WeatherLifeTipsViewLayoutBinding
import app.weather.WeatherQueries
import analytics.AnalyticsTracker
import util.DensityUtils

class LifeTipsView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = WeatherLifeTipsViewLayoutBinding.bind(
        inflate(
            context,
            R.layout.weather_life_tips_view_layout,
            this
        )
    )

    var onItemClickListener: (() -> Unit)? = null

    fun showLifeIndex(liftIndex: DailyDataModel.LifeIndexBean, dateStr: String) {
        // startsWith lets dateStr be a prefix of the stored date; the first matching entry wins,
        // and a category with no match still goes to the query with an empty index.
        val dressing = liftIndex.dressing.find {
            it.date.startsWith(dateStr)
        }?.index ?: ""
        val cold = liftIndex.coldRisk.find {
            it.date.startsWith(dateStr)
        }?.index ?: ""
        val shine = liftIndex.ultraviolet.find {
            it.date.startsWith(dateStr)
        }?.index ?: ""
        val car = liftIndex.carWashing.find {
            it.date.startsWith(dateStr)
        }?.index ?: ""
        val pairs = listOf(
            Pair("dressing", dressing),
            Pair("coldRisk", cold),
            Pair("ultraviolet", shine),
            Pair("carWashing", car)
        )
        // Categories whose query returns null are dropped, so the grid can hold fewer than four
        // cells, kept in the order dressing, cold risk, ultraviolet, car washing.
        val data = pairs.mapNotNull {
            WeatherQueries.queryLifeIndex(it.first, it.second)
        }
        showLifeIndexItems(data)
    }

    private fun showLifeIndexItems(list: List<WeatherTableLifeIndex>) {
        // A null adapter marks the first call, so the layout manager, divider and click handler
        // are set up once and later calls only swap the data.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.grid(2)
                .divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(DensityUtils.dp2px(17f), false)
                }
                .setup {
                    addType<WeatherTableLifeIndex>(R.layout.weather_life_tips_item_layout)
                    onClick(R.id.rl_item) {
                        AnalyticsTracker.track("weather_tips_detail")
                        // The listener is read at click time, so it can be assigned after the grid
                        // is set up.
                        onItemClickListener?.invoke()
                    }
                }
        }
        binding.recyclerView.models = list
    }

}
