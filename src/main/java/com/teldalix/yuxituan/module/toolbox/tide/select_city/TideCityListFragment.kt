/*
 * Lists the cities from RegionLookup and, on a tap, navigates to the tide point list with that
 * city's code. View setup builds the adapter and divided list first. loadData then reads and maps
 * the cities on an IO coroutine tied to the fragment lifecycle, and assigns them to the list on
 * the main thread.
 */
package com.teldalix.yuxituan.module.toolbox.tide.select_city

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SelectCityListBinding
import com.teldalix.yuxituan.module.selectcity.CityListAdapter
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.ixvatec.scaffold.navigation.nav
import com.melviza.base.pageV2.BaseV2Fragment
import com.drake.net.utils.withMain
import density.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import region.RegionLookup

class TideCityListFragment : BaseV2Fragment<SelectCityListBinding>() {

    private lateinit var mAdapter: CityListAdapter

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup { setPageTitle("切换沿海城市") }
        mAdapter = `CityListAdapter`().apply {
            setOnItemClickListener {
                // The receiver here is the tapped row's view holder, passed on so its bound model
                // can be read.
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
        // Cities are read off the main thread, the list is filled on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Only code and name are copied into each row model, so each region city becomes a
            // plain row keyed by its code.
            val list = RegionLookup.getCityList().map {
                CityItemModel().apply {
                    code = it.code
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
        val bundle = Bundle()
        // This key must match what TidePointListFragment reads, where a missing value falls back
        // to an empty string.
        bundle.putString("tideCityId", model.code)
        nav(R.id.tidePointList, bundle)
    }
}
