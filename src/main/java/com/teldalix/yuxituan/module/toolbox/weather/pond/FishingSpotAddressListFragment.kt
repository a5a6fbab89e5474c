/*
 * Shows the saved fishing-spot addresses in a list and asks WeatherAddressViewModel for the
 * weather at each one. The list is loaded from AddressStorage when the view is created. A new
 * address comes back from AddFishingSpotActivity and is appended; then the whole list is saved and
 * weather is requested again. A deletion is confirmed in a dialog, then the list is saved, but
 * weather is not requested again. The RecyclerView's models are the single list that both saving
 * and weather requests read from.
 */
package com.teldalix.yuxituan.module.toolbox.weather.pond

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.databinding.WeatherAddressListBinding
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressItemBinder
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import util.DensityUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import storage.AddressStorage
import gb.Resource
import viewclick.onClick

@AndroidEntryPoint
class FishingSpotAddressListFragment : Hilt_FishingSpotAddressListFragment<WeatherAddressListBinding>() {
    private val viewModel: WeatherAddressViewModel by viewModels()

    /**
     * Only a RESULT_OK result that carries a SelectedAddressModel under "data" changes the list; a
     * cancelled result or a missing extra does nothing.
     */
    private val addFishingSpotLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<SelectedAddressModel>("data")?.let { address ->
                binding.rv.addModels(listOf(address))
                saveAddressList()
                refreshWeatherInfo()
            }
        }
    }

    override fun onCreateAppBarView(): View? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initClickListener()
        binding.rv.linear().divider {
            setDivider(DensityUtils.dp2px(10f), false)
            includeVisible = true
        }
        val adapter = BindingAdapter().apply {
            val itemBinder = WeatherAddressItemBinder(viewModel)
            itemBinder.onSetup(this)
            onBind {
                itemBinder.onBind(this)
            }
            onClick(R.id.iv_delete) {
                // The position is read at tap time, and the dialog deletes that row later.
                showDeleteTipsDialog(modelPosition)
            }
            onClick(R.id.item_layout) {
                // Opens the weather detail screen for the tapped address, on tab index 1.
                ARouter.getInstance().build("/weather/detail")
                    .withParcelable("selectedCity", getModel())
                    .withInt("tabIndex", 1)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
            }
        }
        binding.rv.adapter = adapter
        // Stored addresses are loaded and their weather requested before the flow is collected.
        notifyAddressChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, and collectLatest drops an unfinished
            // older emission when a newer one arrives; every non-Success state is ignored.
            viewModel.weatherFlow.collectLatest {
                when (it) {
                    is Resource.Success -> binding.rv.bindingAdapter.notifyDataSetChanged()
                    else -> Unit
                }
            }
        }
    }

    private fun initClickListener() {
        // 添加地址
        binding.ivAdd.onClick {
            val count = binding.rv.bindingAdapter.modelCount
            // Caps the list at five: with five rows, count is 5, so the toast reads 5.
            if (count >= 5) {
                toast("最多只能添加${count}个地址")
                return@onClick
            }
            addFishingSpotLauncher.launch(Intent(requireActivity(), AddFishingSpotActivity::class.java))
        }
    }

    private fun deleteAddress(position: Int) {
        // The row is removed from the backing list first, then the adapter is notified, and the
        // shorter list is saved.
        binding.rv.mutable.removeAt(position)
        binding.rv.bindingAdapter.notifyItemRemoved(position)
        saveAddressList()
    }

    private fun notifyAddressChanged() {
        binding.rv.models = AddressStorage.getAddressList()
        refreshWeatherInfo()
    }

    private fun refreshWeatherInfo() {
        // With no models set, the method returns without a request; any models that are not
        // addresses are filtered out.
        val addressList = binding.rv.models?.filterIsInstance<SelectedAddressModel>() ?: return
        viewModel.requestCityWeather(addressList)
    }

    private fun saveAddressList() {
        // When models is null, nothing is written, so storage keeps its previous list.
        val addressList = binding.rv.models?.filterIsInstance<SelectedAddressModel>() ?: return
        AddressStorage.saveAddressList(addressList)
    }

    private fun showDeleteTipsDialog(position: Int) {
        // Deletion happens only on the positive button; the negative button just closes the
        // dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage("确定要删除吗？")
            .setPositiveButton("确定") { _, _ ->
                deleteAddress(position)
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
