/*
 * Binds CityItemModel rows to the select_city_item layout, showing each name, and forwards taps on
 * city_item_layout to an optional listener with the holder and position.
 */
package com.teldalix.yuxituan.module.selectcity

import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SelectCityItemBinding
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel

class CityListAdapter : BindingAdapter() {
    var onItemClickListener: ((holder: BindingViewHolder, index: Int) -> Unit)? = null

    /**
     * A new JVM name is needed because this function would otherwise clash in signature with the
     * property's generated setter.
     */
    @JvmName("setOnItemClick")
    fun setOnItemClickListener(listener: BindingViewHolder.(index: Int) -> Unit) {
        onItemClickListener = listener
    }

    init {
        addType<CityItemModel>(R.layout.select_city_item)

        onBind {
            val cityModel = getModel<CityItemModel>()
            SelectCityItemBinding.bind(itemView).apply {
                tvCityName.text = cityModel.name
            }
        }

        onClick(R.id.city_item_layout) {
            // If no listener is set, the tap is ignored.
            onItemClickListener?.invoke(this, it)
        }
    }

}
