/*
 * Sends the picked AddressItemModel back to H5 as a JSON string through the callback it was built
 * with.
 */
package app.jsbridge.handler

import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils

class AddressSelectCallback(private val callBackFunction: CallBackFunction) :
    AddressManageActivity.OnAddressPickedListener {

    override fun onAddressPicked(address: AddressItemModel) {
        callBackFunction.onCallBack(GsonUtils.toJson(address))
    }
}
