/*
 * Shows a search screen with a tab bar of four search types and, below it, the saved keywords of
 * the selected type as wrapping chips. A tab tap, a clear tap and every resume call loadHistory.
 * loadHistory moves the indicator, stores selectedIndex and reloads the list from
 * SearchHistoryStore, keyed by the type's name. The search button, the keyboard's search key, a
 * chip tap or a search_list link call startSearch, which opens SearchListActivity with the
 * selected type.
 */
package com.teldalix.yuxituan.module.home2.search.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SearchHistoryItemBinding
import com.teldalix.yuxituan.databinding.SearchHistoryLayoutBinding
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import statusbar.StatusBarUtils
import util.ViewClickHelper
import weather.SearchHistoryStore

class SearchHistoryActivity : BaseV2Activity<SearchHistoryLayoutBinding>() {

    /**
     * Tab position is the index that toSearchType maps, so this order must match its cases: 0 ALL,
     * 1 POST, 2 VIDEO, 3 FISHING_SPOT.
     */
    private val tabTitles: Array<out String> = arrayOf("全部", "文章", "视频", "钓场")

    /**
     * Marks which title the indicator shows as selected; loadHistory passes it every tab change.
     */
    private val historyStore = FragmentContainerHelper()

    /**
     * The tab on show, kept across resumes so a reload stays on it; it is also the type sent with
     * a search.
     */
    private var selectedIndex = 0
    
    /**
     * Clears only the selected tab's type, then reloads; if that was the last saved keyword in any
     * tab, the tab bar hides too.
     */
    private fun clearHistory() {
        val type = toSearchType(selectedIndex)
        SearchHistoryStore.clear(type.toString())
        loadHistory(selectedIndex)
    }

    /**
     * Index 0 and any index outside 1..3 fall back to ALL.
     */
    private fun toSearchType(index: Int): SearchType {
        return when (index) {
            1 -> SearchType.POST
            2 -> SearchType.VIDEO
            3 -> SearchType.FISHING_SPOT
            else -> SearchType.ALL
        }
    }

    private fun initClickListeners() {
        ViewClickHelper.setClickListener(binding.tvSearch) {
            val key = binding.searchFilterEdit.text.toString()
            startSearch(key)
        }
        // Other editor actions return false so the default editor behaviour still runs.
        binding.searchFilterEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch(binding.searchFilterEdit.text.toString())
                    return true
                }
                return false
            }
        })
        ViewClickHelper.setClickListener(binding.ivBack) {
            finish()
        }
        ViewClickHelper.setClickListener(binding.ivClear) {
            clearHistory()
        }
    }

    private fun initHistoryList(){
        // Flexbox wraps words of different widths onto several rows. SpacerDrawable gives the gaps
        // between rows, each word's end margin those within a row (gaps that the decoration puts
        // within a row are left out of some rows' widths, which then shrink their words).
        binding.rvList.layoutManager = FlexboxLayoutManager(this)
        binding.rvList.addItemDecoration(
            FlexboxItemDecoration(this).apply {
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
                setDrawable(SpacerDrawable())
            }
        )
        binding.rvList.setup {
            addType<String>(R.layout.search_history_item)
            onBind {
                getBindingOrNull<SearchHistoryItemBinding>()?.textView?.text = getModel<String>()
            }
            onClick(R.id.tv_history_item) {
                startSearch(getModel<String>() as String)
            }
        }
    }

    private fun initTabLayout() {
        binding.tabIndicator.navigator = CommonNavigator(this).apply {
            // Titles share the bar width evenly rather than scrolling.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount() = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor =  Color.parseColor("#999999")
                        selectedColor = Color.parseColor("#333333")
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2pxFloat(14f))
                        text = tabTitles[index]

                        // With no pager behind the bar, this tap is what moves the indicator and
                        // reloads the list.
                        ViewClickHelper.setClickListener(this) {
                            loadHistory(index)
                        }
                    }
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    return LinePagerIndicator(this@SearchHistoryActivity).apply {
                        // The line is as wide as the title text.
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(Color.parseColor("#333333"))
                    }
                }
            }
        }
        historyStore.attachMagicIndicator(binding.tabIndicator)
    }
    
    /**
     * Reads the store once for the selected type and once per tab for the total, five reads in
     * all. For example, with keywords saved only under VIDEO and tab 0 selected, the list is empty
     * and the clear row invisible, yet the total is above zero so the tab bar stays.
     */
    private fun loadHistory(index: Int) {
        historyStore.handlePageSelected(index)
        selectedIndex = index
        val type = toSearchType(selectedIndex)
        val items = SearchHistoryStore.load(type.toString())
        binding.rvList.models = items
        // INVISIBLE rather than GONE keeps the row's space in the layout.
        binding.rlHistoryClear.visibility = if (items.isEmpty()) View.INVISIBLE else View.VISIBLE

        // 检查所有 tab 是否都空
        val totalCount = tabTitles.indices.sumOf { i ->
            SearchHistoryStore.load(toSearchType(i).toString()).size
        }
        binding.tabIndicator.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
        binding.tabDivider.visibility = if (totalCount > 0) View.VISIBLE else View.GONE
    }

    private fun startSearch(key: String) {
        // Whitespace-only input starts nothing; otherwise the trimmed text is sent, so "  bass "
        // searches "bass".
        if (TextUtils.isEmpty(key.trim())) {
            return
        }
        val searchIntent = Intent(this@SearchHistoryActivity, SearchListActivity::class.java)
            .apply {
                // The enum itself goes in as a Serializable extra.
                putExtra("type", toSearchType(selectedIndex))
                putExtra("keyword", key.trim())
            }
        startActivity(searchIntent)
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Status bar height plus 8dp of top padding, as the layout draws its own bar and
        // onCreateAppBarView gives none.
        binding.rlAppBarLayout.setPadding(
            0, StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(8f), 0, 0
        )
        // Enlarges the clear icon's touch area by 10dp.
        ViewClickHelper.expandClickArea(binding.ivClear, DensityUtils.dp2px(10f))
        // The tab bar must be set up before any loadHistory, which selects a tab on it.
        initTabLayout()
        initHistoryList()
        initClickListeners()
        // A search link's params: its keyword fills the box, and a search_list link searches it at once
        val params = intent.getSerializableExtra("params") as? HashMap<*, *>
        (params?.get("keyword") as? String)?.let { binding.searchFilterEdit.setText(it) }
        // Runs before the first history load, so the search uses selectedIndex 0, that is ALL.
        if (params?.get("scheme") == "search_list") startSearch(binding.searchFilterEdit.text.toString())
        lifecycleScope.launch {
            // Reloads on every resume, so the list reflects store changes made while another
            // screen was in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadHistory(selectedIndex)
            }
        }
    }
}
