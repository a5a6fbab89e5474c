/*
 * Opens the address management screen from an H5 bridge call, in pick mode (pageType 100) or, when
 * the JSON carries an id, in edit mode (101). The chosen address goes back to H5 through
 * AddressSelectCallback.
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
 * 地址选择
 */
class AddressPickerHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        json: String,
        callBackFunction: CallBackFunction
    ) {
        if (context is Activity) {
            // The listener sits in a static slot set before launch, so a later call replaces one
            // that is still pending.
            AddressManageActivity.pickListener = AddressSelectCallback(callBackFunction)
            val intent = Intent(context, AddressManageActivity::class.java)
            intent.putExtra("pageType", 100)
            if (!TextUtils.isEmpty(json)) {
                // Bad JSON is swallowed and the screen opens in pick mode. For example, {"id":"5"}
                // gives addressId "5" and pageType 101.
                runCatching {
                    val jsonObj = GsonUtils.fromJson(json, JsonObject::class.java)
                    if (jsonObj.has("id")) {
                        // 编辑地址
                        intent.putExtra("addressId", jsonObj.get("id").asString)
                        intent.putExtra("pageType", 101)
                        intent.putExtra(
                            "address",
                            GsonUtils.getGson().fromJson(jsonObj, AddressItemModel::class.java)
                        )
                    }
                }
            }
            context.startActivity(intent)
        }
    }
}
