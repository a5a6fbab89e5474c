/*
 * Binds SelectedAddressModel rows in a BRV list. onSetup registers the row layout, and onBind
 * fills each row. Each row shows the name and a selected marker, set when its lonLat equals the
 * last one selected. Weather is looked up from the view model by lonLat. The row also shows a
 * marker for items from location, and the name's position depends on whether that marker is
 * visible.
 */
package com.teldalix.yuxituan.module.toolbox.weather.address

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.databinding.WeatherAddressItemDetailBinding
import util.DensityUtils
import app.weather.address.WeatherAddressManager
import base.ItemBinder
import weather.SkyconIconMapper

class WeatherAddressItemBinder(private val weatherViewModel: WeatherAddressViewModel) : ItemBinder {

    override fun onSetup(bindingAdapter: BindingAdapter) {
        bindingAdapter.addType<SelectedAddressModel>(R.layout.weather_address_item_detail)
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        // If the holder has no binding of this type, the row is left unbound.
        val itemBinding = viewHolder.getBindingOrNull<WeatherAddressItemDetailBinding>()
        itemBinding?.let {
            val item = viewHolder.getModel<SelectedAddressModel>()
            it.tvCityName.text = item.name
            it.ivSelectedCityMarker.isGone = WeatherAddressManager.getLastSelectedLonLat() != item.lonLat
            val data = weatherViewModel.findAddress(item.lonLat)
            // With no weather data yet, the icon and temperature are cleared.
            if (data != null) {
                it.ivSkyCon.setImageResource(SkyconIconMapper.getSkyconIconRes(data.skycon))
                // For example, a minimum of 12 and a maximum of 20 show as "12℃~20℃".
                it.tvTemperature.text = "${data.minTemperature}℃~${data.maxTemperature}℃"
            } else {
                it.ivSkyCon.setImageDrawable(null)
                it.tvTemperature.text = ""
            }
            // This must be set before the layout block below, because that block reads the
            // marker's visibility.
            it.ivLocationCityMarker.isGone = !item.isFromLocation
            // 调整城市名位置
            it.tvCityName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // When the marker shows, the name sits 14dp from the top with no bottom
                // constraint. Otherwise its bottom is constrained to iv_bg with no top margin.
                if (it.ivLocationCityMarker.isVisible) {
                    topMargin = DensityUtils.dp2px(14f)
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                } else {
                    topMargin = 0
                    bottomToBottom = R.id.iv_bg
                }
            }
        }
    }
}
