/*
 * Shows a goods detail page: a pull-to-refresh list with a header and detail rows, a top bar that
 * fades in as the list scrolls, a row of bottom action buttons, a favorite toggle and a draggable
 * award timer view. loadData and onRefresh ask the view model for the detail. Its detail LiveData
 * either switches the page to the error state or feeds bindModel. bindModel rebuilds the list and
 * buttons and writes the favorite status into the favorite LiveData, whose observer redraws the
 * icon. loadData runs each time the user info LiveData emits a non-null user. The award timer is
 * started on resume, paused on pause and stopped on destroy.
 */
package com.teldalix.yuxituan.module.goods.detail

import analytics.AnalyticsTracker
import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.login.LoginManager
import app.award.BrowseRebateAwardTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.GoodsDetailBinding
import com.teldalix.yuxituan.databinding.GoodsDetailBottomBtnItemBinding
import com.teldalix.yuxituan.module.goods.detail.itembinder.GoodsHeaderBinder
import com.teldalix.yuxituan.module.goods.detail.module.GoodsDetailModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import com.melviza.base.widget.recyclerview.OffsetLinearLayoutManager
import content.StringBinder
import util.DensityUtils
import text.drawable.setTopDrawable
import items.GoodsHeaderItem
import kotlin.math.min
import statusbar.StatusBarUtils
import login.UserSession
import utils.ColorUtils2
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import util.ViewClickHelper
import ext.hide


@Route(path = "/goods/detail")
class GoodsDetailActivity : BaseV2Activity<GoodsDetailBinding>(), OnRefreshListener {

    override fun onCreateAppBarView(): View? = null

    /**
     * Filled by the ARouter inject call in onPageViewCreated and passed unchanged to every detail
     * request.
     */
    @Autowired(name = "params")
    @JvmField
    var params: HashMap<String, String> = HashMap()

    private val viewModel by viewModels<GoodsDetailViewModel>()
    private val adapter = BaseBinderAdapter()
    /**
     * Shared between the list and GoodsHeaderBinder so both draw item views from one pool.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val argbEvaluator = ArgbEvaluator()
    /**
     * Scroll distance in pixels over which the top bar goes from transparent to opaque.
     */
    private val scrollThreshold: Int = SizeUtils.dp2px(120f)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the one pending award reset, so a later idle state can cancel it before posting a new
     * one.
     */
    private var pendingRunnable: Runnable? = null
    private lateinit var mDragView: BrowseRebateAwardTimer


    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Must run before loadData reads params.
        ARouter.getInstance().inject(this)
        // Pads the top bar by the status bar height so its content sits below the status bar.
        binding.llTopBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        ViewClickHelper.setClickListener(binding.ivBack) { onBackClicked(it) }
        mDragView = BrowseRebateAwardTimer()

