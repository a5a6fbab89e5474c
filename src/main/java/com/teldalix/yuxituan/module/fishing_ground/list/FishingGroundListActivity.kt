/*
 * Shows a paged list of fishing ponds for one city, and puts a tips card and banners ahead of the
 * ponds on the first page. onPageViewCreated wires the clicks, builds the pond request with its
 * own parser and binds it through PagingHelper to the refresh layout, the list and the state view.
 * loadData then shows either a city placeholder or the list. The city lives in cityName, cityCode
 * and lonLat and changes only through updateCity, fed by the shared address live data, the city
 * picker or a location fix. updateCity saves the city, clears the filters and reloads.
 */
package com.teldalix.yuxituan.module.fishing_ground.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.databinding.FishingGroundListLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.add.AddFishingGroundActivity
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundBannerItemModel
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.fishing_ground.map.FishingGroundSatelliteMapSearchActivity
import com.teldalix.yuxituan.module.fishing_ground.search.FishingGroundSearchActivity
import com.teldalix.yuxituan.module.home2.Home2Data
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import com.teldalix.yuxituan.module.selectcity.SelectCityLevel
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import app.weather.address.WeatherAddressManager
import banner.FishingGroundBannerModel as BannerListModel
import analytics.AnalyticsTracker
import viewclick.onClick
import navigation.FishingPondNavigator
import pagination.PagingHelper
import app.paging.JsonListParser as JsonListConverter
import app.paging.PagedRequest
import statusbar.StatusBarUtils
import util.DensityUtils
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import util.ViewClickHelper
import text.drawable.setLeftDrawable

