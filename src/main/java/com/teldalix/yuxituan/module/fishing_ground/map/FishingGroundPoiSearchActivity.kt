/*
 * Lets the user search for places by keyword within a city passed in the starting intent, and
 * returns the tapped place to the caller. Submitting a keyword stores it and starts a refresh of
 * the paged refresh layout. Both refresh and load-more call searchPoi, which locks the input and
 * asks the Baidu POI search for the layout's current page. The asynchronous result unlocks the
 * input and appends the places to the list, and the search object is released in onDestroy.
 */
package com.teldalix.yuxituan.module.fishing_ground.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundPoiSearchaLayoutBinding
import com.teldalix.yuxituan.databinding.MallOrderSelectAddressItemBinding
import com.melviza.base.pageV2.BaseV2Activity

import statusbar.StatusBarUtils

import viewclick.onClick

class FishingGroundPoiSearchActivity :
    BaseV2Activity<FishingGroundPoiSearchaLayoutBinding>() {

    /**
     * The "cityName" extra is required: the !! throws on first access, which is the first search,
     * if the extra is missing.
     */
    private val myCityName: String by lazy {
        intent.getStringExtra("cityName")!!
    }

    private val poiSearch: PoiSearch = PoiSearch.newInstance()

    /**
     * The last submitted keyword, which searchPoi reads for every page. It must be assigned before
     * refresh() so that the first page uses the new text.
     */
    private var keyword = ""

    override fun onCreateAppBarView(): View? {
        return null
    }

    private fun startSearch() {
        val key = binding.keywordInput.textEx
        // A blank keyword never starts a search; if a refresh is already running, it is ended so
        // the layout does not stay in its refreshing state.
        if (key.isBlank()) {
            if (binding.pageRefreshLayout.isRefreshing) {
                binding.pageRefreshLayout.finishRefresh()
            }
            return
        }
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.keywordInput)
        }
        keyword = key
        binding.pageRefreshLayout.refresh()
    }

    private fun onSearchResult(result: PoiResult?) {
        LogUtils.d(result?.currentPageNum, result?.totalPageNum)
        if (result == null) {
            // With no result, the refresh is ended after a short delay and marked as failed, and
            // nothing is added to the list.
            binding.pageRefreshLayout.finishRefresh(100, false, false)
            return
        }
        binding.pageRefreshLayout.addData(result.allPoi) {
            // Baidu pages are zero-based, so more pages remain only while current is below total
            // minus one; for example, current 2 of total 3 gives 2 < 2, which is false, so
            // load-more stops.
            result.currentPageNum < result.totalPageNum - 1
        }
    }

    private fun searchPoi() {
        // The input stays locked until the result listener unlocks it, so the keyword cannot
        // change while a page is loading.
        setInputEnabled(false)
        // The layout's page index is one larger than Baidu's zero-based pageNum, so index 1
        // requests page 0.
        poiSearch.searchInCity(
            PoiCitySearchOption().city(myCityName)
                .keyword(keyword).pageNum(binding.pageRefreshLayout.index - 1)
        )
    }

    private fun setInputEnabled(b: Boolean) {
        binding.searchText.isEnabled = b
        binding.keywordInput.isFocusable = b
        binding.keywordInput.isFocusableInTouchMode = b
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.headerLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.keywordInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        binding.searchText.onClick {
            startSearch()
        }
        binding.backButton.onClick {
            onBackPressed()
        }
        binding.pageRefreshLayout.onRefresh {
            searchPoi()
        }
        binding.pageRefreshLayout.onLoadMore {
            searchPoi()
        }
        registerSearchListener()
        initRv()
    }

    private fun registerSearchListener() {
        val listener = object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(result: PoiResult?) {
                // The input is unlocked before the result is handled, so it is unlocked even when
                // the result is null.
                setInputEnabled(true)
                onSearchResult(result)
            }

            override fun onGetPoiDetailResult(result: PoiDetailResult?) {
            }

            override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
            }

            override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
            }
        }
        // One listener serves the results of both refresh and load-more searches.
        poiSearch.setOnGetPoiSearchResultListener(
            listener
        )
    }

    private fun initRv() {
        binding.recyclerView.linear().setup {
            addType<PoiInfo>(R.layout.mall_order_select_address_item)
            onBind {
                val info = getModel<PoiInfo>()
                val bind = MallOrderSelectAddressItemBinding.bind(itemView)
                bind.tvLocationName.text = info.name
                bind.tvLocationAddress.text = info.address
                bind.root.setOnClickListener {
                    val intent = Intent()
                    // The selected PoiInfo is returned under the "poiInfo" key with RESULT_OK, and
                    // the screen then closes.
                    intent.putExtra("poiInfo", info)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the Baidu search object created with this activity.
        poiSearch.destroy()
    }
}
