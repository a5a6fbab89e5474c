/*
 * Shows one river's water-level detail page. The routed params go to the view model, and its state
 * flow drives the multi-state view. On success, loadViewData fills the river card, rebuilds the
 * same-basin station tags and the chart option buttons, and selects the first chart. The favourite
 * button's label and the status sent on the next toggle both come from favEvent, which
 * loadViewData seeds from the loaded data.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.detail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.RiverLevelDetailLayoutBinding
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import analytics.AnalyticsTracker
import gb.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.UserSession
import app.river.level.RiverLevelBinder
import util.ViewClickHelper
import density.dp
import density.dp2pxFloat
import density.sp2pxFloat
import utils.toColor

@Route(path = "/toolbox/river_detail")
class RiverDetailActivity : BaseV2Activity<RiverLevelDetailLayoutBinding>() {
    /**
     * Filled by ARouter's inject call in onPageViewCreated under the key "params". Until then it
     * is an empty map, which is what loadDetail would receive.
     */
    @JvmField
    @Autowired(name = "params")
    var params = HashMap<String, String>()
    val viewModel by viewModels<RiverDetailViewModel>()
    /**
     * Mirrors the latest status from favEvent and is sent to toggleFavorite. A value of 1 gives
     * the "收藏" label, and any other value gives "取消收藏".
     */
    var favStatus = 1
    override fun loadData() {
        multiStateView?.state = ViewState.LOADING
        viewModel.loadDetail(params, this)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        appBarView?.setup {

            applyWhiteTint()
            setBackgroundColor("#1890FF".toColor())
            setPageTitle("江河水位")
        }
        // Flattens the card's bottom corners. The !! means a missing shapeBuilder throws here
        // instead of silently skipping.
        binding.riverItem.layout.shapeBuilder!!.setShapeCornersBottomLeftRadius(0f).setShapeCornersBottomRightRadius(0f).into(binding.riverItem.layout)
        lifecycleScope.launch {
            launch {
                // With collectLatest, a new emission cancels unfinished handling of the previous
                // one. States other than Success and Error leave the view state unchanged.
                viewModel.stateFlow.collectLatest {
                    when (it) {
                        is Resource.Success -> loadViewData(it.data)
                        is Resource.Error -> multiStateView?.state = ViewState.ERROR
                        else -> {}
                    }
                }
            }

            launch {
                // Only the status half of the pair is used here. The river id half is ignored.
                viewModel.favEvent.collectLatest {
                    favStatus = it.second
                    binding.riverItem.btnFavorite.text =
                        if (it.second == 1) "收藏" else "取消收藏"
                }
            }
        }
    }

    private fun onFavoriteClick(data: RiverDetailData, v: View) {
        // The toggle request is made only when a user is logged in.
        UserSession.runIfLoggedIn {
            viewModel.toggleFavorite(data.info.river_id, favStatus, this)
        }
    }

    private fun loadViewData(data: RiverDetailData) {
        multiStateView?.state = ViewState.CONTENT
        RiverLevelBinder.bind(binding.riverItem, data.info)
        // Setting this value runs the favEvent collector above. That makes favStatus and the
        // button label match the freshly loaded data.
        viewModel.favEvent.value = Pair(data.info.river_id, data.info.fav_status)
        ViewClickHelper.setClickListener(binding.riverItem.btnFavorite) {
            onFavoriteClick(data, it)
        }
        binding.tvSameBashinRiversTitle.text = data.watershedDatas.title
        // The views referenced by the flow helper are the station tags from an earlier load.
        // Removing them by id keeps a reload from stacking duplicate tags.
        binding.ctlRiversFlow.referencedIds.forEach { oldId ->
            binding.ctlSameBasinRivers.findViewById<View>(oldId)?.let { binding.ctlSameBasinRivers.removeView(it) }
        }
        val ids = data.watershedDatas.let { basinData ->
            val ids = IntArray(basinData.watershedStations.size)
            // Each station becomes a tag with a generated id, stored at the same index. For
            // example, three stations fill an array of three ids.
            basinData.watershedStations.forEachIndexed { index, station ->
                val tx = ShapeTextView(this).apply {
                    text = station.name
                    id = View.generateViewId()
                    setPadding(
                        7f.dp, 5f.dp, 7f.dp, 5f.dp
                    )
                    setTextColor("#45A0FC".toColor())
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.sp2pxFloat())
                    shapeBuilder!!.setShapeStrokeColor("#45A0FC".toColor()).setShapeStrokeWidth(1f.dp)
                        .setShapeCornersRadius(5f.dp2pxFloat()).into(this)
                }
                ViewClickHelper.setClickListener(tx) {
                    onStationClick(station, it)
                }
                ids[index] = tx.id
                binding.ctlSameBasinRivers.addView(tx)
            }
            ids
        }

        // The flow helper lays out exactly the views whose ids it references. An empty station
        // list yields an empty array and no tags.
        binding.ctlRiversFlow.referencedIds = ids
        binding.ctlSameBasinRivers.requestLayout()

        // The option row is cleared here; station views from the previous load were removed from
        // sameBasinRivers before the new ones were added.
        binding.llOptions.removeAllViews()
        data.charts.forEachIndexed { index, config ->
            val btn = ShapeButton(this).also {
                val layoutParam = LinearLayout.LayoutParams(100f.dp, 37f.dp).also {
                    // Only buttons after the first get a left margin. Three charts give margins of
                    // 0, 13dp and 13dp.
                    if (index > 0) {
                        it.leftMargin = 13f.dp
                    }
                }
                it.layoutParams = layoutParam
                it.gravity = Gravity.CENTER
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13f.sp2pxFloat())
                it.setTextColor("#45A0FC".toColor())
                it.text = config.name
                it.shapeBuilder!!.setShapeStrokeColor("#45A0FC".toColor()).setShapeStrokeWidth(1f.dp).setShapeCornersRadius(5f.dp2pxFloat())
                    .setShapeType(ShapeType.RECTANGLE).into(it)
            }
            ViewClickHelper.setClickListener(btn) {
                onChartOptionClick(config, it)
            }
            binding.llOptions.addView(btn)
        }
        // The first chart is highlighted and shown by default.
        if (data.charts.isNotEmpty()) {
            selectChart(data.charts[0].name, data.charts[0])
        }
        // desc_1 is appended with a trailing line break, so desc_2 starts on the next line. If
        // both are empty, the text is set to nothing.
        val builder = SpanUtils.with(binding.tvChartDesc)
        if (!TextUtils.isEmpty(data.info.desc_1)) {
            builder.appendLine(data.info.desc_1)
        }
        if (!TextUtils.isEmpty(data.info.desc_2)) {
            builder.append(data.info.desc_2)
        }
        builder.create()
        // With no charts, the option row and chart are hidden in favour of the empty-state text.
        if (data.charts.isEmpty()) {
            binding.llOptions.visibility = View.GONE
            binding.chartView.visibility = View.GONE
            binding.tvChartEmpty.visibility = View.VISIBLE
        }
    }

    private fun onStationClick(station: RiverDetailData.WatershedDatas.WatershedStation, it: View) {
        // Navigation is delegated entirely to the station's scheme string.
        ClickActionExecutor.handleUrl(station.scheme)
    }

    private fun onChartOptionClick(config: RiverLevelChartConfig, it: View) {
        // The analytics event is sent before the chart switches.
        AnalyticsTracker.track(config.umeng_stats_param)
        selectChart(config.name, config)
    }

    /**
     * Buttons are matched by their visible text, so every button whose text equals name is styled
     * as selected. A selected button gets white text, a solid blue fill and no stroke; the others
     * get blue text, a white fill and a 1dp stroke.
     */
    private fun selectChart(name: String, config: RiverLevelChartConfig) {
        val options = binding.llOptions
        val count = options.childCount
        for (i in 0 until count) {
            // The cast holds because loadViewData clears llOptions and fills it only with
            // ShapeButtons.
            val btn = options.getChildAt(i) as ShapeButton
            val isSelected = name == btn.text.toString()
            btn.setTextColor(if (isSelected) Color.WHITE else "#45A0FC".toColor())
            btn.shapeBuilder!!.setShapeStrokeWidth(if (isSelected) 0 else 1f.dp)
                .setShapeSolidColor((if (isSelected) "#45A0FC" else "#FFFFFF").toColor()).into(btn)
        }
        // The chart view receives the whole config, regardless of which button matched.
        binding.chartView.setData(config)
    }
}
