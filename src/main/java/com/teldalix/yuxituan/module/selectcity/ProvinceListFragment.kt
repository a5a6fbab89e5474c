/*
 * Shows a list of provinces that is loaded on a background thread, and lets the user narrow it
 * with a search box. mDefaultDataList keeps the full list so the list can be restored when the
 * search text is cleared. A tap has two outcomes. During a search, the tapped item is resolved and
 * handed straight to SelectCityActivity. Otherwise, a province that has city rows opens
 * cityListFragment.
 */
package com.teldalix.yuxituan.module.selectcity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.region.RegionResolver
import viewclick.onClick
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.region.table.RegionTableCity
import com.teldalix.yuxituan.databinding.SelectProvinceFragmentLayoutBinding
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.ixvatec.scaffold.navigation.navigate
import com.melviza.base.pageV2.BaseV2Fragment
import com.drake.net.utils.withMain
import util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dbflow5.query.SQLite
import com.dbflow5.query.count
import region.RegionLookup
import app.map.convert.RegionCityAdapter
import statusbar.StatusBarUtils

class ProvinceListFragment : BaseV2Fragment<SelectProvinceFragmentLayoutBinding>() {

    /**
     * Full, unfiltered province list. It stays null until loadData delivers, so clearing the
     * search before then sets the list models to null.
     */
    private var mDefaultDataList: List<CityItemModel>? = null

    private lateinit var mAdapter: CityListAdapter

    override fun onCreateAppBarView(): View? {
        return null
    }

    private fun bindTextChangedListener() {
        binding.searchFilterEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onFilterTextChanged(s.toString())
            }
        })
    }

    /**
     * Empty text restores the saved full list, and any other text replaces the list with keyword
     * matches. For example, typing "an" shows the filtered matches, and deleting both characters
     * shows every province again.
     */
    private fun onFilterTextChanged(s: String) {
        if (s.isEmpty()) {
            binding.rvList.models = mDefaultDataList
        } else {
            binding.rvList.models = RegionLookup.filterByKeyword(s)
        }
    }

    private fun onItemClick(holder: BindingAdapter.BindingViewHolder) {
        val data = holder.getModel<CityItemModel>()
        // Non-empty trimmed search text means the rows are filter results. The tap is then
        // resolved straight into a result and the drill-down to cities is skipped.
        val isEditMode = binding.searchFilterEdit.text.toString().trim().isNotEmpty()
        if (isEditMode) {
            val result = RegionResolver.resolveSelectCity(data.code)
            (activity as? SelectCityActivity)?.finishWithResult(result)
            return
        }
        // 查询是否有二级数据
        if (SQLite.select(count()).from(RegionTableCity::class)
                .where(RegionCityAdapter.PROVINCE.eq(data.code))
                .longValue(RegionLookup.getDatabase()) < 1L
        ) return

        // Reached only when at least one city row has this province code; otherwise the tap is
        // ignored.
        val extras = Bundle()
        extras.putParcelable("province", data)
        navigate(R.id.cityListFragment, extras)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Top padding is the status bar height plus 8dp, so the bar's content sits below the
        // system status bar.
        binding.rlAppbar.run {
            setPadding(
                0,
                StatusBarUtils.getStatusBarHeight(requireActivity()) + DensityUtils.dp2px(8f),
                0,
                DensityUtils.dp2px(8f),
            )
        }
        mAdapter = CityListAdapter().apply {
            // The listener lambda runs with the clicked view holder as its receiver, which is why
            // this is passed on.
            setOnItemClickListener {
                onItemClick(this)
            }
        }
        binding.rvList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setColor("#EEEEEE")
            setDivider(DensityUtils.dp2px(0.5f), false)
            includeVisible = true
            setMargin(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), false)
        }.adapter = mAdapter
        bindTextChangedListener()

        binding.tvCancel.onClick {
            requireActivity().onBackPressed()
        }
    }

    private fun loadData(list: List<CityItemModel>) {
        // Keeps its own copy of the list, separate from the one given to the adapter.
        mDefaultDataList = list.toList()
        binding.rvList.models = list
    }

    override fun loadData() {
        // The province query and mapping run on the IO dispatcher, and withMain switches back
        // before the binding is touched. Only code and name are copied into each model.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = RegionLookup.getProvinces().map {
                CityItemModel().apply {
                    code = it.code
                    name = it.name
                }
            }
            withMain {
                loadData(list)
            }
        }
    }
}
