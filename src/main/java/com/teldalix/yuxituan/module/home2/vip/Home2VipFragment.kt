package com.teldalix.yuxituan.module.home2.vip

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.databinding.Home2VipFragmentLayoutBinding
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.Home2Data
import com.ixvatec.scaffold.stateview.ViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.ViewClickHelper
import webpage.IPageRefresh
import density.dp
import login.UserSession
import weather.ImageUtils2
import text.drawable.setRightDrawable
import com.blankj.utilcode.util.GsonUtils
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import request.RequestBuilder2 as RequestFactory

@AndroidEntryPoint
class Home2VipFragment : Hilt_Home2VipFragment<Home2VipFragmentLayoutBinding>(), IPageRefresh {

    /**
     * Read on first access from the "feed_tab" argument; the !! makes a fragment created without
     * that argument throw at that point.
     */
    private val feedTab: Home2Data.FeedTab by lazy {
        requireArguments().getParcelable("feed_tab")!!
    }

    override fun onCreateAppBarView() = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        //监听用户信息有变的时候
        UserSession.getUserInfo().observe(
            viewLifecycleOwner
        ) {
            // Goes through refreshPageData rather than loadData, so a change in user info triggers
            // no request until isLazyInitCompleted is true.
            refreshPageData()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every popup emission reloads the feed, for as long as the view's lifecycleScope is active.
            HomePopupManager.getRefreshFlow().collect {
                refreshPageData()
            }
        }
    }

    /**
     * Every load asks for page 1 only, filtered by the tab's type and filter, so each call
     * replaces the whole feed instead of appending to it.
     */
    override fun loadData() {
        scopeNetLife {
            val request = RequestFactory
                .create("v2/home/feeds")
                .addParam("page", "1")
                .addParam("type", feedTab.type)
                .addParam("filter", feedTab.filter)
                .build()
            // The JSON data object is parsed into Home2Data.Feeds with the shared Gson instance,
            // and only a successful parse reaches showFeeds.
            request.asDataJsonObject(this)
                .map {
                    GsonUtils.getGson().fromJson(it, Home2Data.Feeds::class.java)
                }
                .onSuccess { feeds ->
                    showFeeds(feeds)
                    multiStateView?.state = ViewState.CONTENT
                }
                .onFailure {
                    // A null adapter means no load has succeeded yet, so only then is the error
                    // state shown; after a success, a failed refresh keeps the old list on screen.
                    if (binding.rv.adapter == null) {
                        multiStateView?.state = ViewState.ERROR
                    }
                }
        }
    }


    private fun showFeeds(feeds: Home2Data.Feeds) {
        // An empty description hides the whole tips block, including its icon and click target.
        if (feeds.vip_tips.desc.isEmpty()) {
            binding.ctlVipTipsLayout.visibility = View.GONE
        } else {
            binding.ctlVipTipsLayout.visibility = View.VISIBLE
            ImageUtils2.setImageWithRatio(binding.ivVipIcon, feeds.vip_tips.icon)
            // The description is framed by a left and a right icon, each set as a span on a "-" placeholder
            binding.tvVipDesc.text = "-".setSpan(
                CenterImageSpan(
                    requireActivity(),
                    R.drawable.ic_home2_vip_left
                ).setDrawableSize(15f.dp, 15f.dp)
            ).addSpan(feeds.vip_tips.desc).addSpan(
                "-".setSpan(
                    CenterImageSpan(
                        requireActivity(),
                        R.drawable.ic_home2_vip_right
                    ).setDrawableSize(15f.dp, 15f.dp)
                )
            )
            // The listener is set again on every load, so a click always opens the more_scheme
            // from the latest response.
            ViewClickHelper.setClickListener(binding.ctlVipTipsLayout) {
                ClickActionExecutor.handleUrl(feeds.vip_tips.more_scheme)
            }
        }

        // The list is configured only once, on the first successful load; later loads reuse the
        // adapter and only swap its models.
        if (binding.rv.adapter == null) {
            binding.rv.linear(RecyclerView.VERTICAL).divider {
                setDivider(10f.dp, false)
                startVisible = true
            }.setup {


                addType<Home2Data.Feeds.Feed> {
                    // The view type is the layout id: a feed whose type is "lottery_voucher" gets
                    // the voucher layout, and every other type falls back to the group layout.
                    if (type == "lottery_voucher") R.layout.home2_vip_item_lottery_voucher_layout
                    else R.layout.home2_vip_item_group_layout
                }
                // One instance of each binder is made per adapter setup and shared by every row of
                // its kind.
                val lotteryVoucherItemBinder = Home2LotteryVoucherItemBinder()
                val groupItemBinder = Home2GroupItemBinder()

                onBind {
                    // The view type looked up here is the layout id returned by addType above, so
                    // each branch routes the row to the binder for that layout.
                    when (this@setup.getItemViewType(modelPosition)) {
                        R.layout.home2_vip_item_group_layout -> groupItemBinder.onBind(this)
                        R.layout.home2_vip_item_lottery_voucher_layout -> lotteryVoucherItemBinder.onBind(
                            this
                        )

                        else -> {}
                    }
                }
            }
        }
        // The whole list is replaced with the new models on every load.
        binding.rv.models = feeds.list

        // An empty more_text hides the link; otherwise its text, arrow icon and target are
        // refreshed from this response.
        if (feeds.more_text.isEmpty()) {
            binding.tvVipMore.visibility = View.GONE
        } else {
            binding.tvVipMore.visibility = View.VISIBLE
            binding.tvVipMore.text = feeds.more_text
            binding.tvVipMore.setRightDrawable(R.drawable.ic_arrow_right_gray)
            ViewClickHelper.setClickListener(binding.tvVipMore) {
                ClickActionExecutor.handleUrl(feeds.more_scheme)
            }
        }
    }

    override fun onPageRefresh() {
        loadData()
    }

    fun refreshPageData() {
        // Loads are skipped until lazy initialization has completed, so the user-info and popup
        // triggers cannot start a request earlier.
        if (isLazyInitCompleted) {
            loadData()
        }
    }
}
