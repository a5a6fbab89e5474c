/*
 * Shows paged pond search results for a keyword and city received as arguments, and lets the user
 * search again from the same screen. On creation it saves the keyword to history, fills the search
 * box and builds a paged request. The request's parser adds a total-count header to the first
 * page. PagingHelper ties that request to the refresh layout, the list and the multi-state view.
 * SearchEditorActionListener rewrites the request's keyword parameter and then calls back here to
 * save history and reload, so the request must be assigned before the user can submit a search.
 */
package com.teldalix.yuxituan.module.fishing_ground.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.databinding.FishingGroundSearchLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.fishing_ground.search.history.PondSearchHistoryFragment
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight
import density.dp
import search.FishingGroundSearchTotal as TotalHeaderModel
import pagination.PagingHelper
import app.paging.PagedRequest
import app.paging.JsonListParser
import weather.SearchHistoryStore
import java.util.HashMap

class FishingGroundSearchResultFragment : BaseV2Fragment<FishingGroundSearchLayoutBinding>() {
    private lateinit var mPagingHelper: PagingHelper<Any>
    /**
     * Public so SearchEditorActionListener can overwrite its keyword parameter; it is lateinit and
     * assigned in onPageViewCreated.
     */
    lateinit var mBrvPagingRequest: PagedRequest<Any>

    override fun onCreateAppBarView(): View? {
        return null
    }


    override fun onPageViewCreated(container: Bundle?) {
        // Falls back to an empty string when no keyword was passed; the empty keyword is still
        // queried but addSearchText2His skips saving it.
        val keyWord = requireArguments().getString("keyWord", "")
        addSearchText2His(keyWord)

        binding.titlebarSearch.setPadding(0, statusBarHeight, 0, 0)
        binding.searchLayout.filterEdit.run {
            setText(keyWord)
            this.setSelection(keyWord.length)
            // The listener is set before the request is built, but it only fires on user input, by
            // which point the request exists.
            setOnEditorActionListener(SearchEditorActionListener(this, this@FishingGroundSearchResultFragment))
        }
        binding.searchLayout.cancelButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        disableEidtTextFocus()

        binding.pullToRefreshLayout.listView.linear().divider {
            setDivider(10f.dp)
        }

        mBrvPagingRequest = PagedRequest<Any>(this, "v2/pond/list", HashMap<String, String>().apply {
            put("pond_city", requireArguments().getString("pond_city", ""))
            put("keyword", keyWord)
        }, "ponds", TypeToken.get(FishingGroundItemModel::class.java).type)
        mBrvPagingRequest.parser = (object : JsonListParser<Any>(mBrvPagingRequest) {
            override fun parseList(json: JsonObject): MutableList<Any> {
                val list = mutableListOf<Any>()
                // Only the first page gets the header row. For example, a total of 37 with 20
                // ponds on page one gives 21 entries with the TotalHeaderModel first, while later
                // pages carry only pond items.
                if(mBrvPagingRequest.isFirstPage){
                    if (json.has("total")){
                        list.add(0, TotalHeaderModel(json["total"].asInt))
                    }
                }
                list.addAll(super.parseList(json))
                return list
            }
        })

        mPagingHelper = PagingHelper.Builder<Any>().bind(
            bindRefreshLayout = binding.pullToRefreshLayout.refreshLayout,
            bindRecyclerView  = binding.pullToRefreshLayout.listView,
            bindMultiStateView = multiStateView
        ).setAdapter(FishingGroundListAdapter(viewLifecycleOwner)).setRequest(mBrvPagingRequest).build()


    }

    /**
     * Turning focusable off drops the field's current focus, and re-enabling focus in touch mode
     * lets a later tap focus it again; posting defers this until queued view work has run.
     */
    internal fun disableEidtTextFocus(){
        binding.searchLayout.filterEdit.apply {
            post {
                isFocusable = false
                isFocusableInTouchMode = true
            }
        }
    }

    override fun loadData() {
        mPagingHelper.refresh()
    }

    /**
     * An empty keyword is never stored; non-empty ones go into the history key that
     * PondSearchHistoryFragment reads back.
     */
    internal fun addSearchText2His(keyword:String){
        if (!TextUtils.isEmpty(keyword)) { //添加记录
            SearchHistoryStore.add(
                PondSearchHistoryFragment.SEARCH_KEY_HIS,
                keyword,
                4
            )
        }
    }

    /**
     * In the empty state it calls refresh directly; otherwise it scrolls back to the top and lets
     * the refresh layout run its own auto refresh, so the new keyword is loaded from the first
     * page.
     */
    internal fun onFilterChanged(){
        if (multiStateView?.state == ViewState.EMPTY) {
            mPagingHelper.refresh()
        } else {
            binding.pullToRefreshLayout.listView.scrollToPosition(0)
            binding.pullToRefreshLayout.refreshLayout.autoRefresh()
        }
    }
}
