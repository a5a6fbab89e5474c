/*
 * Searches the pond list endpoint by keyword within the user's city and shows the matching ponds.
 * initRecyclerView builds the adapter, a paged request and a parser that adds integer marker rows
 * on the first page. PagingHelper ties the refresh layout, the list and the state view to that
 * request. The search button, the keyboard search action and the name passed in the intent all go
 * through search(), which writes the keyword into the shared request params and refreshes.
 */
package com.teldalix.yuxituan.module.fishing_ground.add.duplicate_check

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import statusbar.StatusBarUtils

import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.tooltip.toast
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundDuplicateCheckActivityBinding
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundItemBinder
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity

import pagination.PagingHelper

import appinfo.AppInfo

import analytics.AnalyticsTracker
import viewclick.onClick

import app.paging.PagedRequest
import app.paging.JsonListParser as PagedResponseParser

import util.DensityUtils

class FishingGroundDuplicateCheckActivity :
    BaseV2Activity<FishingGroundDuplicateCheckActivityBinding>() {
    /**
     * These are plain Int models, not layout ids; addType maps each one to a layout, and any value
     * other than the init and header types shows the empty layout.
     */
    private val initItemType = 100
    private val emptyItemType = 101
    private val headerItemType = 102

    private lateinit var mPagingHelper: PagingHelper<Any>
    private lateinit var mBrvPagingRequest: PagedRequest<Any>

    /**
     * The parser reads this at parse time, so the marker it picks follows the current text rather
     * than the keyword that was sent.
     */
    val keyword: String get() = binding.searchFilterEdit.text.toString().trim()

    private fun initRecyclerView() {

        binding.pullToRefreshLayout.listView.linear().divider { setDivider(DensityUtils.dp2px(15f)) }

        val adapter = ScaffoldBrvAdapter().apply {
            addType<Int> {
                when (this) {
                    initItemType -> R.layout.fishing_ground_duplicate_check_init_item_layout
                    headerItemType -> R.layout.fishing_ground_duplicate_check_header_item_layout
                    else -> R.layout.fishing_ground_duplicate_check_empty_item_layout
                }
            }
        }

        FishingGroundItemBinder().apply {
            onSetup(adapter)
            // Only rows whose type resolves to the pond item layout are handed to the binder; Int
            // marker rows have no binding.
            adapter.onBind {
                when (adapter.getItemViewType(modelPosition)) {
                    R.layout.fishing_ground_list_item_layout -> onBind(this)
                }
            }
        }

        // With no city id the request sends an empty string for the city.
        val params = hashMapOf("pond_city" to AppInfo.getCityId().orEmpty())
        mBrvPagingRequest = PagedRequest(
            this,
            "v2/pond/list",
            params,
            "ponds",
            TypeToken.get(FishingGroundItemModel::class.java).type
        )


        mBrvPagingRequest.parser = object : PagedResponseParser<Any>(mBrvPagingRequest) {
            override fun parseList(obj: JsonObject): MutableList<Any> {
                val data = mutableListOf<Any>()
                data.addAll(super.parseList(obj))
                // Markers go only on the first page: keyword "lake" with 3 results gives [header,
                // r1, r2, r3], with 0 results [empty], and with an empty keyword the results
                // followed by the init marker; later pages pass through unchanged.
                if (mBrvPagingRequest.isFirstPage) {
                    if (keyword.isEmpty()) {
                        data.add(initItemType)
                    } else {
                        if (data.isEmpty()) {
                            data.add(0, emptyItemType)
                        } else {
                            data.add(0, headerItemType)
                        }
                    }
                }
                return data
            }
        }

        mPagingHelper = PagingHelper.Builder<Any>()
            .bind(
                binding.pullToRefreshLayout.refreshLayout,
                binding.pullToRefreshLayout.listView,
                multiStateView
            )
            .setAdapter(adapter)
            .setRequest(mBrvPagingRequest)
            .build()

        binding.searchFilterEdit.apply {
            setText(intent.getStringExtra("name") ?: "")
            // The two fields above are already set, so this search can run; a blank prefilled name
            // only shows the toast and sends no request.
            search(keyword)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        // Clearing the text shows only the init row without a request; the old
                        // keyword stays in the params.
                        adapter.models = listOf(initItemType)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })
        }
    }

    private fun initTitleBar() {
        binding.rlAppBarLayout.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this@FishingGroundDuplicateCheckActivity) + DensityUtils.dp2px(8f),
            0,
            DensityUtils.dp2px(5f)
        )
        binding.tvSearch.onClick {
            search(keyword)
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.searchFilterEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(keyword)
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun search(keyword: String) {
        AnalyticsTracker.track("home_search__confirm")
        if (keyword.isBlank()) {
            if (keyword.isBlank()) {
                toast("请输入搜索内容")
            }
            return
        }
        // Rejects a new search while the state view is loading.
        if (multiStateView?.state == ViewState.LOADING) {
            toast("请慢点操作")
            return
        }
        KeyboardUtils.hideSoftInput(binding.searchFilterEdit)
        // Scrolls back to the top so the refreshed first page is in view.
        if (binding.pullToRefreshLayout.listView.childCount > 0) {
            binding.pullToRefreshLayout.listView.scrollToPosition(0)
        }
        // The keyword stays in the request's params map, so later pages and retries reuse it.
        mBrvPagingRequest.params["keyword"] = keyword
        mPagingHelper.refresh()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initTitleBar()
        initRecyclerView()
    }

    override fun onRetryClick() {
        // Retries with whatever keyword was last written into the params.
        mPagingHelper.refresh()
    }

    override fun onCreateAppBarView(): View? = null
}
