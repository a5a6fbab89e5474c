/*
 * Lets the user search for a place by keyword and hands the chosen place back to the calling
 * screen. Each edit of the search field cancels the running search and starts a new one through
 * TDDRepository. The results fill a list whose adapter is built on first use. Tapping a row packs
 * the place into a SelectedAddressModel, sets it as the result with RESULT_OK and closes the
 * screen. The searchScope field is the only state shared between edits.
 */
package com.teldalix.yuxituan.module.fishing_ground.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import statusbar.StatusBarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.map.TDDRepository
import com.teldalix.yuxituan.common.map.tianditu.PoiSearchResultModel
import com.teldalix.yuxituan.databinding.ActivityLocationSearchBinding
import com.teldalix.yuxituan.databinding.SearchLocationLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import region.RegionLookup
import kotlinx.coroutines.cancel

class LocationSearchActivity : BaseV2Activity<ActivityLocationSearchBinding>(), TextWatcher {
    /**
     * Holds only the most recent search so the next edit can cancel it; it stays null until the
     * first non-empty query.
     */
    private var searchScope: NetCoroutineScope? = null

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Pads the search bar by the status bar height so its content sits below the status bar.
        binding.search.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        setupSearchInput()
        setupBackButton()
    }

    private fun setupBackButton() {
        binding.cancelSearch.setOnClickListener {
            // Hides the keyboard before finishing so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
    }

    private fun setupSearchInput() {
        binding.searchEdit.addTextChangedListener(this)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Every text change cancels the previous search and starts a new one with the full current text.
     */
    override fun onTextChanged(query: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val strQuery = query.toString()
        // Cancelling comes before the empty check, so clearing the field also stops a search in
        // flight; a late result then cannot refill the list that afterTextChanged empties.
        searchScope?.cancel()
        if (strQuery.isNotEmpty()) search(strQuery)
    }

    override fun afterTextChanged(s: Editable?) {
        val strQuery = s.toString()
        // An empty field clears the list here, not through showResults.
        if (TextUtils.isEmpty(strQuery)) {
            binding.searchRecycler.models = emptyList()
        }
    }

    private fun search(query: String) {
        searchScope = scopeNetLife {
            // scopeNetLife ties the search to the activity's lifecycle, so it stops when the
            // screen is destroyed.
            TDDRepository.poiSearchByRadius(this, query)
                .onSuccess {
                    // Empty results are still shown, so old rows are replaced before the toast
                    // appears.
                    showResults(it.pois)
                    if (it.pois.isEmpty()) {
                        toast("未搜索到结果，请换一个关键词尝试")
                    }
                }.onFailure {
                    // A failed search clears the list and shows no message.
                    showResults(emptyList())
                }
        }
    }

    private fun showResults(results: List<PoiSearchResultModel.Poi>) {
        // The adapter is created lazily on the first result set
        if (binding.searchRecycler.adapter == null) {
            binding.searchRecycler.linear().setup {
                addType<PoiSearchResultModel.Poi>(R.layout.search_location_layout)
                onBind {
                    getBindingOrNull<SearchLocationLayoutBinding>()?.apply {
                        val model = getModel<PoiSearchResultModel.Poi>()
                        locationTitle.text = model.name
                        locationSubTitle.text = model.address
                    }
                }
                onClick(R.id.root_layout) {
                    KeyboardUtils.hideSoftInput(this@LocationSearchActivity)
                    val model = getModel<PoiSearchResultModel.Poi>()
                    val intent = Intent()
                    // The caller reads the place under the key "selectedAddress". The city code
                    // comes from looking up the POI's city name with RegionLookup.
                    intent.putExtra(
                        "selectedAddress",
                        SelectedAddressModel(
                            false,
                            model.name,
                            model.address,
                            model.lonlat,
                            RegionLookup.findCity(model.city).code,
                            model.city,
                            model.county
                        )
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        // Each call replaces the whole list. INVISIBLE hides the provider label but keeps its
        // space in the layout.
        binding.searchRecycler.models = results
        binding.tvDataProvider.visibility =
            if (results.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
