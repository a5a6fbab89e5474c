/*
 * Shows the areas of a chosen city as a divided list and sends the tapped area back to the hosting
 * activity. onPageViewCreated reads the province and city from the fragment arguments, then sets
 * up the list, its divider and a CityListAdapter whose click listener leads to onItemClick.
 * loadData queries the city's areas on an IO thread, maps them to CityItemModel and assigns them
 * as the list models on the main thread. loadData reads city, so it needs onPageViewCreated to
 * have run first, or the lateinit access throws.
 */
package com.teldalix.yuxituan.module.selectcity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.teldalix.yuxituan.databinding.SelectCityListBinding
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.melviza.base.pageV2.BaseV2Fragment
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import util.DensityUtils
import kotlinx.coroutines.launch
import region.RegionLookup
import app.region.RegionResolver

class AreaListFragment : BaseV2Fragment<SelectCityListBinding>() {

    private lateinit var province: CityItemModel
    lateinit var city: CityItemModel

    /**
     * Turns a tapped row's code into a result via RegionResolver and passes it to
     * SelectCityActivity.finishWithResult; in any other activity the tap does nothing.
     */
    private fun onItemClick(holder: BindingAdapter.BindingViewHolder) {
        val cityModel = holder.getModel<CityItemModel>()
        if (activity is SelectCityActivity) {
            val res = RegionResolver.resolveSelectCity(cityModel.code)
            (activity as SelectCityActivity).finishWithResult(res)
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Both arguments are required: the !! throws if either is absent.
        province = arguments?.getParcelable("province")!!
        city = arguments?.getParcelable("city")!!

        binding.rvList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setColor("#EEEEEE")
            setDivider(DensityUtils.dp2px(0.5f), false)
            includeVisible = true
            setMargin(DensityUtils.dp2px(15.0f), DensityUtils.dp2px(15.0f), false)
        }
        val adapter = CityListAdapter()
        // The row index is ignored, because the model is read from the holder.
        adapter.onItemClickListener = { holder: BindingAdapter.BindingViewHolder, i: Int ->
            onItemClick(holder)
        }
        binding.rvList.adapter = adapter
    }

    override fun loadData() {
        // Query the areas of the selected city, then show them in the list
        lifecycleScope.launch {
            // The lookup and the mapping both run off the main thread, and only the list
            // assignment runs on main.
            val dataList = withIO {
                RegionLookup.queryAreas(city.code).map {
                    CityItemModel().apply {
                        name = it.name
                        code = it.code
                        location = it.location
                    }
                }
            }
            withMain {
                binding.rvList.models = dataList
            }
        }
    }
}
