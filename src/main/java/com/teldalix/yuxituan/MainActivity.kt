/*
 * Hosts the app's four main tabs, switching between them as fragments and reacting to launch and
 * new intents. A tab change starts at a title click, an intent extra or a public call, goes
 * through showTab, which marks the title selected, hands any parameters to the fragment and shows
 * it, then records the previous and current indices. Clicking the already selected tab refreshes
 * it instead of switching. The fragment array, the title array and both icon arrays share one
 * index order, so all four must stay aligned.
 */
package com.teldalix.yuxituan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.ActivityMainBinding
import com.teldalix.yuxituan.databinding.MainTabItemBinding
import com.teldalix.yuxituan.module.evaluate.EvaluateListFragment
import com.teldalix.yuxituan.module.group.GroupIndexFragment
import com.teldalix.yuxituan.module.home.MainViewModel
import com.teldalix.yuxituan.module.home2.Home2Fragment
import com.teldalix.yuxituan.module.mine.MineFragment
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsNavBtnConfig
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import webpage.IPageRefresh
import app.stateview.MultiStateView
import app.update.UpdateManager
import app.jsbridge.handler.NavBtnHandlerCallback
import utils.ColorUtils2
import fragments.FragmentSwitcher
import kotlin.properties.Delegates.observable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import pager.EmptyPagerTitleListener
import app.device.DeviceInfo
import app.device.handleIntent
import com.umeng.analytics.MobclickAgent
import indicator.IndicatorUtils
import sdk.ThirdPartySdk

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), OnClickListener,
    NavBtnHandlerCallback {
    companion object {
        /**
         * These title constants match entries of tabTitles, so showTabByName can look tabs up by
         * them.
         */
        const val HOME_TITLE = "首页"
        const val GROUP_BUY_TITLE = "团购有奖"

        const val EXTRA_TAB_NAME = "tabName"//外部指定跳转哪个主Tab用
        const val EXTRA_TAB_PARAMS = "tabParams"//外部指定跳转哪个主Tab时要带的参数
    }

    /**
     * Starts at 0, so the first tab is shown first and is the one passed to
     * FragmentSwitcher.setup.
     */
    private var currentIndex = 0//当前选中的TAB
    private var previousIndex = 0//上一次选中的TAB，用来切回上一个Tab

    private val tabTitles = arrayOf(HOME_TITLE, GROUP_BUY_TITLE, "得奖晒单", "我的")
    private val normalIcons = arrayOf(
        R.drawable.main_tab_home_normal,
        R.drawable.main_tab_tuangou_normal,
        R.drawable.main_tab_evaluate_normal,
        R.drawable.main_tab_mine_normal
    )
    private val checkedIcons = arrayOf(
        R.drawable.main_tab_home_checked,
        R.drawable.main_tab_tuangou_checked,
        R.drawable.main_tab_evaluate_checked,
        R.drawable.main_tab_mine_checked
    )
    /**
     * Assigned in onPageViewCreated; any tab switch, refresh or nav button callback before that
     * has nothing to index into.
     */
    private lateinit var mFragments: Array<Fragment>

    private val pageHelper = IndicatorUtils()

    private val viewModel: MainViewModel by viewModels()

    /**
     * The observer compares each press time with the one before it: the first press compares
     * against 0 and only toasts; presses at 10000 and 11500 ms differ by 1500, which is under
     * 2000, so the app exits.
     */
    private var mBackPressTime by observable(0L) { _, old, new ->
        if (new - old < 2000) {
            MobclickAgent.onKillProcess(this)
            AppUtils.exitApp()
        } else {
            ToastUtils.showShort("再按一次退出应用")
        }
    }

    private fun setupNavigator() {
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val viewBinding =
                    MainTabItemBinding.bind(
                        LayoutInflater.from(context).inflate(R.layout.main_tab_item, titleView, false)
                    )
                viewBinding.tabTitle.text = tabTitles[index]
                titleView.setContentView(viewBinding.root)

                // The icon and text color swaps are the only sign of selection, since getIndicator
                // returns null.
                titleView.onPagerTitleChangeListener = object : EmptyPagerTitleListener() {
                    override fun onDeselected(position: Int, totalCount: Int) {
                        viewBinding.tabIcon.setImageResource(normalIcons[position])
                        viewBinding.tabTitle.setTextColor(ColorUtils2.parseColor("#999999"))
                    }

                    override fun onSelected(position: Int, totalCount: Int) {
                        viewBinding.tabIcon.setImageResource(checkedIcons[position])
                        viewBinding.tabTitle.setTextColor(ColorUtils2.parseColor("#FC5758"))
                    }
                }
                titleView.setOnClickListener {
                    // Compares with the stored current index, so a second tap on the active tab
                    // refreshes it instead of switching to it again.
                    if(currentIndex == index){
                        //点击的是当前已经选中的Tab,则刷新当前Tab
                        refreshTab(index)
                    }else{
                        //点击没选中的Tab，切换到这个新的Tab
                        showTab(index, null)
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        binding.tabIndicator.navigator = navigator
        pageHelper.bind(binding.tabIndicator)
    }

    private fun showTab(index: Int, params: HashMap<String, String>?) {
        pageHelper.select(index)
        val fragment = mFragments[index]
        // Parameters replace the fragment's arguments only when given; with null the fragment
        // keeps whatever arguments it already had.
        params?.also {
            val args = Bundle()
            args.putSerializable(EXTRA_TAB_PARAMS, it)
            fragment.arguments = args
        }
        //切换显示Fragment
        FragmentSwitcher.show(this, fragment)
        // The old index must be saved before currentIndex is overwritten, or reloadCurrentTab
        // would return to the same tab.
        previousIndex = currentIndex
        currentIndex = index

        // Event names count from 1, so index 0 is tracked as bottom_1.
        AnalyticsTracker.track("bottom_${index + 1}")
    }

    fun showTabByName(tabName: String, params: HashMap<String, String>?) {
        // An unknown name gives -1 and is ignored; for example, 我的 gives index 3.
        val tabIndex = tabTitles.indexOf(tabName)
        if (tabIndex > -1) {
            showTab(tabIndex, params)
        }
    }

    private fun refreshTab(tabIndex: Int) {
        val fragment = mFragments[tabIndex]
        if (fragment is IPageRefresh) {
            fragment.onPageRefresh()
        }
    }

    override fun onNavBtnCallback(btnInfo: JsNavBtnConfig) {
        // The button event goes only to the visible fragment, and only if it implements the
        // callback; otherwise it is dropped.
        val currentFragment = mFragments[currentIndex]
        if (currentFragment is NavBtnHandlerCallback) {
            currentFragment.onNavBtnCallback(btnInfo)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
            // Only a tab name triggers a switch; parameters without a name are ignored.
            if (it.hasExtra(EXTRA_TAB_NAME)) {
                val params: HashMap<String, String>? = if (it.hasExtra(EXTRA_TAB_PARAMS)) {
                    it.getSerializableExtra(EXTRA_TAB_PARAMS) as HashMap<String, String>
                } else {
                    null
                }
                val tabName = it.getStringExtra(EXTRA_TAB_NAME)!!
                showTabByName(tabName, params)
            }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        //三方SDK初始化
        ThreadUtils.runOnUiThreadDelayed({ initThirdParty() }, 3000)
        //检查更新
        UpdateManager.checkUpdateDelayed(4000)

        // The order here must match tabTitles and both icon arrays.
        mFragments = arrayOf(
            Home2Fragment(),
            GroupIndexFragment(),
            EvaluateListFragment(),
            MineFragment()
        )
        FragmentSwitcher.setup(this, R.id.fragment_container, currentIndex, *mFragments)

        // Runs after mFragments is set, because title clicks index into it.
        setupNavigator()

        //执行拉起时携带的动作
        val scheme = intent.getStringExtra("SCHEME_ACTION_STRING")
        // A scheme action runs at once, while the launch intent below waits 1 s.
        scheme?.also {
            ClickActionExecutor.handleUrl(it)
        }
        //延迟1s，处理拉起参数
        ThreadUtils.runOnUiThreadDelayed({ handleLaunchIntent() }, 1000)
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onCreateMultiStateView(): MultiStateView? {
        return null
    }

    private fun initThirdParty() {
        ThirdPartySdk.init()
    }

    private fun handleLaunchIntent() {
        DeviceInfo.handleIntent(intent)
    }

    fun reloadCurrentTab() {
        // Goes back to the tab shown before the last switch, passing no parameters.
        showTab(previousIndex, null)
    }

    override fun onClick(v: View?) {
    }

    override fun onBackPressed() {
        // Does not call super; the back key only updates the timestamp, and the observer on
        // mBackPressTime decides between a toast and exiting.
        mBackPressTime = System.currentTimeMillis()
    }
}