class FishingGroundListActivity :
    BaseV2Activity<FishingGroundListLayoutBinding>(), View.OnClickListener {

    /**
     * Request for the pond list endpoint; its params, pond_city plus the filter values, go with
     * every page load, and loadList relies on it being set up in onPageViewCreated.
     */
    private lateinit var mBrvPagingRequest: PagedRequest<Any>
    private lateinit var mPagingHelper: PagingHelper<Any>
    /**
     * Stays false until onPageViewCreated finishes, so the address observer ignores any value
     * delivered before setup is done.
     */
    private var isPageViewCreated = false

    private lateinit var mItemAdapter: ScaffoldBrvAdapter

    /**
     * An empty cityCode means no city is chosen yet, which makes loadData show the placeholder
     * instead of the list.
     */
    var cityName: String = ""
    var cityCode: String = ""
    var lonLat: String = ""

    /**
     * Clicks are dropped while the state view is loading or a pull refresh is running, so a city
     * switch or a navigation cannot start mid-request.
     */
    override fun onClick(v: View?) {
        if (multiStateView?.state == ViewState.LOADING || binding.pullToRefreshLayout.refreshLayout.isRefreshing()) {
            return
        }
        when (v?.id) {
            // The title's location text opens the picker at city level, while the placeholder's
            // button uses the default AREA level.
            R.id.tvLocationName -> {
                openSelectCity(SelectCityLevel.CITY)
            }
            R.id.tv_fishing_ground_search -> {
                AnalyticsTracker.track("pond__search")
                val intent = Intent(this, FishingGroundSearchActivity::class.java)
                // The search screen gets the current city under the same key the list request
                // uses.
                intent.putExtra("pond_city", cityCode)
                startActivity(intent)
            }
            R.id.iv_pond_add -> {
                AnalyticsTracker.track("pond__add")
                startActivity(Intent(this@FishingGroundListActivity, AddFishingGroundActivity::class.java))
            }
            R.id.iv_satellite -> {
                AnalyticsTracker.track("pond__map")
                FishingGroundSatelliteMapSearchActivity.start()
            }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.locationNameText.setOnClickListener(this)
        ViewClickHelper.setClickListener(binding.searchText, listener = this)
        binding.searchText.setLeftDrawable(R.drawable.ic_pond_list_title_search, DensityUtils.dp2px(17f), DensityUtils.dp2px(17f))
        ViewClickHelper.setClickListener(binding.satelliteIcon, listener = this)
        ViewClickHelper.setClickListener(binding.pondAddIcon, listener = this)
        // Spacer height is 15dp plus the status bar; at 3x density with a 72px status bar that
        // gives 45 + 72 = 117px.
        binding.statusBarView.layoutParams = (binding.statusBarView.layoutParams as LinearLayout.LayoutParams).apply {
            height = DensityUtils.dp2px(15f) + StatusBarUtils.getStatusBarHeight(this@FishingGroundListActivity)
        }
        binding.titleBarBackIcon.onClick { finish() }

        // Only fills the city fields here, because the request does not exist yet; the first load
        // happens in loadData.
        setupCity()
        multiStateView?.setStateChangeListener(StateChangeListener())
        binding.pullToRefreshLayout.refreshLayout.setBackgroundColor(ColorUtils2.parseColor("#F6F6F6"))
        val rv = binding.pullToRefreshLayout.listView.linear().divider {
            setDivider(DensityUtils.dp2px(10f), false)
            startVisible = true
        }

        // Items in the "ponds" array are parsed as FishingGroundItemModel, and the adapter holds
        // Any because tips and banner models are mixed in.
        val type = TypeToken.get(FishingGroundItemModel::class.java).type
        mBrvPagingRequest = PagedRequest(this, "v2/pond/list", null, "ponds", type)
        mBrvPagingRequest.parser = (object :
            JsonListConverter<Any>(mBrvPagingRequest.jsonMemberName, mBrvPagingRequest.itemType) {
            // The first page yields tips card, banner list, then ponds, and later pages yield only
            // ponds; a missing "msg_tips" or "banners" key just leaves that entry out.
            override fun parseList(data: JsonObject): MutableList<Any> {
                val result = mutableListOf<Any>()
                // The first page also carries a tips card and banners ahead of the pond list
                if (mBrvPagingRequest.isFirstPage) {
                    if (data.has("msg_tips")) {
                        val msgTips =
                            GsonUtils.getGson().fromJson(data.get("msg_tips"), Home2Data.Card::class.java)
                        result.add(msgTips)
                    }
                    if (data.has("banners")) {
                        val banners = GsonUtils.getGson().fromJson<List<FishingGroundBannerItemModel>>(
                            data.getAsJsonArray("banners"),
                            GsonUtils.getListType(FishingGroundBannerItemModel::class.java)
                        )
                        result.add(BannerListModel(banners))
                    }
                }
                result.addAll(super.parseList(data))
                return result
            }
        })
        mItemAdapter = FishingGroundListAdapter(this)
        mPagingHelper = PagingHelper.Builder<Any>()
            .bind(binding.pullToRefreshLayout.refreshLayout, rv, multiStateView)
            .setAdapter(mItemAdapter)
            .setRequest(mBrvPagingRequest)
            .build()
        // A city picked elsewhere through the shared address manager switches this list too;
        // updateCity ignores a code equal to the current one, so re-delivery of the same city does
        // not reload.
        WeatherAddressManager.getSelectedLiveData().observe(this) {
            if (isPageViewCreated)
                updateCity(it.cityName, it.cityCode, it.lonLat)
        }
        // putAll merges the filter map into the existing params, so pond_city stays, and keys the
        // new map lacks keep their earlier values.
        binding.filterView.onFilterChanged = {
            mBrvPagingRequest.params.putAll(it)
            reloadOrScrollToTop()
        }
        isPageViewCreated = true
    }

    private fun setupCity() {
        // Prefers the weather module's last address and falls back to the pond module's own saved
        // one; an address without a city code leaves the fields empty, so the placeholder shows.
        val savedAddress = WeatherAddressManager.getLastSelected() ?: FishingPondNavigator.getSavedAddress()
        LogUtils.e(GsonUtils.toJson(savedAddress))
        if (savedAddress != null && !TextUtils.isEmpty(savedAddress.cityCode)) {
            cityName = savedAddress.cityName
            cityCode = savedAddress.cityCode
            lonLat = savedAddress.lonLat
            // Writes the address back so the pond module's saved copy matches the one in use.
            FishingPondNavigator.saveAddress(cityName, cityCode, lonLat)
        }
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun loadData() {
        if (TextUtils.isEmpty(cityCode)) {
            binding.placeholderLayout.root.visibility = View.VISIBLE
            setupPlaceholder()
        } else {
            binding.placeholderLayout.root.visibility = View.GONE
            loadList()
        }
    }

    private fun loadList() {
        binding.locationNameText.text = cityName
        // pond_city is set again on each load, because clearParams removes it when the city
        // changes.
        mBrvPagingRequest.params["pond_city"] = cityCode
        mPagingHelper.refresh()
    }

    private fun setupPlaceholder() {
        // Clickable so touches on the placeholder do not reach the list beneath it.
        binding.placeholderLayout.root.isClickable = true
        ViewClickHelper.setClickListener(binding.placeholderLayout.selectCityButton) {
            openSelectCity()
        }
        ViewClickHelper.setClickListener(binding.placeholderLayout.applyLocationButton) {
            MapLocationManager.startLocation(true)
        }
        // On success the observer removes itself; after a failure it stays registered and shows a
        // toast, so a retry through the location button still reaches it. Results are ignored once
        // a saved address has a city code.
        MapLocationManager.resultLiveData.observe(this, object : Observer<Result<SelectedAddressModel>> {
            override fun onChanged(value: Result<SelectedAddressModel>) {
                // Once an address with a city code has been saved, later location results are
                // ignored, so a late fix cannot override a city the user already chose.
                if (!TextUtils.isEmpty(FishingPondNavigator.getSavedAddress()?.cityCode)) {
                    return
                }
                if (value.isSuccess) {
                    MapLocationManager.resultLiveData.removeObserver(this)
                    val data = value.getOrThrow()
                    updateCity(data.cityName, data.cityCode, data.lonLat)
                } else {
                    ToastUtils.showLong("定位失败，请手动选择城市")
                }
            }
        })
    }

    /**
     * In the EMPTY state it refreshes directly; otherwise it jumps to the top and starts the
     * refresh layout's own refresh so the reload is visible.
     */
    private fun reloadOrScrollToTop() {
        if (multiStateView?.state == ViewState.EMPTY) {
            mPagingHelper.refresh()
        } else {
            binding.pullToRefreshLayout.listView.scrollToPosition(0)
            binding.pullToRefreshLayout.refreshLayout.autoRefresh()
        }
    }

    /**
     * Registered as a field initializer because activity result callers must be registered before
     * the activity starts. A cancelled pick, a missing "result" extra or a null built model leaves
     * the city unchanged.
     */
    private val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selected = it.data?.getParcelableExtra<SelectCityResult>("result")
            if (selected != null) {
                val model = WeatherAddressManager.buildAddressModel(selected)
                if (model != null) {
                    updateCity(model.cityName, model.cityCode, model.lonLat)
                }
            }
        }
    }

    private fun openSelectCity(level: SelectCityLevel = SelectCityLevel.AREA) {
        AnalyticsTracker.track("pond__switch_city")
        val intent = Intent(this, SelectCityActivity::class.java)
        intent.putExtra("selectCityLevel", level.name)
        cityLauncher.launch(intent)
    }

    /**
     * An empty code or the current code is ignored, so repeated deliveries from the live data, the
     * picker or a location fix do not reload the list twice.
     */
    private fun updateCity(name: String, code: String, lonLat: String) {
        if (TextUtils.isEmpty(code)) {
            return
        }
        if (TextUtils.equals(cityCode, code)) return
        this.cityName = name
        this.cityCode = code
        this.lonLat = lonLat
        FishingPondNavigator.saveAddress(cityName, cityCode, lonLat)
        // Seeds the weather module's address only when it has none, so a pond-side pick never
        // replaces an existing weather selection.
        val savedAddress = WeatherAddressManager.getLastSelected()
        if (savedAddress == null) {
            val data = SelectCityResult()
            data.city_code = code
            data.city_name = name
            data.lon_lat = lonLat
            data.simple_address = name
            WeatherAddressManager.saveSelectedCity(data)
        }
        // Hides the placeholder, since the first city can arrive from its buttons.
        if (binding.placeholderLayout.root.visibility != View.GONE) {
            binding.placeholderLayout.root.visibility = View.GONE
        }
        // Drops the old city's paging state and items before the reload, so ponds from two cities
        // never mix.
        mBrvPagingRequest.resetToTotal()
        mItemAdapter.models = null
        clearParams()
        loadList()
    }

    /**
     * Also removes pond_city, so callers must set it again, as updateCity does through loadList.
     */
    private fun clearParams() {
        mBrvPagingRequest.params.clear()
        binding.filterView.reset()
    }
}
