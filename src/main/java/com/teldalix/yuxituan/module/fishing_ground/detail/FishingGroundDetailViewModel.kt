/*
 * Holds the state of a fishing-ground detail screen and sends error reports. requestDetailData
 * posts params to the detail endpoint, parses the JSON data into FishingGroundDetailModel and
 * pushes Success or Error into a StateFlow that starts as Loading, which collectors read through
 * state. errorReport does not touch that state: it sends a GET to the report endpoint, shows the
 * result toast and then passes the result to an optional callback.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.common.network.showResultToast
import com.teldalix.yuxituan.common.repository.RequestRepository
import com.melviza.base.network.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import com.blankj.utilcode.util.GsonUtils
import gb.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import request.RequestBuilder2

@HiltViewModel
class FishingGroundDetailViewModel @Inject constructor(

) : ViewModel() {

    private val mutableState = MutableStateFlow<Resource<FishingGroundDetailModel>>(Resource.Loading)
    val state = mutableState.asStateFlow()

    fun requestDetailData(params: HashMap<String, String>) = scopeLife {
        RequestBuilder2.create("v2/pond/detail")
            .setMethod(1)
            .addParams(params)
            .build()
            .asDataJsonObject(this@scopeLife)
            .map {
                GsonUtils.getGson().fromJson(it, FishingGroundDetailModel::class.java)
            }
            .onSuccess {
                mutableState.emit(Resource.Success(it))
            }
            .onFailure {
                mutableState.emit(Resource.Error(it))
            }
    }

    fun errorReport(
        errorType: FishingGroundErrorType,
        requestRepository: RequestRepository,
        pondId: String,
        mParams: HashMap<String, String>? = null,
        callback: ((Result<HttpResult?>) -> Unit)? = null
    ) {
        // The type is written after mParams is merged, so a caller's "type" key is replaced by the
        // enum's code. A "pond_id" key in mParams, by contrast, replaces the pondId argument.
        val params = hashMapOf<String, String>()
        params["pond_id"] = pondId
        mParams?.let { params.putAll(it) }
        params["type"] = errorType.type.toString()
        requestRepository.doGet("v2/pond/errReport", params) {
            showResultToast(it)
            callback?.invoke(it)
        }
    }
}
