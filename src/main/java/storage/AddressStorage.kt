package storage

import com.blankj.utilcode.util.GsonUtils
import com.teldalix.yuxituan.common.map.SelectedAddressModel

/** The user's saved fishing spots, kept as a JSON list in the default key-value store. */
object AddressStorage {
    private const val KEY = "fishing_spot_address_list"

    fun getAddressList(): List<SelectedAddressModel> =
        GsonUtils.fromJson(KeyValueStore.getDefault().getString(KEY, "[]"), GsonUtils.getListType(SelectedAddressModel::class.java))

    fun saveAddressList(list: List<SelectedAddressModel>) {
        KeyValueStore.getDefault().putString(KEY, GsonUtils.toJson(list))
    }
}
