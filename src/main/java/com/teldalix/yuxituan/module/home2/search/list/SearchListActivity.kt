/*
 * Runs a search screen with a text field, a four-tab indicator and a pager of four result
 * fragments. On creation it pads the top bar below the status bar, fills the field from the
 * "keyword" extra, then builds the indicator and the pager. The starting tab is the position of
 * the "type" extra in SearchType.values(). The search button and the keyboard's search action both
 * call performSearch, which checks the visible fragment's page state and then sends the keyword to
 * every fragment. The fragments list is filled in initViewPager and read by performSearch and
 * selectPage, so its order must match tabTitles.
 */
package com.teldalix.yuxituan.module.home2.search.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import statusbar.StatusBarUtils
import ch.ViewPagerUtils.setInitialPage as setDefaultItem
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.tooltip.toast
import com.teldalix.yuxituan.databinding.SearchListLayoutBinding
import com.teldalix.yuxituan.module.home2.search.history.SearchType
import com.teldalix.yuxituan.module.home2.search.list.article.Home2SearchArticleFragment
import com.teldalix.yuxituan.module.home2.search.list.pond.Home2SearchPondFragment
import com.teldalix.yuxituan.module.home2.search.list.video.Home2SearchVideoFragment
import com.ixvatec.scaffold.stateview.ViewState
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import viewclick.onClick
import util.DensityUtils
import weather.SearchHistoryStore as SearchHistoryManager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.state.PageStateProvider as IPageState
import ui.state.SearchCallback as ISearch
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

@AndroidEntryPoint
class SearchListActivity : Hilt_SearchListActivity<SearchListLayoutBinding>() {
    /**
     * Index order is shared with the fragments list and with the analytics keys in the title click
     * handler: 0 all, 1 articles, 2 videos, 3 ponds.
     */
    private val tabTitles = arrayOf("全部", "文章", "视频", "钓场")
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Read lazily on first use. The extra must be present and be a SearchType, otherwise this
     * non-null cast throws.
     */
    private val searchType by lazy {
        intent.getSerializableExtra("type") as SearchType
    }
    /**
     * The tab index is the constant's position among SearchType.values(). For example, the third
     * constant gives 2, which opens the video fragment.
     */
    private val defaultTabIndex by lazy {
        SearchType.values().indexOfFirst { it == searchType }
    }
     private val initKeyword by lazy {
         intent.getStringExtra("keyword") ?: ""
    }


    /**
     * Trimmed, so input made only of spaces counts as blank in performSearch.
     */
    val inputText: String
        get() = binding.searchFilterEdit.text.toString().trim()


    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        // Top padding is the status bar height plus 8dp, so the bar's content starts below the
        // status bar.
        binding.rlAppBarLayout.setPadding(0
            , StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(8f), 0, 0)
        binding.tvSearch.onClick {
            performSearch(inputText)
        }
        binding.ivBack.onClick { finish() }
        binding.searchFilterEdit.setText(initKeyword)
        // Returning true consumes only the IME search action. Every other action returns false and
        // keeps its default handling.
        binding.searchFilterEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(inputText)
                return@setOnEditorActionListener true
            }
            false
        }


        initTabLayout()
        initViewPager()
    }

    private fun initTabLayout() {
        val indicator = binding.tabIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#999999")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2pxFloat(14f))
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.onClick {
                    // Passing false switches pages without a scroll animation. The indicator
                    // follows through ViewPagerHelper.bind.
                    binding.viewPager.setCurrentItem(index, false)
                    val action = when (index) {
                        0 -> "home_search__all"
                        1 -> "home_search__essay"
                        2 -> "home_search__video"
                        3 -> "home_search__pond"
                        else -> ""
                    }
                    AnalyticsTracker.track(action)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(this@SearchListActivity)
                indicator.mode = 1
                indicator.setColors(Color.parseColor("#333333"))
                return indicator
            }
        }

        indicator.navigator = commonNavigator
        // Moves the indicator to the starting tab before the pager is bound, so both begin on the
        // same tab.
        if (defaultTabIndex != -1) {
            indicator.onPageSelected(defaultTabIndex)
        }
    }

    private fun initViewPager() {
        fragments.clear()
        fragments.add(SearchAllFragment())
        fragments.add(Home2SearchArticleFragment())
        fragments.add(Home2SearchVideoFragment())
        fragments.add(Home2SearchPondFragment())
        if (defaultTabIndex != -1) {
            // Stores the opening keyword in the search history under the search type's string key.
            SearchHistoryManager.add(searchType.toString(), initKeyword, 10)
        }

        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        if (defaultTabIndex != -1) {
            setDefaultItem(binding.viewPager, defaultTabIndex)
        }
        // Set to the fragment count (four), so every page stays alive and keeps the results
        // delivered by doSearch while the user switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }


    private fun performSearch(keyword: String) {
        AnalyticsTracker.track("home_search__confirm")

        // A blank keyword shows a prompt. A non-blank keyword with no fragments does nothing.
        if (!keyword.isBlank() && fragments.isNotEmpty()) {
            val fragment = fragments[binding.viewPager.currentItem]
            // Only the visible fragment is checked. While it is loading, the search is refused
            // with a toast and the keyboard stays open. Every fragment must implement IPageState
            // for this cast.
            if ((fragment as IPageState).getPageState() == ViewState.LOADING) {
                toast("请慢点操作")
                return
            }

            KeyboardUtils.hideSoftInput(binding.searchFilterEdit)

            // Every fragment gets the same keyword, so all tabs show results for one query. Each
            // fragment must implement ISearch<String>.
            fragments.forEach {
                (it as ISearch<String>).doSearch(keyword)
            }
        } else if (keyword.isBlank()) {
            toast("请输入搜索内容")
        }
    }

    fun selectPage(position: Int) {
        // Positions at or beyond the fragment count are ignored. For example, with four fragments,
        // 4 does nothing.
        if (position < fragments.size) {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onCreateAppBarView(): View? = null
}
