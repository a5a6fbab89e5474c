/*
 * Fetches an existing fishing ground and exposes it as a StateFlow of Resource. The state starts
 * as Loading. Each requestFishingGroundInfo call replaces it with Success holding the parsed
 * params, or with Error holding the failure.
 */
package com.teldalix.yuxituan.module.fishing_ground.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.drake.net.scope.AndroidScope
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.blankj.utilcode.util.GsonUtils
import gb.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import request.RequestBuilder2

class AddFishingGroundViewModel : ViewModel() {

    private val mutableState: MutableStateFlow<Resource<AddFishingGroundParams>> = MutableStateFlow(Resource.Loading)

    val state: StateFlow<Resource<AddFishingGroundParams>> = mutableState.asStateFlow()

    // Loads the existing fishing ground data and publishes it as Success or Error
    fun requestFishingGroundInfo(params: HashMap<String, String>): AndroidScope = scopeLife {
        // asDataJsonObject(this) runs within this scope and returns a result that getOrThrow
        // unwraps below, so a request failure is rethrown inside runCatching.
        val jsonEl = RequestBuilder2
            .create("v2/pond/editPond")
            .addParams(params)
            .setMethod(1)
            .setCacheFlags(false, true)
            .build()
            .asDataJsonObject(this)
        // A failed request and a failed Gson mapping both reach the Error state.
        runCatching {
            GsonUtils.getGson().fromJson(jsonEl.getOrThrow(), AddFishingGroundParams::class.java)
        }.onSuccess { data ->
            mutableState.emit(Resource.Success(data))
        }.onFailure { error ->
            error.printStackTrace()
            // Collectors receive the failure as state instead of a thrown exception.
            mutableState.emit(Resource.Error(error))
        }
    }
}
