/*
 * Shows two lists of tide ports: the user's collected ports, fetched from the server, and the 50
 * tide points nearest the last selected weather address, computed from the local tide repository.
 * onPageViewCreated builds the app bar and the nearby list adapter, re-fetches collections on
 * every resume and re-binds collected rows when weather data arrives. loadData sets up the
 * collected list and starts the nearby computation, but only when a location string exists.
 * Collected rows combine three sources: server data, tide readings from TideRepository2, and
 * weather that weatherViewModel loads for the same coordinates.
 */
package com.teldalix.yuxituan.module.toolbox.tide.port

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.databinding.TidePortListLayoutBinding
import com.teldalix.yuxituan.databinding.TidePortNearPointItemLayoutBinding
import com.teldalix.yuxituan.databinding.TidePortListCollectedItemLayoutBinding
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity
import com.teldalix.yuxituan.module.toolbox.tide.select_city.SelectTidePointActivity
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel
import com.teldalix.yuxituan.util.TideUtils
import app.weather.address.WeatherAddressManager
import coordinate.MapUtils
import com.drake.net.utils.withIO
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import login.UserSession
import region.RegionLookup
import request.RequestBuilder2 as RequestBuilder
import tide.data.TideRepository2
import tide.CollectedEmptyModel
import tide.NearbyTidePoint
import tide.NotLoggedInModel
import util.ViewClickHelper
import gb.Resource
import weather.SkyconIconMapper
import text.drawable.setRightDrawable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class TidePortListActivity : Hilt_TidePortListActivity<TidePortListLayoutBinding>() {

    /**
     * Holds the collected items while the list is collapsed; it is null while the list is
     * expanded, so each toggle moves the items one way or the other.
     */
    private var savedCollectedList: List<Any?>? = null

    /**
     * Without a location no distances can be computed, so neither list is set up or filled.
     */
    override fun loadData() {
        super.loadData()
        if (myLocation.isNotEmpty()) {
            loadCollectedPorts()
            loadNearbyPortsList()
        }
    }

    // Collapsing keeps the current items aside so that expanding can restore them
    private fun toggleCollectedExpand() {
        // Rows on screen mean the list is expanded, so this tap collapses it; an empty
        // RecyclerView means it was collapsed and the saved items are put back.
        val isExpanded = if (binding.rvCollected.childCount > 0) {
            savedCollectedList = binding.rvCollected.models
            binding.rvCollected.models = null
            false
        } else {
            binding.rvCollected.models = savedCollectedList
            savedCollectedList = null
            true
        }
        // The icon and the label both follow the state the list has just entered.
        binding.tvExpandState.setRightDrawable(
            if (isExpanded) {
                R.drawable.ic_collect_collapse
            } else {
                R.drawable.ic_collect_expand
            }
        )
        binding.tvExpandState.text = if (isExpanded) {
            "收起"
        } else {
            "展开"
        }
    }

    /**
     * Sets up the adapter with two placeholder types and the real item type, then shows a
     * placeholder until queryMyCollectedTidePoints replaces it.
     */
    private fun loadCollectedPorts() {
        binding.rvCollected.linear().divider {
            setDivider(DensityUtils.dp2px(10f))
        }.setup {
            addType<CollectedEmptyModel>(R.layout.tide_port_list_collected_item_empty)
            addType<NotLoggedInModel>(R.layout.tide_port_list_collected_not_login)
            addType<CollectionTidePointModel>(R.layout.tide_port_list_collected_item_layout)
            onBind {
                // Placeholder rows do not use this layout and are skipped
                val binding =
                    getBindingOrNull<TidePortListCollectedItemLayoutBinding>() ?: return@onBind
                val model = getModel<CollectionTidePointModel>()

                ViewClickHelper.setClickListener(itemView) {
                    openTidePointDetail(model.id)
                }

                binding.nameText.text = model.name

                // The raw distance is divided by 1000 and truncated, so 12,345.6 is shown as 12.
                val mileage = MapUtils.distanceFromString(myLocation, model.lat.toDouble(), model.lng.toDouble())
                binding.distanceText.text = "${(mileage / 1000).toInt()}公里"

                // The key uses the same "lng,lat" form that queryMyCollectedTidePoints sends to
                // requestCityWeather, so a row finds its weather once that request has succeeded;
                // until then the icon is left as it is.
                weatherViewModel.findAddress("${model.lng},${model.lat}")?.run {
                    binding.iconImage.setImageResource(SkyconIconMapper.getSkyconIconRes(this.skycon))
                }

                // When the repository has no current tide for this point, the text is cleared so a
                // recycled row does not keep another port's tide.
                val h = TideRepository2.queryCurrentTide(model.id.toString())
                if (h == null) {
                    binding.tideText.text = ""
                } else {
                    // Type "3" selects the first prefix and the ic_tide_type_3 icon; any other
                    // type, including null, selects the other pair.
                    val tidePrefix = if (h.type == "3") {
                        "下次潮汐-高位"
                    } else {
                        "下次潮汐-低位"
                    }
                    val tideSuffix = TideUtils.formatHeight(h.tide_height) + "m"
                    val drawable = if (h.type == "3") {
                        R.drawable.ic_tide_type_3
                    } else {
                        R.drawable.ic_tide_type_2
                    }
                    val ssb = SpannableStringBuilder("").append(tidePrefix).append(tideSuffix)
                    // The trailing "-" is replaced by the tide type icon
                    val start = ssb.length
                    ssb.append("-")
                    ssb.setSpan(CenterImageSpan(this@TidePortListActivity, drawable), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tideText.text = ssb
                }
            }
            onClick(R.id.ctl_not_login) {
                UserSession.navigateToLogin()
            }
        }

        // Logged-out users see the login prompt row, whose ctl_not_login click opens login;
        // logged-in users see the empty placeholder until the server answers.
        if (!UserSession.isLoggedIn()) {
            binding.rvCollected.models = listOf(NotLoggedInModel())
        } else {
            binding.rvCollected.models = listOf(CollectedEmptyModel())
        }

        // The expand toggle is attached here, but tvExpandState only becomes visible once the
        // server returns more than two collections.
        ViewClickHelper.setClickListener(binding.tvExpandState) {
            toggleCollectedExpand()
        }
    }

    /**
     * Both nearby sections stay hidden while the list is computed, so no stale or empty list is
     * shown.
     */
    private fun loadNearbyPortsList() {
        binding.nearContentLayout.visibility = View.GONE
        binding.nearTitleLayout.visibility = View.GONE
        lifecycleScope.launch {
            // Every tide point is measured against myLocation off the main thread, sorted nearest
            // first, and cut to the first 50; fewer points give a shorter list.
            val points = withIO {
                TideRepository2.queryAllTidePoints()
                    .map {
                        NearbyTidePoint(
                            MapUtils.distanceFromString(myLocation, it.lat.toDouble(), it.lng.toDouble()),
                            RegionLookup.findCityById(it.city_code).name,
                            it,
                            it.id.toString()
                        )
                    }
                    .sortedBy { it.distance }
                    .take(50)
            }
            // This runs on the main thread again after withIO returns, so the views can be
            // updated.
            binding.rvPort.models = points
            binding.nearContentLayout.visibility = View.VISIBLE
            binding.nearTitleLayout.visibility = View.VISIBLE
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            setPageTitle("港口潮汐")
            // Clears any existing right-side views first, so the bar holds only the city-select
            // and map buttons added below.
            rightContainer.removeAllViews()
            rightContainer.addView(ImageView(this@TidePortListActivity).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(44f),
                    DensityUtils.dp2px(44f)
                )
                val padding = DensityUtils.dp2px(10f)
                setPadding(padding, padding, padding, padding)
                setImageResource(R.drawable.ic_tide_select_city)
                ViewClickHelper.setClickListener(this) {
                    startActivity(Intent(this@TidePortListActivity, SelectTidePointActivity::class.java))
                }
            })
            rightContainer.addView(ImageView(this@TidePortListActivity).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dp2px(44f),
                    DensityUtils.dp2px(44f)
                ).apply {
                    // The end margin applies only to the map button.
                    marginEnd = DensityUtils.dp2px(5f)
                }
                val padding = DensityUtils.dp2px(10f)
                setPadding(padding, padding, padding, padding)
                setImageResource(R.drawable.ic_tide_map)
                ViewClickHelper.setClickListener(this) {
                    startActivity(Intent(this@TidePortListActivity, PortMapActivity::class.java))
                }
            })
        }
        binding.rvPort.linear().divider {
            setDivider(DensityUtils.dp2px(1f), false)
            setColor(Color.parseColor("#EEEEEE"))
            setMargin(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f), false)
        }.setup {
            addType<NearbyTidePoint>(R.layout.tide_port_near_point_item_layout)
            onBind {
                val binding = getBindingOrNull<TidePortNearPointItemLayoutBinding>() ?: return@onBind
                val model = getModel<NearbyTidePoint>()
                binding.tvName.text = model.point.name
                // Shows the city name and the distance, truncated the same way as in the collected
                // list.
                binding.tvDesc.text = "${model.cityName}·${(model.distance / 1000).toInt()}公里"
                ViewClickHelper.setClickListener(itemView) {
                    openTidePointDetail(model.id)
                }
            }
        }

        lifecycleScope.launch {
            // The fetch runs again each time the activity is resumed, such as on return from login
            // or a detail page, so collections stay current.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                queryMyCollectedTidePoints()
            }
        }
        // Refresh the weather icons of the collected ports once weather data arrives
        lifecycleScope.launch {
            // Re-binding every collected row lets onBind look up the newly loaded weather; only
            // success results cause the refresh.
            weatherViewModel.weatherFlow.collectLatest {
                if (it is Resource.Success) {
                    binding.rvCollected.bindingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Lazy, so the address is read once, on first use; a later change of the selected address is
     * not seen by this activity.
     */
    private val myLocation by lazy { WeatherAddressManager.getLastSelected()?.lonLat ?: "" }

    private val weatherViewModel by viewModels<WeatherAddressViewModel>()

    private fun queryMyCollectedTidePoints() {
        // Collected rows need a location for their distances, so nothing is fetched without one.
        if (myLocation.isEmpty()) return
        scope {
            RequestBuilder
                .create("v2/weather/tidePointFavs")
                .setMethod(1)
                .build()
                .asDataJsonObject(this)
                .onSuccess {
                    // The "list" array of the response data is parsed with Gson on the IO
                    // dispatcher.
                    val dataList: List<CollectionTidePointModel> = withIO {
                        GsonUtils.getGson().fromJson(
                            it.get("list"),
                            GsonUtils.getListType(CollectionTidePointModel::class.java)
                        )
                    }
                    // An empty result shows the empty placeholder rather than a blank list.
                    binding.rvCollected.models = if (dataList.isEmpty()) {
                        listOf(CollectedEmptyModel())
                    } else {
                        dataList
                    }
                    // The toggle appears only when there are more than two items, e.g. three or
                    // more collections.
                    binding.tvExpandState.visibility = if (dataList.size > 2) View.VISIBLE else View.GONE
                    // Requests weather for each collected point; its success reaches the
                    // weatherFlow collector in onPageViewCreated.
                    weatherViewModel.requestCityWeather(dataList.map { cp ->
                        SelectedAddressModel(lonLat = "${cp.lng},${cp.lat}")
                    })
                }.onFailure {
                    // On failure the list is cleared; the login prompt is shown again only if the
                    // user is logged out, otherwise the list stays empty.
                    binding.rvCollected.models = null
                    if (!UserSession.isLoggedIn()) {
                        binding.rvCollected.models = listOf(NotLoggedInModel())
                    }
                }
        }
    }

    companion object {
        /**
         * Uses the top activity as the context, so it also works from adapter callbacks outside
         * this activity. An id the repository does not know opens nothing.
         */
        fun openTidePointDetail(id: String) {
            val activity = ActivityUtils.getTopActivity()
            TideRepository2.queryTidePoint(id)?.let {
                val intent = Intent(activity, TidePointDetailActivity::class.java)
                // The whole tide point from the repository is passed to the detail screen under
                // the "tidePoint" key.
                intent.putExtra("tidePoint", it)
                activity.startActivity(intent)
            }
        }
    }
}
