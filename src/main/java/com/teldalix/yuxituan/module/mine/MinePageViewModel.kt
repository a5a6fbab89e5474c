/*
 * Fetches the user home page data and publishes it as a Resource that starts as Loading and
 * becomes Success or Error, with the upgrade popup info split out into its own nullable flow.
 */
package com.teldalix.yuxituan.module.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import gb.Resource
import com.drake.net.scope.NetCoroutineScope
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import request.RequestBuilder2 as RequestBuilder

class MinePageViewModel : ViewModel() {
    val upgradePopState = MutableStateFlow<Mine2PageData.UpgradePop?>(null)

    private val pageDataState = MutableStateFlow<Resource<Mine2PageData>>(Resource.Loading)
    val pageDataFlow: StateFlow<Resource<Mine2PageData>> = pageDataState.asStateFlow()

    fun requestPageData2(): NetCoroutineScope = scopeNetLife {
        val request = RequestBuilder.create("v2/user/home")
            .setMethod(1).build()
        // Both getOrThrow and the Gson parse run inside runCatching, so a failed fetch or an
        // unparsable body becomes Resource.Error instead of a thrown exception.
        val result = request.asDataJsonObject(this).runCatching {
            GsonUtils.getGson().fromJson(getOrThrow(), Mine2PageData::class.java)
        }

        result.onSuccess {
            pageDataState.emit(Resource.Success(it))
            // Emitted after the page data, passing the parsed upgrade_pop as it is, null included.
            upgradePopState.emit(it.upgrade_pop)
        }
        result.exceptionOrNull()?.let {
            pageDataState.emit(Resource.Error(it))
        }

    }

}
