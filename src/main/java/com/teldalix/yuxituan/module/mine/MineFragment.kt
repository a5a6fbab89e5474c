/*
 * Renders a profile page from one Mine2PageData and keeps it fresh. Page data comes from the
 * fragment's MinePageViewModel and message counts from an activity-scoped MainViewModel.
 * onPageViewCreated sets up padding, refresh and the settings click, then collects three flows in
 * parallel. loadData asks both view models to fetch, and each Success result goes to showPageData,
 * which passes it to the section renderers: quick numbers, mall buttons, gifts, VIP and tasks,
 * tools and coin tips. The list sections build their adapters on first data only and afterwards
 * just swap models; pull-down, onResume and onPageRefresh all end up in loadData.
 */
package com.teldalix.yuxituan.module.mine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.facebook.drawee.view.SimpleDraweeView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Mine2FragmentLayoutBinding
import com.teldalix.yuxituan.databinding.MineItemTaskItemBinding
import com.teldalix.yuxituan.databinding.MineItemToolsItemBinding
import com.teldalix.yuxituan.databinding.MineMallBtnItemLayoutBinding
import com.teldalix.yuxituan.databinding.MineQuickMenuItemBinding
import com.teldalix.yuxituan.module.home.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.getStatusBarHeight
import login.UserSession
import analytics.AnalyticsTracker
import webpage.IPageRefresh
import gb.Resource
import viewclick.onClick
import weather.ImageUtils2
import kotlinx.coroutines.launch
import utils.toColor
import app.login.LoginManager
import util.DensityUtils
import util.ViewClickHelper

/**
 * mine2_fragment_layout
 */
class MineFragment : BaseV2Fragment<Mine2FragmentLayoutBinding>(), OnRefreshListener, IPageRefresh {

    private val mViewModel: MinePageViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so this instance and its notificationNumFlow are shared with
     * other fragments of that activity that use MainViewModel.
     */
    private val mNoticeViewModel: MainViewModel by activityViewModels()

    override fun onCreateAppBarView(): View? = null