        binding.refreshLayout.setOnRefreshListener(this)
        binding.rvList.layoutManager = OffsetLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.setRecycledViewPool(recycledViewPool)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Offset divided by the threshold, capped at 1. With a threshold of 360 px, an
                // offset of 180 gives 0.5 and an offset of 720 gives 1.
                val alpha = min(1f, recyclerView.computeVerticalScrollOffset() * 1f / scrollThreshold)
                updateTitleBar(alpha)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only after the timer reports rewarded. When the list goes idle, any earlier
                // pending reset is cancelled and a new reset is posted 2 s later, so only the last
                // idle counts. Every other scroll state slides the view halfway at once.
                if (mDragView.rewarded) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 空闲时
                        pendingRunnable?.let {
                            handler.removeCallbacks(it)
                        }
                        pendingRunnable = Runnable {
                            binding.goodsDetailAwardDrag.resetPosition()
                        }
                        pendingRunnable?.let {
                            handler.postDelayed(it, 2000L)
                        }
                    } else {
                        binding.goodsDetailAwardDrag.slideHalfway()
                    }
                }
            }
        })

        // The header item goes to GoodsHeaderBinder and the model.detail entries go to
        // StringBinder.
        adapter.addItemBinder(GoodsHeaderBinder(recycledViewPool))
        adapter.addItemBinder(StringBinder())
        binding.rvList.setAdapter(adapter)
        viewModel.detailLiveData.observe(this) {
            // A null detail means the load failed: the page shows the error state, the award view
            // is hidden and the refresh spinner is stopped.
            if (it == null) {
                multiStateView?.state = ViewState.ERROR
                binding.goodsDetailAwardDrag.hide()
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }
            } else {
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh()
                }
                bindModel(it)
            }
        }
        viewModel.favoriteLiveData.observe(this) {
            // A null status is treated as 1, which updateCollectionIcon draws as not collected.
            updateCollectionIcon(it ?: 1)
        }
        ViewClickHelper.setClickListener(binding.tvCollection) { onCollectClicked(it) }

        AnalyticsTracker.track("taobao_goodsdetail")

        // 监听登录
        UserSession.getUserInfo().observe(this) {
            if (it != null) {
                loadData()
            }
        }
    }

    private fun updateTitleBar(alpha: Float) {
        // Alpha 0 gives a transparent bar and title, and alpha 1 gives a white bar with black
        // title text.
        binding.llTopBar.setBackgroundColor(argbEvaluator.evaluate(alpha, 0, Color.WHITE) as Int)
        binding.tvTitle.setTextColor(argbEvaluator.evaluate(alpha, 0, Color.BLACK) as Int)
        // The tag caches the last alpha, so the padding and icon are reset only when alpha
        // changes; the -1f default forces the first update. Below 0.5 the gray back icon is used
        // with dp_6 padding, otherwise the other icon with dp_10 padding.
        val backTag = binding.ivBack.tag ?: -1f
        if (backTag != alpha) {
            val padding = if (alpha < 0.5f) R.dimen.dp_6 else R.dimen.dp_10
            val padding2 = resources.getDimensionPixelSize(padding)
            binding.ivBack.setPadding(padding2, padding2, padding2, padding2)
            binding.ivBack.setImageResource(if (alpha < 0.5f) R.mipmap.title_bar_gray_back else R.mipmap.title_bar_back)
            binding.ivBack.tag = alpha
        }
    }

    override fun loadData() {
        // Skips the call while a load is already in the loading state. The loading view is shown
        // only when the list is empty, so reloads keep the current content visible.
        if (multiStateView?.state == ViewState.LOADING) return
        if (adapter.data.isEmpty()) {
            multiStateView?.state = ViewState.LOADING
        }
        viewModel.loadGoodsDetail(params, this)
    }

    @SuppressLint("Range")
    private fun bindModel(model: GoodsDetailModel) {
        multiStateView?.state = ViewState.CONTENT
        // favorite_show == 1 hides the collect button.
        binding.tvCollection.visibility = if (model.favorite_show == 1) View.GONE else View.VISIBLE

        val readConfig = model.readConfig
        mDragView.bind(readConfig, binding.goodsDetailAwardDrag, model.id)

        // The header comes first, then each detail entry in order.
        val list = mutableListOf<Any>()
        list.add(GoodsHeaderItem(model))
        model.detail.forEach {
            list.add(it)
        }
        adapter.setList(list)

        // Cleared so that binding again does not duplicate the buttons.
        binding.llBtn.removeAllViews()
        model.button.forEachIndexed { index, button ->
            val btnAdapter = GoodsDetailBottomBtnItemBinding.bind(LayoutInflater.from(this).inflate(R.layout.goods_detail_bottom_btn_item, binding.llBtn, false))
            btnAdapter.shapeLayout.shapeBuilder?.let {
                val radius = Utils.getApp().resources.getDimension(R.dimen.sp_23)
                // The first button gets a white fill and dark text, and the last gets a gradient
                // and rounded corners. With a single button both apply. Middle buttons keep the
                // layout's default shape.
                if (index == 0) {
                    it.setShapeSolidColor(Color.WHITE)
                    btnAdapter.tvTitle.setTextColor(ColorUtils2.parseColor("#333333"))
                    btnAdapter.tvSubTitle.setTextColor(ColorUtils2.parseColor("#333333"))
                }
                if (index == model.button.size - 1) {
                    it.setShapeGradientStartColor(Color.parseColor(button.start_color))
                    it.setShapeGradientEndColor(Color.parseColor(button.end_color))
                    it.setShapeCornersRadius(radius)
                }
                it.into(btnAdapter.shapeLayout)
            }
            btnAdapter.tvTitle.text = button.title
            val span = SpanUtils.with(btnAdapter.tvSubTitle)
            // A non-empty subtitle is shown as the currency symbol at sp_11, a 4 dp space, then
            // the text. An empty subtitle leaves the span empty, so create still sets empty text.
            if (!TextUtils.isEmpty(button.sub_title)) {
                span.append(StringUtils.getString(R.string.rmb_symbol))
                span.setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_11), false)
                span.appendSpace(SizeUtils.dp2px(4f))
                span.append(button.sub_title)
            }
            span.create()
            ViewClickHelper.setClickListener(btnAdapter.root) { onButtonClicked(button, it) }
            binding.llBtn.addView(btnAdapter.root)
        }
        // Writing the status here triggers the favorite observer, which updates the icon.
        viewModel.favoriteLiveData.value = model.favorite_status
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // While the first load is still running, the pull is closed at once rather than sending a
        // second request.
        if (multiStateView?.state == ViewState.LOADING) {
            binding.refreshLayout.finishRefresh()
            return
        }
        viewModel.loadGoodsDetail(params, this)
    }

    private fun onButtonClicked(button: GoodsDetailModel.Button, v: View) {
        // The button's scheme is handled only when the login check passes.
        LoginManager.runIfLoggedIn {
            ClickActionExecutor.handleUrl(button.scheme)
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onCollectClicked(v: View) {
        // Tracked on every tap, before the login check.
        AnalyticsTracker.track("taobao_goodsdetail_collect")
        LoginManager.runIfLoggedIn {
            viewModel.favorite()
        }
    }

    private fun updateCollectionIcon(favorite: Int) {
        // 1 means not collected; any other value shows the collected icon.
        val res = if (favorite == 1) R.drawable.goods_collection_no else R.drawable.goods_collection_yes
        binding.tvCollection.setTopDrawable(res, DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))
    }

    override fun onDestroy() {
        // Drops the pending award reset so it cannot touch the view after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mDragView.stop()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the award timer when the page comes back to the foreground; onPause pauses it.
        mDragView.startIfEligible()
    }

    override fun onPause() {
        super.onPause()
        mDragView.pause()
    }
}
