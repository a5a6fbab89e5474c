package formatting

import com.teldalix.yuxituan.module.address.model.AddressItemModel

/** Region text of an address: province, city and area names joined. */
object AddressFormatter {
    fun format(address: AddressItemModel): String =
        address.province_name + address.city_name + address.area_name
}
