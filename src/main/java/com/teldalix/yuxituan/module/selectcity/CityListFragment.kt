/*
 * Shows the cities of one province in a list and sends a tapped city either back as the final
 * choice or on to the area list. onPageViewCreated reads the province argument and sets up the
 * list and its click handler. loadData then loads that province's cities off the main thread and
 * hands them to the list. On a tap, the number of area rows under the city's code decides the
 * path.
 */
package com.teldalix.yuxituan.module.selectcity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.region.table.RegionTableArea
import com.teldalix.yuxituan.databinding.SelectCityListBinding
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.ixvatec.scaffold.navigation.navigate
import com.melviza.base.pageV2.BaseV2Fragment
import app.region.RegionResolver
import util.DensityUtils
import com.dbflow5.query.SQLite
import com.dbflow5.query.count
import region.RegionLookup
import regiontable.RegionTableAreaColumns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 省内城市列表页
 */
class CityListFragment : BaseV2Fragment<SelectCityListBinding>() {
    lateinit var province: CityItemModel
    /**
     * Read from the host activity's intent and defaulting to AREA when the extra is absent; a
     * string that matches no constant makes valueOf throw.
     */
    private val selectCityLevel: SelectCityLevel by lazy {
        SelectCityLevel.valueOf(requireActivity().intent.getStringExtra("selectCityLevel") ?: "AREA")
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Must run before initData reads province.code; the !! throws if the argument is missing.
        province = arguments?.getParcelable<CityItemModel>("province")!!
        LogUtils.e(selectCityLevel)

        binding.rvList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setColor("#EEEEEE")
            setDivider(DensityUtils.dp2px(0.5f), false)
            includeVisible = true
            setMargin(DensityUtils.dp2px(15.0f), DensityUtils.dp2px(15.0f), false)
        }

        val mAdapter = CityListAdapter().apply {
            setOnItemClickListener {
                onItemClick(this)
            }
        }
        binding.rvList.adapter = mAdapter
    }

    private fun onItemClick(item: BindingAdapter.BindingViewHolder) {
        val data = item.getModel<CityItemModel>()

        // 统计该市下的区县数量
        val areaCount: Long = SQLite.select(count())
            .from(RegionTableArea::class)
            .where(RegionTableAreaColumns.cityCode.eq(data.code))
            .longValue(RegionLookup.getDatabase())

        // A city with zero area rows finishes here even when the level is AREA, since there is
        // nothing further to pick.
        if (areaCount < 1 || selectCityLevel == SelectCityLevel.CITY) {
            // The result is delivered only when the host is SelectCityActivity; under any other
            // activity the tap does nothing.
            when (val fragmentAtFrontOfBackstack = activity) {
                is SelectCityActivity -> {
                    val city = data

                    RegionResolver.resolveSelectCity(city.code).let(fragmentAtFrontOfBackstack::finishWithResult)
                }
            }
        } else {
            val bundle = Bundle()
            // The province is passed on so the area page still has it alongside the chosen city.
            bundle.putParcelable("province", province)
            bundle.putParcelable("city", data)
            navigate(R.id.areaListFragment, bundle)
        }
    }

    private fun initData() {
        // The query runs on the IO dispatcher, and the result is set on the list only after
        // switching back to Main.
        lifecycleScope.launchWhenResumed {
            val data: List<CityItemModel> = withContext(Dispatchers.IO) {
                RegionLookup.getCities(province.code)
                    .map { item ->
                        CityItemModel().apply {
                            name = item.name
                            code = item.code
                            location = item.location
                        }
                    }
            }
            withContext(Dispatchers.Main) {
                binding.rvList.models = data
            }
        }
    }

    override fun loadData() {
        initData()
    }
}
