/*
 * Shows one day's weather summary and a list of life-index cards, each with its own background
 * image. On page creation the fragment asks the hosting LifeTipsDetailActivity to build that day's
 * data from the "index" argument, then binds the summary and the list in initView. If the host is
 * another activity or returns null, nothing is bound.
 */
package com.teldalix.yuxituan.module.toolbox.weather.lifetips

import android.os.Bundle
import android.view.View
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex
import com.teldalix.yuxituan.databinding.LifeTipsDetailFragmentLayoutBinding
import com.teldalix.yuxituan.databinding.LifeTipsDetailItemLayoutBinding
import com.melviza.base.pageV2.BaseV2Fragment
import density.dp
import app.stateview.MultiStateView

class LifeTipsDetailFragment : BaseV2Fragment<LifeTipsDetailFragmentLayoutBinding>() {

    /**
     * data.first is the summary text; each element of data.second pairs a drawable resource id for
     * the card background with its life-index row.
     */
    private fun initView(data: Pair<String, List<Pair<Int, WeatherTableLifeIndex>>>) {
        binding.tvWeatherSummary.text = data.first
        binding.rv.linear().divider {
            setDivider(12f.dp, false)
            orientation = DividerOrientation.HORIZONTAL
        }.setup {
            // The list's models are these pairs, matching the destructuring in onBind below.
            addType<Pair<Int, WeatherTableLifeIndex>>(R.layout.life_tips_detail_item_layout)
            onBind {
                val itemBinding = LifeTipsDetailItemLayoutBinding.bind(itemView)
                val (backId, item) = getModel<Pair<Int, WeatherTableLifeIndex>>()
                itemBinding.ivBg.setImageResource(backId)
                itemBinding.tvTitle.text = item.title
                // Joins the subtitle and the description with a full-width comma.
                itemBinding.tvDesc.text = "${item.sub_title}，${item.desc}"
            }
        }.models = data.second
    }

    override fun onCreateAppBarView(): View? = null

    /**
     * requireArguments throws when the fragment has no arguments, and a missing "index" key reads
     * as 0.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        (requireActivity() as? LifeTipsDetailActivity)
            ?.buildDayDetail(requireArguments().getInt("index"))
            ?.let { initView(it) }
    }

    override fun onCreateMultiStateView(): MultiStateView? = null

}
