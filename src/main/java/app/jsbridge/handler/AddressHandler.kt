/*
 * Opens the address management page so a web page can pick an address, then sends the picked
 * address back as JSON. Before starting the page, the handler stores its callback in the page's
 * shared pickListener field. The page then reports the choice through onAddressPicked.
 */
package app.jsbridge.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils

/**
 * 地址选择处理器
 */
class AddressHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        // Only an Activity context starts the page. Any other context returns at once, and the web
        // side gets no reply.
        if (context is Activity) {
            // This is set before startActivity. A later call replaces this listener, so only the
            // newest caller's callback receives the pick.
            AddressManageActivity.pickListener = AddressSelectCallback(callBackFunction)
            
            val intent = Intent(context, AddressManageActivity::class.java).apply {
                putExtra("pageType", 102)
                
                if (!TextUtils.isEmpty(s)) {
                    // Malformed JSON only drops addressId, and the page still opens.
                    runCatching {
                        val jsonObject = GsonUtils.fromJson(s, JsonObject::class.java)
                        if (jsonObject.has("id")) {
                            putExtra("addressId", jsonObject["id"].asString)
                        }
                    }
                }
            }
            
            context.startActivity(intent)
        }
    }

    /**
     * 地址选择回调
     */
    internal class AddressSelectCallback(
        private val callBackFunction: CallBackFunction
    ) : AddressManageActivity.OnAddressPickedListener {
        
        override fun onAddressPicked(address: AddressItemModel) {
            callBackFunction.onCallBack(GsonUtils.toJson(address))
        }
    }
}
