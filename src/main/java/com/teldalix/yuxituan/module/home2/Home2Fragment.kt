/*
 * Runs the second home screen: it fills a five-column menu grid, a weather card, a video card, a
 * fishing forecast card, a list of group and lottery-voucher cards, a tips bar and a message
 * badge. Every reload goes through viewModel.requestData(), and its result comes back on the
 * home2Data flow. The collector of that flow updates the views, asks for fresh weather and then
 * switches the state view to CONTENT, which starts the guide and popup logic. Weather results come
 * back separately on resultData. Reloads are triggered by pull-to-refresh, address or user
 * changes, the popup refresh flow, onPageRefresh and onResume.
 */
package com.teldalix.yuxituan.module.home2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.Home2CardMenuItemLayoutBinding
import com.teldalix.yuxituan.databinding.Home2FragmentLayoutBinding
import com.teldalix.yuxituan.module.home.MainViewModel
import com.teldalix.yuxituan.module.home.model.NotificationNumModel
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.card_item_binder.Home2CardGroupBinder
import com.teldalix.yuxituan.module.home2.card_item_binder.LotteryVoucherItemBinder
import com.teldalix.yuxituan.module.home2.search.history.SearchHistoryActivity
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.network.DYException
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import gb.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.weather.address.WeatherAddressManager
import com.drake.net.utils.withIO
import util.DensityUtils
import login.UserSession
import weather.ImageUtils2
import analytics.AnalyticsTracker
import util.ViewClickHelper
import webpage.IPageRefresh
import app.stateview.StateChangeListener
import home.guide.HomeGuideHelper

@AndroidEntryPoint
class Home2Fragment : Hilt_Home2Fragment<Home2FragmentLayoutBinding>(), IPageRefresh {

    /**
     * Both view models are scoped to the host activity, so their state outlives this fragment and
     * is shared with other fragments of that activity.
     */
    private val viewModel: Home2ViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Shows the loading state first; the home2Data collector later replaces it with CONTENT or
     * ERROR.
     */
    override fun loadData() {
        multiStateView?.state = ViewState.LOADING
        viewModel.requestData()
    }

