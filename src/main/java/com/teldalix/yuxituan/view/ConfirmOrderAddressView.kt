/*
 * Shows the delivery address on the order confirmation screen, or an add-address prompt when no
 * address id is set. A tap on the address area is passed to onAddressClickCallback, which the host
 * sets. The tips line is shown only when tips text is present.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ConfirmOrderAddressLayoutBinding
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import util.ViewClickHelper

class ConfirmOrderAddressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    View.OnClickListener {

    private val binding: ConfirmOrderAddressLayoutBinding

    var onAddressClickCallback: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.confirm_order_address_layout, this)
        binding = ConfirmOrderAddressLayoutBinding.bind(this)
        // The callback is read at tap time, so it can be assigned after the view is constructed.
        ViewClickHelper.setClickListener(binding.addressLayout, 200L) {
            onAddressClickCallback?.invoke()
        }
    }

    override fun onClick(v: View) {

    }

    fun setData(addressInfo: AddressItemModel) {
        binding.userName.text = addressInfo.consignee
        binding.phone.text = addressInfo.mobile
        // The parts are joined with no separators, in the order province, city, area, street.
        binding.address.text =
            "${addressInfo.province_name}${addressInfo.city_name}${addressInfo.area_name}${addressInfo.address}"
        // a blank address id means no address has been chosen yet
        val isEmpty = addressInfo.address_id.isBlank()
        // A blank or whitespace-only id shows only the add prompt and hides name, phone and
        // address, even though their text was already set above.
        binding.addNewAddress.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.userName.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.phone.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.address.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tips.text = addressInfo.tips
        binding.tips.visibility = if (addressInfo.tips.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }
}
