/*
 * Hosts the address navigation graph and chooses its first screen from the "pageType" extra.
 * Values 100 and 101 open the edit form directly, and any other value uses the base start
 * destination, including the default 102 when the extra is absent. The intent's extras are
 * forwarded to the graph as arguments. A picked address goes to the shared static listener first,
 * then back as the activity result, and then the activity finishes.
 */
package com.teldalix.yuxituan.module.address

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.melviza.base.pageV2.BaseNavHostActivity

@Route(path = "/setting/addressmanage")
class AddressManageActivity : BaseNavHostActivity() {

    interface OnAddressPickedListener {
        fun onAddressPicked(address: AddressItemModel)
    }

    override fun getNavGraphId(): Int
        = R.navigation.nav_graph_address

    override fun getStartDestinationId(): Int
        = when (pageType) {
            // The list screen sends 100 for add mode and 101 for edit mode.
            100, 101 -> R.id.modifyAddressFragment
            else -> super.getStartDestinationId()
        }

    override fun getNavArguments(): Bundle
        = bundleOf(
            "pageType" to pageType,
            "addressId" to intent.getStringExtra("addressId"),
            "address" to intent.getParcelableExtra<AddressItemModel>("address")
        )

    /**
     * Re-read from the intent on every access.
     */
    val pageType: Int
        get() = intent.getIntExtra("pageType", 102)

    fun withPickListener(block: (OnAddressPickedListener) -> Unit) {
        pickListener?.let(block)
    }

    fun returnPickedAddress(address: AddressItemModel) {
        pickListener?.onAddressPicked(address)
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("address", address)
            }
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener lives in the companion, so it is shared across instances, and any
        // instance's destruction clears it.
        pickListener = null
    }

    companion object {
        // Notified when an address is picked; cleared when the activity is destroyed
        var pickListener: OnAddressPickedListener? = null
    }
}