    override fun onCreateAppBarView(): View? = null
    /**
     * Acts only while content is shown; in the loading or error state a page refresh request does
     * nothing.
     */
    override fun onPageRefresh() {
        if (multiStateView?.state == ViewState.CONTENT) {
            binding.nestedScrollView.smoothScrollTo(0, 0)
            refreshPageData()
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initAppBarLayout()
        // Pull-to-refresh calls requestData directly and does not stop the weather flipping; the
        // spinner is ended by setRefreshFinished when a Success or Error arrives.
        binding.refreshLayout.setOnRefreshListener { viewModel.requestData() }
        multiStateView?.setStateChangeListener(object : StateChangeListener {
            override fun onStateChanged(
                state: ViewState,
                stateView: View,
                context: Any?,
            ) {
                // Every change into CONTENT runs this, so each successful load passes the home
                // popup request as the callback to HomeGuideHelper.showIfNeeded.
                if (ViewState.CONTENT === state) {
                    HomeGuideHelper.showIfNeeded(requireActivity()) {
                        HomePopupManager.requestHomePopup()
                    }
                }
            }
        })
        // The card is set back to Loading before the new request so it leaves its error display
        // while waiting.
        binding.weatherCardView.setRetryOnClickListener {
            binding.weatherCardView?.setData(Resource.Loading)
            refreshWeatherData()
        }
        WeatherAddressManager.getSelectedLiveData().observe(this) {
            // LiveData hands its current value to a newly active observer, so the guard keeps that
            // first delivery from starting a reload before lazy initialisation completes.
            if (isLazyInitCompleted) {
                refreshPageData()
            }
        }
        UserSession.userInfo.observe(this) {
            if (isLazyInitCompleted) {
                refreshPageData()
            }
        }

        // All of these coroutines belong to the fragment's lifecycleScope and are cancelled with
        // it.
        lifecycleScope.launch {
            launch {
                // Asks for the popup once, two seconds after setup, whatever the data state,
                // besides the request made after content appears.
                delay(2000)
                HomePopupManager.requestHomePopup()
            }
            launch {
                // Every emission of the popup refresh flow reloads the whole page.
                HomePopupManager.getRefreshFlow().collectLatest {
                    refreshPageData()
                }
            }
            launch {
                // On Success, the order is: end the spinner, fill the menu, request weather, fill
                // the video, list the cards and tips, and only then set CONTENT, so the guide
                // starts after the views are filled.
                viewModel.home2Data.collectLatest { it ->
                    when (it) {
                        is Resource.Success -> {
                            setRefreshFinished()
                            updateCardMenu(it.data)
                            refreshWeatherData()
                            updateCardVideo(it.data)
                            // Given cards of types menu_icon, home_pond_video, group and
                            // lottery_voucher, only the last two reach the list; the rest have
                            // their own views, and the list's type mapper throws on any other
                            // type.
                            val cardList = it.data.cards.filter { item -> item.type == "group" || item.type == "lottery_voucher" }
                            updateGroupItems(cardList)
                            binding.tabTopNotificationView.setData(it.data.tips)
                            multiStateView?.state = ViewState.CONTENT
                        }
                        is Resource.Error -> {
                            // An error ends the pull-to-refresh; shown content is kept, otherwise
                            // the error state is shown.
                            setRefreshFinished()
                            if (multiStateView?.state != ViewState.CONTENT) {
                                multiStateView?.state = ViewState.ERROR
                            }
                        }
                        else -> {

                        }
                    }
                }
            }

            launch {
                viewModel.resultData.collectLatest {
                    // Loading, Error and Success are all passed to the weather card; only Success
                    // also recomputes the fishing forecast.
                    binding.weatherCardView?.setData(it)
                    if (it is Resource.Success) {
                        updateFishConditionForecastCard(it.data)
                    }
                }
            }
            launch {
                // The badge is updated through a named collector class instead of a lambda.
                mainViewModel.notificationNumFlow.collect(NotificationBadgeCollector())
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Flipping is stopped on pause and restarted on resume, but only after lazy initialisation
        // has run.
        if (isLazyInitCompleted) {
            binding.weatherCardView?.stopFlipping()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazyInitCompleted) {
            binding.weatherCardView?.startFlipping()
            mainViewModel.requestNotificationNum()
            // Passes this fragment to the view model's expiry check; any reload it starts comes
            // back through home2Data like the others.
            viewModel.refreshIfExpired(this)
        }
    }

    private fun initAppBarLayout() {
        val appBarLayout = binding.rlAppBarLayout
        val layoutParams = appBarLayout.layoutParams as ConstraintLayout.LayoutParams
        // Moves the app bar below the status bar by using the status bar height plus 8dp,
        // converted to pixels, as the top margin.
        layoutParams.topMargin = statusBarHeight + DensityUtils.dp2px(8f)
        appBarLayout.layoutParams = layoutParams
        // The search hint is read from the config once, when the view is created.
        binding.tvSearchTips.text = AppInitConfig.getConfig().search.home_search_tips
        ViewClickHelper.setClickListener(binding.ivCalendar) {
            ClickActionExecutor.handleUrl(AppInitConfig.getConfig().scheme.index_checkin)
        }
        ViewClickHelper.setClickListener(binding.searchLayout) {
            AnalyticsTracker.track("home__search")
            startActivity(Intent(requireActivity(), SearchHistoryActivity::class.java))
        }
        ViewClickHelper.setClickListener(binding.ivMessage) {
            ClickActionExecutor.handleUrl(AppInitConfig.getConfig().scheme.index_message)
        }
    }

    /**
     * Public entry for reloading: it stops the weather card's flipping, then requests the home
     * data.
     */
    fun refreshPageData() {
        binding.weatherCardView.stopFlipping()
        viewModel.requestData()
    }

    private fun setRefreshFinished() {
        // The refresh layout is finished only if it is refreshing; loads from other triggers leave
        // it alone.
        if (binding.refreshLayout.state == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh(true)
        }
    }

    private fun updateCardMenu(data: Home2Data) {
        // If no menu_icon card is present, the list is null and that null is assigned as the
        // models.
        val list = data.cards.find { it.type == "menu_icon" }?.sub_data
        // The grid adapter is built on the first call only; later calls just replace the models.
        if (binding.rvCardMenu.adapter == null) {
            binding.rvCardMenu.grid(5)
                .divider {
                    orientation = DividerOrientation.HORIZONTAL
                    setDivider(DensityUtils.dp2px(20f), false)
                    includeVisible = true
                }.setup {
                    addType<Home2Data.Card.SubData>(R.layout.home2_card_menu_item_layout)
                    onBind {
                        val binding = getBinding<Home2CardMenuItemLayoutBinding>()
                        val model = getModel<Home2Data.Card.SubData>()
                        ImageUtils2.setImageWithRatio(
                            binding.ivMenuIcon,
                            model.icon
                        )
                        binding.tvMenuName.text = model.name
                    }
                    // Tapping a menu item opens that item's own scheme.
                    onClick(R.id.rl_menu_item) {
                        val cardSubData = getModel<Home2Data.Card.SubData>()
                        ClickActionExecutor.handleUrl(cardSubData.scheme)
                    }
                }
        }
        binding.rvCardMenu.models = list
    }

    private fun updateGroupItems(list: List<Home2Data.Card>) {
        // Same build-once pattern as the menu: a vertical list with 10dp gaps, whose models are
        // swapped on each load.
        if (binding.rv.adapter == null) {
            binding.rv.linear()
                .divider {
                    setDivider(DensityUtils.dp2px(10f), false)
                    includeVisible = true
                }
                .setup {
                    // The layout is chosen from each card's type, so callers must filter out other
                    // types first, or the adapter throws.
                    addType<Home2Data.Card> {
                        when (type) {
                            "group" -> {
                                R.layout.home_card_group_layout
                            }

                            "lottery_voucher" -> {
                                R.layout.home_card_lottery_voucher_layout
                            }

                            else -> {
                                throw IllegalArgumentException(DYException("Unsupported Type"))
                            }
                        }
                    }
                    // One binder of each kind is created per adapter setup and shared by every row
                    // bound later.
                    val groupItemBinder = Home2CardGroupBinder()
                    val lotteryVoucherItemBinder = LotteryVoucherItemBinder()

                    onBind {
                        // Only two layouts can be mapped, so any row that is not a group row is
                        // bound as a lottery voucher.
                        when (this@setup.getItemViewType(modelPosition)) {
                            R.layout.home_card_group_layout -> {
                                groupItemBinder.onBind(this)
                            }

                            else -> {
                                lotteryVoucherItemBinder.onBind(this)
                            }
                        }
                    }
                }
        }
        binding.rv.models = list
    }

    private fun refreshWeatherData() {
        viewModel.refreshWeatherData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun updateCardVideo(data: Home2Data) {
        // Uses the first home_pond_video card; with none, the video view receives null.
        val card = data.cards.find { it.type == "home_pond_video" }
        binding.videoCardView.setData(card?.sub_data)
    }

    private fun updateFishConditionForecastCard(weatherData: ResultDataModel) {
        lifecycleScope.launch {
            // The forecast is computed on the IO dispatcher and then set on the card back on the
            // main thread. With no selected address, an empty city code is used.
            val computeList = withIO {
                val cityCode = WeatherAddressManager.getLastSelected()?.cityCode ?: ""
                FishingIndexUtils.computeHourlyActivity(cityCode, weatherData.result.hourly)
            }
            binding.ffcCardView.setData(computeList)
        }
    }

    /**
     * Declared inner so that it can reach the fragment's binding.
     */
    private inner class NotificationBadgeCollector : FlowCollector<NotificationNumModel?> {
        override suspend fun emit(value: NotificationNumModel?) {
            updateBadge(value)
        }

        private fun updateBadge(notificationNumModel: NotificationNumModel?) {
            // A null model or an empty new_message hides the badge; any other text, such as "3",
            // is shown as it stands.
            val newMessage: String = notificationNumModel?.new_message ?: ""
            if (TextUtils.isEmpty(newMessage)) {
                binding.ivMessage.badgeViewHelper.hiddenBadge()
            } else {
                binding.ivMessage.badgeViewHelper.showTextBadge(newMessage)
            }
        }
    }
}
