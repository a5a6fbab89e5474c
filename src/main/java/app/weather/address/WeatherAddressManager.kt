/*
 * Keeps the weather feature's address state in the default KeyValueStore: a JSON list of manually
 * chosen addresses and a separately encoded last-selected address. Saving the last selection also
 * updates AppInfo city codes and pushes the model to a LiveData, which outside code reads through
 * a read-only view. Reads go back to storage each time.
 */
package app.weather.address

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import storage.KeyValueStore
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity
import appinfo.AppInfo
import com.blankj.utilcode.util.GsonUtils

// 集中管理天气添加的位置
object WeatherAddressManager {
    // 天气非定位地址上限数量
    const val MAX_NON_LOCATION_COUNT = 5

    const val LAST_SELECTED_KEY = "weather_last_selected_addr_new"

    const val SELECTED_LIST_KEY = "weather_selected_address_list"

    /**
     * Only this object writes it; callers get the same instance typed as LiveData through
     * readOnlySelectedAddress.
     */
    private var selectedAddressLiveData: MutableLiveData<SelectedAddressModel> = MutableLiveData()
    private val readOnlySelectedAddress: LiveData<SelectedAddressModel> = selectedAddressLiveData

    fun getSelectedLiveData(): LiveData<SelectedAddressModel> {
        return readOnlySelectedAddress
    }

    /**
     * Counts non-location entries in the stored list: with four it returns true, with five it
     * returns false.
     */
    fun canAddNonLocationAddress(): Boolean {
        val addresses = loadSavedAddresses()
        val nonLocationCount = addresses.count { !it.isFromLocation }
        return nonLocationCount < MAX_NON_LOCATION_COUNT
    }

    fun buildAddressModel(data: SelectCityResult): SelectedAddressModel {
        // Starts from blank strings, then fills fields from the city result; isFromLocation stays
        // false, so these entries survive the location filter in loadSavedAddresses.
        val selectedAddressModel = SelectedAddressModel(false, "", "", "", "", "", "")
        selectedAddressModel.isFromLocation = false
        selectedAddressModel.lonLat = data.lon_lat
        selectedAddressModel.name = data.simple_address
        selectedAddressModel.cityCode = data.city_code
        selectedAddressModel.cityName = data.city_name
        selectedAddressModel.areaName = data.area_name
        return selectedAddressModel
    }

    fun openAddressPage() {
        val activity = ActivityUtils.getTopActivity()
        activity.startActivity(Intent(activity, WeatherAddressActivity::class.java))
    }


    /**
     * Acts only on RESULT_OK and only when no last selection is stored yet; a missing "result"
     * extra does nothing. saveSelectedCity runs first, updating AppInfo and the LiveData, before
     * the list is loaded and extended.
     */
    fun onAddressResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (getLastSelected() == null) {
                val selectCityResultSerializable =
                    activityResult.data?.getParcelableExtra<SelectCityResult>("result")
                selectCityResultSerializable?.let { data ->
                    saveSelectedCity(data)
                    val addresses = loadSavedAddresses().toMutableList()

                    // Duplicates are judged by exact lon_lat string equality, so the same
                    // coordinates are stored once.
                    if (addresses.indexOfFirst { data.lon_lat == it.lonLat } == -1) {
                        addresses.add(buildAddressModel(data))
                        saveAddresses(addresses)
                    }
                }
            }
        }
    }


    fun saveAddresses(data: List<SelectedAddressModel>) {
        KeyValueStore.getDefault().putString(SELECTED_LIST_KEY, GsonUtils.toJson(data))
    }

    /**
     * A missing key falls back to "[]", which gives an empty list. Entries flagged isFromLocation
     * are dropped, so only manually added addresses come back.
     */
    fun loadSavedAddresses(): List<SelectedAddressModel> {
        val savedData = KeyValueStore.getDefault().getString(SELECTED_LIST_KEY, "[]")
        val addressList: List<SelectedAddressModel> = GsonUtils.fromJson(
            savedData, GsonUtils.getListType(
                SelectedAddressModel::class.java
            )
        )

        val list = ArrayList<SelectedAddressModel>()

        addressList.forEach {
            if (!it.isFromLocation) {
                list.add(it)
            }
        }

        return list
    }

    /**
     * Puts the last selection at index 0 unless the list already holds an equal model under
     * SelectedAddressModel's equals. For example, saved [A, B] with last C gives [C, A, B].
     */
    fun getAddressesWithLast(): List<SelectedAddressModel> {
        val l = arrayListOf<SelectedAddressModel>()
        l.addAll(loadSavedAddresses())

        val selected = getLastSelected()
        selected?.let {
            if (l.indexOf(it) == -1) {
                l.add(0, selected)
            }
        }

        return l
    }

    fun saveSelectedCity(data: SelectCityResult) {
        val selectedAddressModel = buildAddressModel(data)
        saveLastSelected(selectedAddressModel)
    }

    /**
     * Falls back to an empty string when getLastSelected returns null.
     */
    fun getLastSelectedLonLat(): String {
        val selectedAddressModel = getLastSelected()
        return selectedAddressModel?.lonLat ?: ""
    }

    /**
     * The selected city code is updated every time; the location code and lon/lat are updated only
     * for location-based models. Setting LiveData.value must happen on the main thread, so this
     * method must be called there.
     */
    fun saveLastSelected(data: SelectedAddressModel) {
        KeyValueStore.getDefault().encode(LAST_SELECTED_KEY, data)

        AppInfo.setSelectedCityCode(data.cityCode)
        if (data.isFromLocation) {
            AppInfo.setLocationCityCode(data.cityCode)
            AppInfo.setLocationLonLat(data.lonLat)
        }
        selectedAddressLiveData.value = data
    }

    fun getLastSelected(): SelectedAddressModel? {
        return KeyValueStore.getDefault()
            .decodeParcelable(LAST_SELECTED_KEY, SelectedAddressModel::class.java)
    }

}
