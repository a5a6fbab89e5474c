/*
 * Shows saved pond search keywords and a search box, and sends the chosen keyword to the results
 * screen. Keywords are read from SearchHistoryStore under SEARCH_KEY_HIS, which the results screen
 * also writes to. refreshSearchHis wraps each keyword in a SearchTextModel for
 * HistoryKeywordAdapter. Submitting the search box and tapping a history entry both go through
 * searchFishFarm. It navigates to the result fragment with the keyword and the pond_city argument
 * this fragment received.
 */
package com.teldalix.yuxituan.module.fishing_ground.search.history

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundSearchHistoryLayoutBinding
import com.ixvatec.scaffold.navigation.navigate
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import util.ViewClickHelper
import weather.SearchHistoryStore

class PondSearchHistoryFragment : BaseV2Fragment<FishingGroundSearchHistoryLayoutBinding>(),
    KeywordAdapter.ItemClickListener, View.OnClickListener {
    private var hisadapter: HistoryKeywordAdapter? = null

    /**
     * Backing list handed to the adapter; refreshSearchHis clears and rebuilds it.
     */
    private val mSourceHisDateList = ArrayList<Any>()

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(container: Bundle?) {
        binding.containerLayout.setPadding(0, UltimateBarX.getStatusBarHeight(), 0, 0)

        ViewClickHelper.setClickListener(binding.cancelBtn, listener = this)
        ViewClickHelper.setClickListener(binding.searchClearHisView, listener = this)

        hisadapter = HistoryKeywordAdapter(activity, mSourceHisDateList)
        hisadapter!!.setItemClickListener(this)
        binding.searchHisListview.adapter = hisadapter
        refreshSearchHis()

        binding.searchFilterEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null
                && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) { //搜索
                // Trims characters at or below a space from both ends, advancing st until a
                // visible character and then pulling en back. For example, "  carp " ends with
                // st=2 and en=5, giving "carp". An all-blank entry leaves st past en and yields an
                // empty keyword.
                val text = v.text.toString()
                val a_length = text.length
                var st = 0
                var en = a_length - 1
                var ci: Char
                var seenValidChar = false
                while (st <= en) {
                    ci = text[if (seenValidChar) en else st]
                    if (ci <= ' ') {
                        if (seenValidChar) --en else st++
                    } else {
                        if (seenValidChar) break
                        seenValidChar = true
                    }
                }
                searchFishFarm(text.substring(st, en + 1))
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Only SearchTextModel rows start a search; other item types are ignored.
     */
    override fun onItemClick(view: View?, item: Any?) {
        if (item is SearchTextModel) { //历史记录
            val keyword = item.textView
            searchFishFarm(keyword)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Cancel closes the whole host activity, not just this screen.
            R.id.cancel_btn -> requireActivity().finish()
            R.id.search_clear_his_view ->                 //清除历史记录
                clearHisClick()
        }
    }

    /**
     * Clears the stored keywords, then refreshes so the now-empty history section is hidden.
     */
    private fun clearHisClick() {
        SearchHistoryStore.clear(SEARCH_KEY_HIS)
        refreshSearchHis()
    }

    private fun searchFishFarm(keyword: String) {
        KeyboardUtils.hideSoftInput(requireActivity())
        val args = Bundle()
        args.putString("keyWord", keyword)
        // Passes the city on so the result query keeps the same city filter; it is an empty string
        // if none was given.
        args.putString("pond_city", requireArguments().getString("pond_city",""))
        navigate(
            R.id.pond_search_result_fragment,
            args
        )
    }


    fun refreshSearchHis() {
        mSourceHisDateList.clear()
        val histList =
            SearchHistoryStore.get(SEARCH_KEY_HIS)
        // With no stored keywords the whole history section is hidden and the adapter is left
        // untouched.
        if (histList.size > 0) {
            binding.searchHisLayout.visibility = View.VISIBLE
            for (his in histList) {
                val searchTextView = SearchTextModel()
                searchTextView.textView = his
                mSourceHisDateList.add(searchTextView)
            }
            hisadapter!!.setItems(mSourceHisDateList)
        } else {
            binding.searchHisLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shared store key; FishingGroundSearchResultFragment writes keywords under it and this
         * screen reads and clears them.
         */
        const val SEARCH_KEY_HIS = "lchr_fish_search_key_his"
    }
}
