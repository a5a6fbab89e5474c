/*
 * Holds the address list as LiveData and issues the address HTTP calls. fetchAddressList requests
 * page 1 of the index, unwraps the data and parses it with AddressListParser before publishing the
 * result. On failure it shows a toast and publishes null, which observers treat as an error.
 * addAddress and saveAddress post the caller's params and pass each HttpResult to the caller's
 * observer.
 */
package com.teldalix.yuxituan.module.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiCall
import request.RequestBuilder2
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import app.network.ErrorHandler
import io.reactivex.rxjava3.functions.Function
import rx.RxSchedulers
import com.blankj.utilcode.util.GsonUtils

class AddressViewModel : ViewModel() {
    /**
     * Null means nothing has loaded yet or the last fetch failed.
     */
    private val addressList = MutableLiveData<List<AddressItemModel>?>()

    fun addAddress(params: HashMap<String?, String?>, observer: LoadingObserver<HttpResult>) {
        ApiCall.post("/v1/address/add", params).toObservable().compose<HttpResult>(
            RxSchedulers.io()
        ).compose<HttpResult>(RxSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Only page 1 is requested, and each success replaces the entire list.
     */
    fun fetchAddressList() {
        ApiCall.request(
            RequestBuilder2.create("/v1/address/index").addParam("page", "1").build()
        ).toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData())
            .map(AddressViewModel.AddressListParser.Companion.instance).compose(RxSchedulers.mainThread())
            .subscribe(object : LoadingObserver<List<AddressItemModel>>() {
                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    // Publishing null lets the fragment show its error state and refetch on its
                    // next data load.
                    addressList.value = null
                }

                override fun onNext(t: List<AddressItemModel>) {
                    addressList.value = t
                }
            })
    }

    fun saveAddress(params: HashMap<String?, String?>, observer: LoadingObserver<HttpResult>) {
        ApiCall.post("/v1/address/save", params).toObservable().compose<HttpResult>(
            RxSchedulers.io()
        ).compose<HttpResult>(RxSchedulers.mainThread()).subscribe(observer)
    }

    /**
     * Returns the mutable LiveData itself, so callers can also set its value.
     */
    fun getAddressList(): MutableLiveData<List<AddressItemModel>?> {
        return addressList
    }

    // Reads the "list" array of the response; an empty list when it is missing
    class AddressListParser : Function<JsonObject, List<AddressItemModel>> {
        override fun apply(o: JsonObject): List<AddressItemModel> {
            return parseAddressList(o)
        }

        private fun parseAddressList(json: JsonObject): List<AddressItemModel> {
            // Stays empty unless "list" is a JSON array. For example, {"list": null} parses to
            // JsonNull and yields an empty list.
            var addresses: List<AddressItemModel> = mutableListOf()
            val listJson: JsonElement? = json.get("list")
            if (listJson is JsonArray) {
                addresses = GsonUtils.getGson()
                    .fromJson(listJson, GsonUtils.getListType(AddressItemModel::class.java))
            }
            return addresses
        }

        companion object {
            /**
             * The parser holds no state, so one shared instance serves every fetch.
             */
            val instance = AddressViewModel.AddressListParser()
        }
    }
}
