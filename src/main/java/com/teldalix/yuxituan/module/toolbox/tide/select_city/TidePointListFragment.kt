/*
 * Lists the tide points of the city whose code comes in the fragment arguments, and opens the
 * detail screen for the tapped point. Points are queried and mapped on an IO coroutine and shown
 * on the main thread. A tap looks the point up again by its id and, if found, starts the detail
 * activity and finishes the host activity.
 */
package com.teldalix.yuxituan.module.toolbox.tide.select_city

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.teldalix.yuxituan.databinding.SelectCityListBinding
import com.teldalix.yuxituan.module.selectcity.CityListAdapter
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity
import com.melviza.base.pageV2.BaseV2Fragment
import com.drake.net.utils.withMain
import density.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tide.data.TideRepository2

class TidePointListFragment : BaseV2Fragment<SelectCityListBinding>() {

    private lateinit var mAdapter: CityListAdapter

    /**
     * An absent tideCityId yields an empty string, which is passed to the query unchanged.
     */
    private val tideCityId by lazy {
        requireArguments().getString("tideCityId", "")
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("港口")
        // The city list adapter is reused here, so each row's code holds a tide point id, not a
        // city code.
        mAdapter = `CityListAdapter`().apply {
            setOnItemClickListener {
                onItemClick(this)
            }
        }
        binding.rvList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setColor("#EEEEEE")
            setDivider(0.5f.dp, false)
            includeVisible = true
            setMargin(15f.dp, 15f.dp, false)
        }.adapter = mAdapter
    }

    override fun loadData() {
        // Points of the city are read off the main thread, the list is filled on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val list = TideRepository2
                .queryTidePointsByCity(tideCityId)
                .map {
                    CityItemModel().apply {
                        // The numeric id is stored as text because the row's code field is a
                        // string, and onItemClick passes that text back to queryTidePoint.
                        code = it.id.toString()
                        name = it.name
                    }
                }
            withMain {
                binding.rvList.models = list
            }
        }
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CityItemModel>()
        // This lookup runs on the click's thread, and a null result leaves the screen unchanged.
        TideRepository2
            .queryTidePoint(model.code)
            ?.also { pointForDetail ->
                startActivity(
                    Intent(requireActivity(), TidePointDetailActivity::class.java).apply {
                        // With CLEAR_TOP, if a detail activity is already in the task, the
                        // activities above it are closed.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        // The point travels as an Intent extra, so its type must be Serializable
                        // or Parcelable for putExtra to accept it.
                        putExtra("tidePoint", pointForDetail)
                    }
                )
                requireActivity().finish()
            }
    }
}
