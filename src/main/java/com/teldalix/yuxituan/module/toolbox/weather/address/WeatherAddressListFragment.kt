/*
 * Shows the user's weather cities as a list: an optional row asking for location permission, the
 * freshly located city, then the saved cities. Every rebuild goes through notifyAddressChanged,
 * which sets the RecyclerView models and then asks the view model for weather for every city row.
 * The RecyclerView models are the shared state. Adding, deleting and locating all change them and
 * then persist them with saveAddressList. When weatherFlow emits a success, the whole list is
 * rebound so rows can show the new weather.
 */
package com.teldalix.yuxituan.module.toolbox.weather.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.databinding.WeatherAddressListBinding
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import app.weather.address.WeatherAddressManager

import dagger.hilt.android.AndroidEntryPoint

import gb.Resource
import viewclick.onClick

import density.dp

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WeatherAddressListFragment :
    Hilt_WeatherAddressListFragment<WeatherAddressListBinding>() {

    /**
     * Set only when a location request succeeds. A later failed request keeps the previous value,
     * so the located city stays in rebuilt lists.
     */
    private var locationAddressModel: SelectedAddressModel? = null

    private val viewModel: WeatherAddressViewModel by viewModels()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val selectCityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val selectCityResult =
                    data?.getParcelableExtra<SelectCityResult>("result")
                if (selectCityResult != null) {
                    val addressModel = WeatherAddressManager.buildAddressModel(selectCityResult)
                    if (addressModel != null) {
                        // Duplicates are detected by name only. Picking a city whose name is
                        // already listed does nothing: nothing is added or saved, and no weather
                        // is requested.
                        val isExist =
                            binding.rv.models
                                ?.any { it is SelectedAddressModel && it.name == addressModel.name } == true
                        if (!isExist) {
                            binding.rv.addModels(listOf(addressModel))
                            // The save and the weather request both read the current models, so
                            // they must run after the new row is added.
                            saveAddressList()
                            refreshWeatherInfo()
                        }
                    }
                }
            }
        }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("我的城市")
        initClickListener()
        binding.rv.linear().divider {
            setDivider(10f.dp, false)
            includeVisible = true
        }
        // Only the permission row type is registered here. The address binder sets up and binds
        // the city rows, and onBind hands it only rows using the detail layout.
        binding.rv.setup {
            addType<LocationAddressItem>(R.layout.weather_address_item_location)
            val addressBinder = WeatherAddressItemBinder(viewModel)
            addressBinder.onSetup(this)
            onBind {
                if (getItemViewType(modelPosition) == R.layout.weather_address_item_detail) {
                    addressBinder.onBind(this)
                }
            }
            onClick(R.id.iv_delete) {
                showDeleteTipsDialog(modelPosition)
            }
            onClick(R.id.rl_apply_permission) {
                applyLocationPermission()
            }
            onClick(R.id.item_layout) {
                onCityItemClicked(getModel())
            }
        }
        loadAddressList()
        // Scoped to the view lifecycle so collection stops with the view. Weather data is not held
        // in the row models, so a success forces a full rebind.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.weatherFlow.collectLatest {
                if (it is Resource.Success) {
                    binding.rv.bindingAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun applyLocationPermission() {
        MapLocationManager.requestPermission(true, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                loadAddressList()
            }

            override fun onDenied() = Unit
        })
    }

    /**
     * With permission, the list is rebuilt after every location result, but it is only persisted
     * when the request succeeded. Without permission, the list is rebuilt at once and includes the
     * permission row.
     */
    private fun loadAddressList() {
        if (MapLocationManager.hasLocationPermission()) {
            MapLocationManager.requestFreshLocation { result ->
                if (result.isSuccess) {
                    locationAddressModel = result.getOrNull()
                }
                notifyAddressChanged()
                if (result.isSuccess) {
                    saveAddressList()
                }
            }
        } else {
            notifyAddressChanged()
        }
    }

    private fun notifyAddressChanged() {
        val list = mutableListOf<Any>()
        // The permission row goes first, so adapter positions of city rows are shifted by one
        // while permission is missing.
        if (!MapLocationManager.hasLocationPermission()) {
            list.add(LocationAddressItem())
        }
        val addressList = WeatherAddressManager.getAddressesWithLast().toMutableList()
        
        // Put the located city first unless a saved city already has its name
        locationAddressModel?.let { model ->
            val isExist = addressList.any { it.name == model.name }
            if (!isExist) {
                // Clears the flag on saved entries so only the newly prepended city counts as
                // located. If a saved entry has the same name, nothing is prepended and the stored
                // flags are kept.
                addressList.forEach { it.isFromLocation = false }
                addressList.add(0, model)
            }
        }
        
        list.addAll(addressList)
        // Replacing the models rebinds the whole adapter, and every rebuild re-requests weather
        // for all city rows.
        binding.rv.models = list
        refreshWeatherInfo()
    }

    private fun initClickListener() {
        binding.ivAdd.onClick {
            // The add-city limit is decided by WeatherAddressManager, not by counting rows here.
            if (WeatherAddressManager.canAddNonLocationAddress()) {
                val intent = Intent(requireActivity(), SelectCityActivity::class.java)
                selectCityLauncher.launch(intent)
            } else {
                toast("最多只能添加5个地址")
            }
        }
    }

    private fun onCityItemClicked(item: SelectedAddressModel) {
        WeatherAddressManager.saveLastSelected(item)
        ARouter.getInstance()
            .build("/weather/detail")
            .withParcelable("selectedCity", item)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    private fun showDeleteTipsDialog(position: Int) {
        // The position is the adapter position, so it counts the permission row when present. The
        // cast assumes the delete icon belongs to a city row.
        val item = binding.rv.models!![position] as SelectedAddressModel
        // The current selection is matched by coordinates, while duplicate checks elsewhere match
        // by name.
        val isLastSelected = item.lonLat == WeatherAddressManager.getLastSelectedLonLat()
        val isFromLocation = item.isFromLocation
        when {
            isLastSelected -> toast("当前选择城市无法删除")
            isFromLocation -> toast("定位城市无法删除")
            else -> {
                AlertDialog.Builder(requireActivity())
                    .setMessage("确定要删除吗？")
                    .setPositiveButton(
                        "确定"
                    ) { _, _ ->
                        deleteAddress(position)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }

    private fun saveAddressList() {
        // mapNotNull drops the permission row, so only city rows, including the located one, are
        // persisted.
        val addressList = binding.rv.models
            ?.mapNotNull { it as? SelectedAddressModel }
        addressList?.let { WeatherAddressManager.saveAddresses(it) }
    }

    private fun deleteAddress(position: Int) {
        // The row is removed in place with an item-removed notification rather than a full rebind.
        // Weather is not re-requested after a delete.
        binding.rv.mutable.removeAt(position)
        binding.rv.bindingAdapter.notifyItemRemoved(position)
        saveAddressList()
    }

    private fun refreshWeatherInfo() {
        val list = binding.rv.models?.filterIsInstance<SelectedAddressModel>()
        list?.let { viewModel.requestCityWeather(it) }
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    /** Placeholder row shown while the location permission is not granted. */
    class LocationAddressItem
}
