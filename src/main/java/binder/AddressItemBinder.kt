/*
 * Binds an AddressItemModel into an address row: a contact line, the formatted region joined to
 * the street address, a default badge, and a check mark on the row matching checkedAddressId.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.databinding.AddressItemBinding
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import formatting.AddressFormatter

/** Address list row; the row whose id equals checkedAddressId shows the check mark. */
class AddressItemBinder(private val checkedAddressId: String) :
    QuickViewBindingItemBinder<AddressItemModel, AddressItemBinding>() {

    override fun convert(holder: BinderVBHolder<AddressItemBinding>, data: AddressItemModel) {
        val binding = holder.viewBinding
        binding.tvUserInfo.text = "${data.consignee} ${data.mobile}"
        // The formatter's output is joined to data.address with no separator in between.
        binding.tvAddress.text = AddressFormatter.format(data) + data.address
        // is_default is compared with the string "2"; any other value, null included, hides the
        // badge.
        binding.tvDefaultState.visibility = if (data.is_default == "2") View.VISIBLE else View.GONE
        binding.ivChecked.visibility = if (data.address_id == checkedAddressId) View.VISIBLE else View.GONE
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): AddressItemBinding {
        return AddressItemBinding.inflate(layoutInflater, parent, false)
    }
}