    /**
     * Shows the image at index, or hides the view with INVISIBLE so it keeps its space; with two
     * URLs, index 2 makes the view invisible.
     */
    private fun bindGiftImage(view: SimpleDraweeView, imgs: List<String>, index: Int) {
        if (index < imgs.size) {
            view.visibility = View.VISIBLE
            view.setImageURI(imgs[index])
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener(this)
        // Top padding is the status bar height plus 8dp, so the content starts below the status
        // bar.
        binding.llRootLayout.setPadding(
            0,
            getStatusBarHeight() + DensityUtils.dp2px(8f),
            0,
            0
        )
    }

    private fun initClickListener() {
        // 点击设置
        binding.imgSetting.onClick {
            AnalyticsTracker.track("mine_set")
            ARouter.getInstance()
                .build("/mine/setting")
                .navigation()
        }
    }

    private fun showGifts(data: Mine2PageData) {
        // Whether the gift block shows depends only on bg_img; the next check reads back the
        // visibility just set here.
        binding.ctlGiftLayout.visibility =
            if (data.exclusive_gift.bg_img.isNotEmpty()) View.VISIBLE else View.GONE
        if (binding.ctlGiftLayout.isVisible) {
            val gift = data.exclusive_gift
            binding.sdvGiftBg.setImageURI(gift.bg_img)
            val imgs = gift.imgs.toList()
            // Images go in reverse view order: ivGift3 takes the first URL and ivGift1 the third.
            // URLs past the third are ignored, and fewer than three leaves the trailing views
            // invisible.
            bindGiftImage(binding.ivGift3, imgs, 0)
            bindGiftImage(binding.ivGift2, imgs, 1)
            bindGiftImage(binding.ivGift1, imgs, 2)
            // The listener is set again on each render, so it uses the scheme from the latest
            // data.
            binding.ctlGiftLayout.onClick {
                ClickActionExecutor.handleUrl(gift.scheme)
            }
        }
    }

    private fun showMallBtns(data: Mine2PageData) {
        // The adapter is null only on the first render, so grid, divider and setup run once; later
        // calls only replace models below.
        if (binding.rvMallBtn.adapter == null) {
            // Two columns with 1dp vertical #EEEEEE dividers inset 15dp.
            binding.rvMallBtn.grid(2).divider {
                orientation = DividerOrientation.VERTICAL
                setColor("#EEEEEE".toColor())
                setDivider(DensityUtils.dp2px(1f), false)
                setMargin(DensityUtils.dp2px(15f))
            }.setup {
                addType<Mine2PageData.Btn>(R.layout.mine_mall_btn_item_layout)
                onBind {
                    getBinding<MineMallBtnItemLayoutBinding>().let { itemBinding ->
                        getModel<Mine2PageData.Btn>().let { data ->
                            ImageUtils2.setImageWithRatio(itemBinding.btnIcon, data.icon)
                            itemBinding.btnText.text = data.name
                        }
                    }
                }
                // The model is looked up from the clicked row, so the scheme matches the current
                // list even after models are replaced.
                onClick(R.id.rl_btn_layout) {
                    getModel<Mine2PageData.Btn>().let {
                        ClickActionExecutor.handleUrl(it.scheme)
                    }
                }
            }
        }
        binding.rvMallBtn.models = data.btns

        // An empty tip text hides the message bar; otherwise the text and a click to its scheme
        // are bound.
        if (data.msg_tips.text.isEmpty()) {
            binding.rlMessageLayout.visibility = View.GONE
        } else {
            binding.rlMessageLayout.visibility = View.VISIBLE
            binding.tvMsg.text = data.msg_tips.text
            // A TextView only scrolls marquee-ellipsized text while it is selected.
            binding.tvMsg.isSelected = true
            binding.rlMessageLayout.onClick {
                ClickActionExecutor.handleUrl(data.msg_tips.scheme)
            }
        }
    }

    private fun showNumViews(nums: List<Mine2PageData.Num>) {
        // Clearing first keeps repeated renders from stacking duplicate entries; after this, there
        // is one inflated item per Num, in list order.
        binding.llQuickMenu.removeAllViews()
        nums.forEach { num ->
            val itemBinding = MineQuickMenuItemBinding.bind(
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.mine_quick_menu_item, binding.llQuickMenu, false)
            ).apply {
                desc.text = num.name
                // Badge text auto-sizes between 18sp and 23sp in 1sp steps, given in pixels
                // because the values are already converted.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    numBadge,
                    DensityUtils.sp2px(18f),
                    DensityUtils.sp2px(23f),
                    DensityUtils.sp2px(1f),
                    TypedValue.COMPLEX_UNIT_PX
                )
                numBadge.text = num.num.toString()
                // Only remind == 1 shows the dot badge; any other value hides it.
                if (num.remind == 1) {
                    numBadge.showCirclePointBadge()
                } else {
                    numBadge.hiddenBadge()
                }
                root.onClick {
                    LoginManager.runIfLoggedIn {
                        ClickActionExecutor.handleUrl(num.scheme)
                    }
                }
            }
            binding.llQuickMenu.addView(itemBinding.root)
        }
    }

    private fun showOtherOrderOptions(actions: List<Mine2PageData.Tool.Item>) {
        // Labels follow the order of actions, so the index passed to the listener maps straight
        // back to actions[index].
        BottomMenu.build(IOSStyle.style()).setMenuList(actions.map { it.name }.toTypedArray())
            .setOnMenuItemClickListener { _, _, index ->
                ClickActionExecutor.handleUrl(actions[index].scheme)
                false
            }
            .setCancelButton("取消")
            .show()
    }

    private fun showPageData(data: Mine2PageData) {
        // Login state comes from UserSession at render time, not from the data, and these two
        // views are always opposite: either the user block or the login prompt.
        binding.llLoginContainer.visibility = if (UserSession.isLoggedIn()) View.VISIBLE else View.GONE
        binding.tvGoLogin.visibility = if (UserSession.isLoggedIn()) View.GONE else View.VISIBLE

        binding.sdvAvatar.setImageURI(data.info.avatar)
        binding.tvUserName.text = data.info.name
        binding.tvUserTips.text = data.info.desc
        // TextUtils.isEmpty treats null and "" alike, so missing desc hides the tips line.
        binding.tvUserTips.visibility = if (!TextUtils.isEmpty(data.info.desc)) View.VISIBLE else View.GONE

        // Avatar and name share one handler, which navigates only when checkLogin returns true and
        // passes the avatar and name from this render as extras.
        ViewClickHelper.setClickListener(binding.sdvAvatar, binding.tvUserName) {
            AnalyticsTracker.track("mine_personalData")
            if (UserSession.checkLogin()) {
                ARouter.getInstance()
                    .build("/mine/myinfo")
                    .withString("avatar", data.info.avatar)
                    .withString("nick_name", data.info.name)
                    .navigation()
            }
        }
        binding.tvGoLogin.onClick {
            UserSession.navigateToLogin()
        }

        showNumViews(data.nums)

        // 商城区域
        showMallBtns(data)

        // 专属礼包
        showGifts(data)

        // vip和任务
        showVipAndTask(data)

        showTools(data)

        // Coin tips are bound last, from head_tips, by the custom view itself.
        binding.coinTaskView.setData(data.head_tips)
    }

    private fun showTools(data: Mine2PageData) {
        if (binding.rvTools.adapter == null) {
            // Four columns with 5dp horizontal spacing; like the mall grid, this setup runs only
            // while no adapter is attached.
            binding.rvTools.grid(4)
                .divider {
                    setDivider(DensityUtils.dp2px(5f))
                    orientation = DividerOrientation.HORIZONTAL
                }.setup {
                    addType<Mine2PageData.Tool>(R.layout.mine_item_tools_item)
                    onBind {
                        getBinding<MineItemToolsItemBinding>().let { itemBinding ->
                            getModel<Mine2PageData.Tool>().let { itemData ->
                                ImageUtils2.setImageWithRatio(itemBinding.serviceImg, itemData.icon)
                                itemBinding.serviceName.text = itemData.name
                            }
                        }
                    }
                    // The click listener reads the model at click time.
                    onClick(R.id.ctl_tools_item_layout) {
                        getModel<Mine2PageData.Tool>().let {
                            // An action of "action_sheet" logs its stats key and opens a bottom
                            // menu of the tool's items; any other action opens the tool's own
                            // scheme.
                            if (it.action == "action_sheet") {
                                AnalyticsTracker.track(it.umeng_stats_param)
                                showOtherOrderOptions(it.items)
                            } else {
                                ClickActionExecutor.handleUrl(it.scheme)
                            }
                        }
                    }
                }
        }
        binding.rvTools.models = data.tools
    }

    private fun showVipAndTask(data: Mine2PageData) {
        // A null or empty VIP background hides the whole VIP card, so none of its other fields are
        // bound.
        if (TextUtils.isEmpty(data.vip_info.bg_img)) {
            binding.ctlVip.visibility = View.GONE
        } else {
            binding.ctlVip.visibility = View.VISIBLE
            binding.sdvVipBg.setImageURI(data.vip_info.bg_img)
            binding.vipProgressView.setData(data.vip_info)
            binding.tvVipDesc.text = data.vip_info.desc
            binding.tvVipDesc.setTextColor("#FFFFFF".toColor())
            binding.sdvVipBg.onClick(200L) {
                ClickActionExecutor.handleUrl(data.vip_info.scheme)
            }
        }

        if (binding.rvTask.adapter == null) {
            // Vertical list with 0.5dp #EEEEEE dividers inset 13dp on both sides.
            binding.rvTask.linear().divider {
                setColor(Color.parseColor("#EEEEEE"))
                setDivider(DensityUtils.dp2px(0.5f))
                setMargin(DensityUtils.dp2px(13f), DensityUtils.dp2px(13f), false)
            }.setup {
                addType<Mine2PageData.Task>(R.layout.mine_item_task_item)
                onBind {
                    getBinding<MineItemTaskItemBinding>().let { itemBinding ->
                        getModel<Mine2PageData.Task>().let { model ->
                            itemBinding.tvTaskName.text = model.name
                            itemBinding.tvTaskDesc.text = model.desc
                            itemBinding.btnClick.text = model.button_text
                            // button_status 1 gives grey text on white with a grey stroke; every
                            // other status gives white text on red with a red stroke.
                            itemBinding.btnClick.setTextColor((if (model.button_status == 1) "#999999" else "#FFFFFF").toColor())
                            // The shape builder is rebuilt on each bind, so recycled rows don't
                            // keep the colours of a previous task.
                            itemBinding.btnClick.shapeBuilder!!
                                .setShapeSolidColor(if (model.button_status == 1) "#FFFFFF".toColor() else "#FC5758".toColor())
                                .setShapeStrokeColor(if (model.button_status == 1) "#999999".toColor() else "#FC5758".toColor())
                                .setShapeStrokeWidth(DensityUtils.dp2px(1f))
                                .into(itemBinding.btnClick)
                            // The listener is set per bind with that row's model, and only status
                            // 2 opens button_scheme; status 1 or 0 looks like a button but does
                            // nothing.
                            itemBinding.btnClick.onClick {
                                if (model.button_status == 2) {
                                    ClickActionExecutor.handleUrl(model.button_scheme)
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.rvTask.models = data.task

        val zeroYuan = data.zero_yuan
        // An empty title hides the zero-yuan lottery block; otherwise all of its fields are bound.
        if (zeroYuan.title.isEmpty()) {
            binding.llZeroLottery.visibility = View.GONE
        } else {
            binding.llZeroLottery.visibility = View.VISIBLE
            // Builds one line: the title in bold, then, if a subtitle exists, a 2dp gap and the
            // subtitle at 12sp. With title "A", subtitle "B" and an empty subtitle_color, "B"
            // keeps the default colour.
            SpanUtils.with(binding.tvZeroLotteryTitle)
                .append(zeroYuan.title)
                .setBold()
                .apply {
                    if (zeroYuan.subtitle.isNotEmpty()) {
                        appendSpace(DensityUtils.dp2px(2f))
                        append(zeroYuan.subtitle)
                        if (zeroYuan.subtitle_color.isNotEmpty()) {
                            setForegroundColor(zeroYuan.subtitle_color.toColor())
                        }
                        setFontSize(DensityUtils.sp2px(12f), false)
                    }
                }.create()
            binding.tvZeroLotteryDesc.text = zeroYuan.desc
            ImageUtils2.setImageWithRatio(binding.ivGoodsThumb, zeroYuan.img)
            binding.tvGoodsName.text = zeroYuan.lottery_title
            binding.tvGoodsPrice.text = zeroYuan.price_text
            binding.tvBtn.text = zeroYuan.btn_text
            // process_pct is set as is, so it is read against the progress bar's own max.
            binding.pbGroupProgress.progress = zeroYuan.process_pct
            binding.tvProgressDesc.text = zeroYuan.process_text
            binding.llZeroLottery.onClick {
                ClickActionExecutor.handleUrl(zeroYuan.scheme)
            }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initView()
        initClickListener()

        // Each collector runs in its own child coroutine, because collect suspends for as long as
        // its flow is active and would block any code after it.
        lifecycleScope.launch {
            launch {
                mViewModel.upgradePopState.collect { popData ->
                    popData?.run {
                        // A popup appears only for non-null data with a non-empty banner, and each
                        // such emission creates a new one.
                        if (popData.banner.isNotEmpty()) {
                            UserVipLevelChangedPopup(requireActivity(), popData).showPopupWindow()
                        }
                    }
                }
            }
            launch {
                mNoticeViewModel.notificationNumFlow.collect { notice ->
                    val newMessage = notice?.new_message ?: ""
                    if (TextUtils.isEmpty(newMessage)) {
                        binding.llBgaMessage.badgeViewHelper.hiddenBadge()
                    } else {
                        binding.llBgaMessage.badgeViewHelper.showTextBadge(newMessage)
                    }
                    // The click is set again on every emission, so it uses the latest
                    // notice_scheme, which may be null.
                    binding.llBgaMessage.onClick {
                        AnalyticsTracker.track("mine_news")
                        ClickActionExecutor.handleUrl(notice?.notice_scheme)
                    }
                }
            }
            launch {
                mViewModel.pageDataFlow.collect { res ->
                    when (res) {
                        is Resource.Loading -> multiStateView?.state = ViewState.LOADING
                        is Resource.Success -> {
                            // finishRefresh is called only while a pull refresh is running, so
                            // loads from onResume or the first load leave the header alone.
                            if (binding.refreshLayout.state == RefreshState.Refreshing) {
                                binding.refreshLayout.finishRefresh()
                            }
                            // The page is rendered before the state switches to CONTENT, so the
                            // content view is already filled when it appears.
                            showPageData(res.data)
                            multiStateView?.state = ViewState.CONTENT
                        }
                        else -> {
                            if (binding.refreshLayout.state == RefreshState.Refreshing) {
                                // Passing false marks the pull refresh as failed before the error
                                // state is shown.
                                binding.refreshLayout.finishRefresh(false)
                            }
                            multiStateView?.state = ViewState.ERROR
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        // Both requests run here, and their results come back through the flows collected in
        // onPageViewCreated.
        mViewModel.requestPageData2()
        mNoticeViewModel.requestNotificationNum()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Skipping the call while LOADING keeps a resume during the first load from sending a
        // second request.
        if (multiStateView?.state != ViewState.LOADING) {
            loadData()
        }
    }

    override fun onPageRefresh() {
        // Only a page that already shows content can be refreshed; it scrolls to the top, then
        // autoRefresh starts the header, which calls onRefresh and so loadData.
        if (multiStateView?.state != ViewState.CONTENT) return
        binding.nestedScrollView.scrollTo(0, 0)
        binding.refreshLayout.autoRefresh()
    }
}
