/*
 * Shows the detail page of one fishing pond. loadData reads the "params" map from the intent,
 * keeps its "id" as pondId and asks the view model for detail data, while onPageViewCreated
 * collects the view model's state and switches the multi-state view between loading, content and
 * error. On each Success, showDetail stores the model in fishingGroundDetailModel and fills the
 * banner, base info, rules, weather, comments and nearby ponds from it. Click handlers registered
 * before any data arrives check that field with isInitialized. Error reports, favorites and the
 * coin task are side paths that use pondId and the injected repositories.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import login.UserSession
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.network.checkResult
import com.teldalix.yuxituan.common.repository.RequestRepository
import com.teldalix.yuxituan.common.task.TaskRepository
import com.teldalix.yuxituan.common.task.TaskType
import com.teldalix.yuxituan.common.weather.WeatherRepository
import com.teldalix.yuxituan.databinding.FishingGroundDetailLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.album.preview.ImagePreviewActivity
import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity
import com.teldalix.yuxituan.module.fishing_ground.comment.list.FishingGroundCommentAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexUtils
import com.teldalix.yuxituan.module.toolbox.weather.pond.AddFishingSpotActivity
import com.teldalix.yuxituan.util.WeatherKtUtils
import com.ixvatec.scaffold.stateview.ViewState
import text.drawable.setRightDrawable
import text.drawable.createDrawable
import analytics.AnalyticsTracker
import gb.Resource
import viewclick.onClick
import com.drake.net.utils.withIO
import dagger.hilt.android.AndroidEntryPoint
import graphics.TintColorFilter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.span.BlockSpan
import statusbar.StatusBarUtils
import com.drake.spannable.addSpan
import weather.GradientDrawableBuilder
import weather.ImageUtils2
import weather.WeatherTextUtils
import util.DensityUtils
import util.ViewClickHelper
import utils.ColorUtils2
import com.blankj.utilcode.util.PhoneUtils
import app.weather.WeatherQueries

@Route(path = "/fishing_ground/detail")
@AndroidEntryPoint
class FishingGroundDetailActivity : Hilt_FishingGroundDetailActivity<FishingGroundDetailLayoutBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the instance and its state flow outlive a
     * configuration change and are collected again by the new activity.
     */
    private val viewModel: FishingGroundDetailViewModel by viewModels()

    /**
     * Holds the "id" entry of the intent params, or the empty string when that entry is absent; it
     * goes into the comment list, album, comment add, favorite and error report requests.
     */
    private lateinit var pondId: String
    /**
     * Assigned only in showDetail, so any code that can run before the first Success must check
     * isInitialized first.
     */
    private lateinit var fishingGroundDetailModel: FishingGroundDetailModel

    /**
     * Scroll distance in pixels after which the top bar turns white; 120dp is 360px at density 3.
     */
    private val scrollThreshold = DensityUtils.dp2px(120f)

    @Inject
    lateinit var requestRepository: RequestRepository

    @Inject
    lateinit var weatherRepository: WeatherRepository

    override fun loadData() {
        super.loadData()
        // The intent must carry a serializable HashMap<String, String> under "params"; the whole
        // map, not just the id, is passed to the view model as request parameters.
        val args = intent.getSerializableExtra("params") as HashMap<String, String>
        pondId = args["id"].orEmpty()
        viewModel.requestDetailData(args)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The top bar's top padding is the status bar height plus 5dp, so its content starts below
        // the status bar; at density 3 with a 72px status bar this is 87px.
        binding.rlAppBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(5f), 0, 0)
        // Fires on every scroll change; onScrollChanged only recomputes the bar background from
        // the current scrollY.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            onScrollChanged()
        }
        initClickListener()
        // State collection runs in its own child coroutine because repeatOnLifecycle below
        // suspends the outer coroutine until the lifecycle is destroyed and would otherwise keep
        // collection from starting.
        lifecycleScope.launch {
            launch {
                // Each emission maps to one view state: Success renders the data before content is
                // shown, Error shows the error view, and any other Resource subtype shows loading.
                viewModel.state.collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            showDetail(resource.data)
                            multiStateView?.state = ViewState.CONTENT
                        }
                        is Resource.Error -> {
                            multiStateView?.state = ViewState.ERROR
                        }
                        else -> {
                            multiStateView?.state = ViewState.LOADING
                        }
                    }
                }
            }
            // Calls queryCoinTask each time the activity reaches RESUMED and cancels that block
            // when it drops below, so the coin task is requested again on every return to the
            // page.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                queryCoinTask(this)
            }
        }
    }

    /**
     * No separate app bar view is supplied; the top bar is rlAppBarLayout from the layout, padded
     * in onPageViewCreated.
     */
    override fun onCreateAppBarView(): View? {
        return null
    }

    /**
     * Requests the coin task for the fishing ground detail task type in the given scope; only on
     * success does it set the icon at the image's ratio and bind a click that hands the task
     * scheme to ClickActionExecutor.
     */
    private suspend fun queryCoinTask(scope: CoroutineScope) {
        TaskRepository.requestCoinTask(scope, TaskType.FISHING_GROUND_DETAIL).onSuccess { taskModel ->
            ImageUtils2.setImageWithRatio(binding.ivCoinTask, taskModel.icon)
            binding.ivCoinTask.onClick { _ ->
                ClickActionExecutor.handleUrl(taskModel.scheme)
            }
        }
    }

    private fun initClickListener() {
        binding.ivBack.onClick {
            finish()
        }
        // Reporting goes through UserSession.requireLogin before the error type dialog is built.
        binding.ivReport.onClick {
            UserSession.requireLogin {
                showErrorTypeDialog()
            }
        }
        // The address text and the navigation row share one handler; the comparisons only choose
        // which analytics event to log, and both then open map navigation with the pond's title,
        // address and location once detail data exists.
        ViewClickHelper.setClickListener(arrayOf<View>(binding.tvAddress, binding.llNavigationLayout)) {
            if (it == binding.tvAddress) {
                AnalyticsTracker.track("pond_detail__position_map")
            }
            if (it == binding.llNavigationLayout) {
                AnalyticsTracker.track("pond_detail__navigate")
            }
            if (::fishingGroundDetailModel.isInitialized) {
                FishingGroundMapNavigationActivity.start(
                    fishingGroundDetailModel.info.title,
                    fishingGroundDetailModel.info.address,
                    fishingGroundDetailModel.info.location
                )
            }
        }
        // The tap is tracked even before data arrives. The dialog lists every number, and the
        // picked index selects which one is dialed, e.g. tapping the second entry dials
        // telephone[1].
        binding.llPhoneLayout.onClick {
            AnalyticsTracker.track("pond_detail__call")
            if (::fishingGroundDetailModel.isInitialized) {
                if (fishingGroundDetailModel.info.telephone.isNotEmpty()) {
                    AlertDialog.Builder(ActivityUtils.getTopActivity()).setItems(fishingGroundDetailModel.info.telephone.toTypedArray()) { _, which ->
                        PhoneUtils.dial(fishingGroundDetailModel.info.telephone[which])
                    }.show()
                }
            }
        }
    }

    /**
     * The comparison is strict, so with a 360px threshold scrollY 361 gives white while 360 stays
     * transparent.
     */
    private fun onScrollChanged() {
        binding.rlAppBarLayout.setBackgroundColor(if (binding.scrollView.scrollY > scrollThreshold) Color.WHITE else Color.TRANSPARENT)
    }

    /**
     * The model is stored first because every load method below reads fishingGroundDetailModel
     * instead of taking a parameter; this runs on each Success emission, so every section is
     * filled again on repeat emissions.
     */
    private fun showDetail(model: FishingGroundDetailModel) {
        fishingGroundDetailModel = model
        loadBanner()
        loadBaseInfo()
        loadRule()
        requestWeatherData(fishingGroundDetailModel.info.location)
        loadComment()
        loadNearlyPonds()
    }

    /**
     * Sets the layout, divider, a new adapter and the models each time; an empty nearby list hides
     * both the list and its divider.
     */
    private fun loadNearlyPonds() {
        binding.rvPonds.linear().divider {
            setDrawable(R.drawable.fishing_pond_item_divider)
        }
        binding.rvPonds.adapter = FishingGroundListAdapter(this)
        binding.rvPonds.models = fishingGroundDetailModel.nearby_ponds
        if (fishingGroundDetailModel.nearby_ponds.isEmpty()) {
            binding.rvPonds.visibility = View.GONE
            binding.viewPondsDivider.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadComment() {
        // The label shows the server's total, e.g. a total of 12 gives "共12条". The click opens the
        // comment list route with the pond id, the first image (empty when there are none), the
        // title and the address.
        binding.tvCommentMore.text = "共${fishingGroundDetailModel.comment.total}条"
        binding.tvCommentMore.onClick {
            ARouter.getInstance()
                .build("/fishing_ground/comment/list")
                .withString("pond_id", pondId)
                .withString("thumb", fishingGroundDetailModel.info.imgs.firstOrNull().orEmpty())
                .withString("name", fishingGroundDetailModel.info.title)
                .withString("address", fishingGroundDetailModel.info.address)
                .navigation()
        }
        binding.rvComment.linear().divider {
            setDivider(DensityUtils.dp2px(1f), false)
            setColor(Color.parseColor("#EEEEEE"))
        }
        binding.rvComment.adapter = FishingGroundCommentAdapter()
        // With no comments the list and its divider are hidden and no models are set; otherwise
        // the comments become the list's models.
        if (fishingGroundDetailModel.comment.comments.isEmpty()) {
            binding.rvComment.visibility = View.GONE
            binding.viewCommentDivider.visibility = View.GONE
        } else {
            binding.rvComment.models = fishingGroundDetailModel.comment.comments
        }
    }

    private fun loadRule() {
        // The rule text is always handed to setContent; the whole rule section is hidden when that
        // text is empty.
        binding.tvRule.setContent(fishingGroundDetailModel.info.rule)
        if (fishingGroundDetailModel.info.rule.isEmpty()) {
            binding.llRuleLayout.visibility = View.GONE
        }
    }

    private fun loadBaseInfo() {
        binding.tvPondName.text = fishingGroundDetailModel.info.title
        // phone_verify equal to 2 appends one extra tag after the pond type tags; pond_types is
        // copied into a new ArrayList, so this add leaves the model's list unchanged.
        val isPhoneVerify = fishingGroundDetailModel.info.phone_verify == 2
        val tagList = ArrayList(fishingGroundDetailModel.info.pond_types)
        if (isPhoneVerify) {
            tagList.add("电话认证")
        }
        // Each tag is drawn on a rounded background, tags are separated by a margin span
        val tagBuilder = SpannableStringBuilder()
        // A 5dp BlockSpan goes before every tag except the first, e.g. three tags give tag, gap,
        // tag, gap, tag. The phone verified tag uses #FF2442 for its outline and text over a fully
        // transparent fill; every other tag uses a #0086F7 fill and outline with white text.
        tagList.forEachIndexed { index, s ->
            val strokeColor = if ("电话认证" == s) "#FF2442" else "#0086F7"
            val solidColor = if ("电话认证" == s) "#00000000" else "#0086F7"
            val textColor = if ("电话认证" == s) "#FF2442" else "#FFFFFF"
            if (index > 0) {
                // The "-" character only carries the gap span.
                tagBuilder.addSpan("-", BlockSpan(DensityUtils.dp2px(5f)))
            }
            val drawable = GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2pxFloat(2f))
                .setSolidColor(ColorUtils2.parseColor(solidColor))
                .setStrokeColor(ColorUtils2.parseColor(strokeColor))
                .setStrokeWidth(DensityUtils.dp2px(0.5f))
                .build()
            // Each tag's text gets a CenterImageSpan that draws the rounded drawable behind the
            // text with padding, plus its text colour and an 11dp size; the false flag makes
            // AbsoluteSizeSpan read the size as pixels, which dp2px already returns.
            tagBuilder.addSpan(
                s,
                listOf(
                    CenterImageSpan(drawable).setDrawableSize(-1)
                        .setMarginHorizontal(DensityUtils.dp2px(1f), DensityUtils.dp2px(1f))
                        .setPaddingHorizontal(DensityUtils.dp2px(5f))
                        .setPaddingVertical(DensityUtils.dp2px(2f))
                        .setTextVisibility(),
                    ColorSpan(ColorUtils2.parseColor(textColor)),
                    AbsoluteSizeSpan(DensityUtils.dp2px(11f), false)
                )
            )
        }
        binding.tvFishingGroundType.text = tagBuilder
        binding.tvCommentTotal.text = fishingGroundDetailModel.info.comment_num
        binding.tvCommentTotal.onClick {
            val image = fishingGroundDetailModel.info.imgs.firstOrNull().orEmpty()
            FishingGroundCommentAddActivity.start(
                image,
                fishingGroundDetailModel.info.title,
                fishingGroundDetailModel.info.address,
                pondId
            )
        }
        // is_free equal to 2 shows the free marker and blanks the price; any other value hides the
        // marker and shows info.price.
        val isFree = fishingGroundDetailModel.info.is_free == 2
        binding.ivFreeMarker.visibility = if (isFree) View.VISIBLE else View.GONE
        binding.tvPrice.text = if (isFree) "" else fishingGroundDetailModel.info.price
        val fishBuilder = SpannableStringBuilder()
        // Fish names get an outline only, with no fill. Unlike the tag loop, the 5dp gap here
        // comes after every item except the last, e.g. two names give name, gap, name.
        fishingGroundDetailModel.info.fishs.forEachIndexed { index, s ->
            val drawable = GradientDrawableBuilder().setCornerRadius(DensityUtils.dp2pxFloat(2f))
                .setStrokeColor(Color.parseColor("#0086F7"))
                .setStrokeWidth(DensityUtils.dp2px(1f))
                .build()
            fishBuilder.addSpan(
                s,
                listOf(
                    CenterImageSpan(drawable).setDrawableSize(-1)
                        .setTextVisibility()
                        .setPaddingVertical(DensityUtils.dp2px(2f))
                        .setMarginHorizontal(DensityUtils.dp2px(1f), DensityUtils.dp2px(5f))
                        .setPaddingHorizontal(DensityUtils.dp2px(4f)),
                    ColorSpan(Color.parseColor("#0086F7")),
                    AbsoluteSizeSpan(DensityUtils.dp2px(11f), false)
                )
            )
            if (index != fishingGroundDetailModel.info.fishs.size - 1) {
                fishBuilder.addSpan("-", BlockSpan(DensityUtils.dp2px(5f)))
            }
        }
        binding.tvFishType.text = fishBuilder
        // A right arrow image span is appended after the address; "-" is the character that span
        // covers.
        binding.tvAddress.text = fishingGroundDetailModel.info.address.addSpan(
            "-",
            CenterImageSpan(
                this@FishingGroundDetailActivity,
                R.drawable.arrow_right_grey
            )
        )
        binding.tvDistance.text = fishingGroundDetailModel.info.distance
        // The description section follows the same rule as the rules section: the text is always
        // set, and the view is hidden when it is empty.
        binding.tvDesc.setContent(fishingGroundDetailModel.info.desc)
        if (fishingGroundDetailModel.info.desc.isEmpty()) {
            binding.tvDesc.visibility = View.GONE
        }
        // The icon reflects the current fav_status; a tap goes through login and then
        // updateFavoriteStatus, which flips both the status and the icon after the request
        // returns.
        updateFavoriteIcon()
        binding.ivFavorite.onClick {
            AnalyticsTracker.track("pond_detail__collect")
            UserSession.requireLogin(::updateFavoriteStatus)
        }
        // With no phone numbers the phone row is hidden, so the dial dialog cannot be reached from
        // this page.
        if (fishingGroundDetailModel.info.telephone.isEmpty()) {
            binding.llPhoneLayout.visibility = View.GONE
        }
    }

    private fun loadBanner() {
        // The banner is set up only on the first call, detected by a null adapter; later calls
        // skip to refreshData at the end. Auto play, every 5000 ms with a 600 ms page scroll, is
        // turned on only when images exist at setup time.
        if (binding.bannerView.adapter == null) {
            binding.bannerView.apply {
                setLifecycleRegistry(lifecycle)
                setAdapter(FishingGroundBannerAdapter())
                if (fishingGroundDetailModel.info.imgs.isEmpty()) {
                    setAutoPlay(false)
                } else {
                    setAutoPlay(true)
                    setInterval(5000)
                    setScrollDuration(600)
                }
                setIndicatorStyle(4)
                setIndicatorSliderWidth(DensityUtils.dp2px(5f), DensityUtils.dp2px(11f))
                setIndicatorSlideMode(4)
                setIndicatorSliderColor(Color.parseColor("#CCFFFFFF"), Color.WHITE)
                setIndicatorGravity(0)
                setIndicatorSliderGap(DensityUtils.dp2px(5f))
                setIndicatorMargin(0, 0, DensityUtils.dp2px(10f), DensityUtils.dp2px(10f))
                // The model is read at tap time. album_show equal to 1 opens the preview at the
                // tapped position with a copy of all images; any other value opens this pond's
                // album list route.
                setOnPageClickListener { _, position ->
                    AnalyticsTracker.track("pond_detail__picture_click")
                    if (fishingGroundDetailModel.info.album_show == 1) {
                        ImagePreviewActivity.start(
                            position,
                            ArrayList(fishingGroundDetailModel.info.imgs)
                        )
                    } else {
                        ARouter.getInstance()
                            .build("/fishing_ground/album/list")
                            .withString("pond_id", pondId)
                            .navigation()
                    }
                }
                create()
            }
        }
        // Runs on every call, so each new model replaces the banner images.
        binding.bannerView.refreshData(fishingGroundDetailModel.info.imgs)
    }

    private fun requestWeatherData(location: String) {
        // The fish situation line stays INVISIBLE, keeping its space, until the hourly summary is
        // ready. With an empty location it stays hidden, and neither the weather texts nor the
        // weather click are set.
        binding.tvFishSituation.visibility = View.INVISIBLE
        if (TextUtils.isEmpty(location)) return
        // scopeNetLife binds this request to the activity's lifecycle.
        scopeNetLife {
            weatherRepository.requestWeatherData(this, location).onSuccess { realTimeResultModel ->
                val realTimeDataModel = realTimeResultModel.result.realtime

                // toInt truncates toward zero, e.g. 23.8 becomes "23°C", followed by the sky
                // condition text.
                binding.tvSkyCon.text = "${realTimeDataModel.temperature.toInt()}°C" +
                        "${WeatherTextUtils.getSkyconText(realTimeDataModel.skycon)}"
                binding.tvSkyCon.applyIconStyle(R.drawable.ic_weather_item_skycon)

                // The pressure is formatted by WeatherKtUtils and suffixed with hPa.
                binding.tvPressure.text = "${
                    WeatherKtUtils.formatPressure(realTimeDataModel.pressure)
                }hPa"
                binding.tvPressure.applyIconStyle(R.drawable.ic_weather_item_pressure)

                // The wind speed is truncated to an Int before the level lookup, e.g. 12.9 is
                // looked up as 12. The text is the direction name, 风, the level, then 级.
                val direction = WeatherQueries.queryWindDirection(realTimeDataModel.wind.direction).wind_direction_name
                val windSpeed = WeatherQueries.queryWindSpeed(realTimeDataModel.wind.speed.toInt()).wind_level
                binding.tvWind.text = "${direction}风${windSpeed}级"
                binding.tvWind.applyIconStyle(R.drawable.ic_weather_item_wind)

                // Hourly activity is computed on the IO dispatcher from the city code and the
                // hourly forecast. buildRecentSummary, with 3 as its count argument, then runs
                // back on the main thread. Its first value goes into the leading "点鱼情：" label in
                // #333333, and its second value follows it.
                lifecycleScope.launch {
                    val hourlyActivities = withIO {
                        FishingIndexUtils.computeHourlyActivity(
                            fishingGroundDetailModel.weather_conf.city_code,
                            realTimeResultModel.result.hourly
                        )
                    }
                    val (minHour, maxHour) = FishingIndexUtils.buildRecentSummary(hourlyActivities, 3)
                    binding.tvFishSituation.setRightDrawable(
                        R.drawable.ic_arrow_right_black,
                        DensityUtils.dp2px(5f),
                        DensityUtils.dp2px(10f)
                    )
                    SpanUtils.with(binding.tvFishSituation)
                        .append("${minHour}点鱼情：")
                        .setForegroundColor(ColorUtils2.parseColor("#333333"))
                        .append(maxHour)
                        .create()
                    binding.tvFishSituation.visibility = View.VISIBLE
                }

                // The weather area becomes clickable only after a successful weather response. It
                // opens weather detail on tab index 1 with the pond's title and location as the
                // fixed city, and with city switching disabled.
                binding.ctlWeatherLayout.onClick {
                    AnalyticsTracker.track("pond_detail__weather")
                    ARouter.getInstance()
                        .build("/weather/detail")
                        .withInt("tabIndex", 1)
                        .withParcelable(
                            "selectedCity", SelectedAddressModel(
                                name = fishingGroundDetailModel.info.title,
                                lonLat = location
                            )
                        ).withBoolean("enableSwitchCity", false)
                        .navigation()
                }
            }
        }
    }

    private fun TextView.applyIconStyle(resourceId: Int) {
        // Builds a 17dp square icon tinted #666666 and places it at the start of the text with
        // 10dp padding; createDrawable must return a drawable for the given id.
        val drawable = createDrawable(
            resourceId,
            DensityUtils.dp2px(17f),
            DensityUtils.dp2px(17f)
        )!!
        drawable.colorFilter = TintColorFilter(ColorUtils2.parseColor("#666666"))
        setCompoundDrawables(drawable, null, null, null)
        compoundDrawablePadding = DensityUtils.dp2px(10f)
    }

    private fun updateFavoriteIcon() {
        // fav_status equal to 2 shows the filled favorite icon; any other value shows the empty
        // one.
        binding.ivFavorite.setImageResource(if (fishingGroundDetailModel.info.fav_status == 2) R.drawable.ic_pond_detail_favorite_yes else R.drawable.ic_pond_detail_favorite_no)
    }

    /**
     * 纠错类型选择
     */
    private fun showErrorTypeDialog() {
        // The items are the desc of each FishingGroundErrorType in declaration order, so
        // onErrorTypeSelected maps the picked index back with values()[which].
        AlertDialog.Builder(this)
            .setItems(FishingGroundErrorType.values().map { it.desc }.toTypedArray()) { _, which ->
                onErrorTypeSelected(which)
            }.show()
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, which the Activity Result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAddressResult(it)
        }

    private fun onAddressResult(result: ActivityResult) {
        // Only RESULT_OK with a SelectedAddressModel under "data" sends an address error report,
        // with that model's lonLat as pond_location; a cancel or missing data sends nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedAddressModel =
                result.data?.getParcelableExtra<SelectedAddressModel>("data")
            if (selectedAddressModel != null) {
                viewModel.errorReport(
                    FishingGroundErrorType.ADDRESS_ERROR, requestRepository, pondId,
                    hashMapOf(
                        "pond_location" to selectedAddressModel.lonLat
                    )
                )
            }
        }
    }

    private fun onErrorTypeSelected(which: Int) {
        // Address errors first let the user pick a point in AddFishingSpotActivity, with its add
        // button description turned off, and send the report in onAddressResult. Info errors open
        // a separate report form for this pond. A closed pond is reported at once, and other types
        // do nothing.
        val type = FishingGroundErrorType.values()[which]
        when (type) {
            FishingGroundErrorType.ADDRESS_ERROR -> {
                activityResultLauncher.launch(
                    Intent(
                        this,
                        AddFishingSpotActivity::class.java
                    ).apply {
                        putExtra("showAddButtonDesc", false)
                    })
            }
            FishingGroundErrorType.INFO_ERROR -> {
                startActivity(Intent(this, FishingGroundInfoReportActivity::class.java).apply {
                    putExtra("pond_id", pondId)
                })
            }
            FishingGroundErrorType.CLOSED -> {
                viewModel.errorReport(type, requestRepository, pondId)
            }
            else -> {

            }
        }
    }

    private fun updateFavoriteStatus() {
        // fav_status equal to 2 calls the unfavorite endpoint; any other value calls favorite.
        val url =
            if (fishingGroundDetailModel.info.fav_status == 2) "v2/pond/unfavorite" else "v2/pond/favorite"
        val params = hashMapOf(
            "pond_id" to pondId
        )
        requestRepository.doGet(url, params) {
            it.checkResult()
            // The local status flips between 2 and 1 only after checkResult in the callback, and
            // the icon is refreshed from the flipped value, e.g. 2 becomes 1 and the empty icon
            // shows.
            fishingGroundDetailModel.info.fav_status =
                if (fishingGroundDetailModel.info.fav_status == 2) 1 else 2
            updateFavoriteIcon()
        }
    }
}
