package app.jsbridge.handler

import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.smallbuer.jsbridge.core.CallBackFunction
import f2.c0_2

class AddressSelectCallback(private val callBackFunction: CallBackFunction) :
    AddressManageActivity.OnAddressPickedListener {

    /**
     * Sends the picked address back to H5 as JSON.
     */
    override fun onAddressPicked(address: AddressItemModel) {
        callBackFunction.onCallBack(c0_2.v(address))
    }
}
