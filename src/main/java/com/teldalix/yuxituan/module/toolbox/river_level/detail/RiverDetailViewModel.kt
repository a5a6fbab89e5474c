/*
 * Loads a river's detail from v2/river/show into a Resource state flow and sends favorite or
 * unfavorite requests whose outcome is published on favEvent. loadDetail turns the unwrapped
 * response into RiverDetailData through the shared RiverDetailMapper. toggleFavorite picks its
 * endpoint from the status passed in. Both pipelines are bound to the caller's LifecycleOwner
 * through AutoDisposeHelper.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.detail

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.blankj.utilcode.util.GsonUtils
import app.lifecycle.AutoDisposeHelper
import analytics.AnalyticsTracker
import gb.Resource
import api.ApiCall
import rx.RxSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.functions.Function
import java.util.HashMap

class RiverDetailViewModel : ViewModel() {
    /**
     * Starts as Loading, and a later loadDetail call does not reset it, so the previous Success or
     * Error stays until the new result replaces it.
     */
    private val state: MutableStateFlow<Resource<RiverDetailData>> = MutableStateFlow(Resource.Loading)
    val stateFlow: StateFlow<Resource<RiverDetailData>> = state.asStateFlow()

    // 收藏状态变更事件：(riverId, newFavStatus)
    val favEvent = MutableStateFlow(Pair("", 1))

    fun loadDetail(params: HashMap<String, String>, lifecycleOwner: LifecycleOwner) {
        ApiCall.request("v2/river/show", params)
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData())
            .map(RiverDetailMapper.instance)
            .compose(RxSchedulers.mainThread())
            .to(AutoDisposeHelper.scopeOwner(lifecycleOwner))
            .subscribe(object : LoadingObserver<RiverDetailData>() {
                override fun onFailure(e: Throwable) {
                    state.value = Resource.Error(e)
                }

                override fun onSuccess(t: RiverDetailData) {
                    state.value = Resource.Success(t)
                }
            })
    }

    fun toggleFavorite(id: String, status: Int, lifecycleOwner: LifecycleOwner) {
        // Status 1 goes to favRiver and any other value to unfavRiver; the same test picks the
        // analytics event below.
        val uri = if (status == 1) "v2/river/favRiver" else "v2/river/unfavRiver"

        if (status != 1) {
            AnalyticsTracker.track(
                "stage_collection_cancel_collection",
            )
        } else {
            AnalyticsTracker.track(
                "stage_detail_collect",
            )
        }

        ApiCall.request(uri, mapOf("river_id" to id))
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .to(AutoDisposeHelper.scopeOwner(lifecycleOwner))
            .subscribe(FavToggleObserver(status, this, id, ActivityUtils.getTopActivity()))
    }

    private class FavToggleObserver(
        private val status: Int,
        private val model: RiverDetailViewModel,
        private val riverId: String,
        activity: Activity
    ) : LoadingObserver<HttpResult>(activity) {

        /**
         * Failures leave favEvent untouched, so observers keep the old status.
         */
        override fun onFailure(e: Throwable) {}
        override fun onSuccess(t: HttpResult) {
            ToastUtils.showLong(t.message)
            // Flips the sent status: 1 becomes 2, and anything else, for example 2 or 0, becomes
            // 1.
            val newServerStatus = if (status == 1) {
                2
            } else {
                1
            }
            // favEvent is a StateFlow, so setting a Pair equal to the current value emits nothing
            // new to collectors.
            model.favEvent.value = Pair(riverId, newServerStatus)
        }
    }

    class RiverDetailMapper : Function<Any, RiverDetailData> {
        fun parse(it: JsonObject) = GsonUtils.getGson()
            .fromJson(it, RiverDetailData::class.java)

        /**
         * The unwrapped payload must be a JsonObject; anything else throws ClassCastException
         * inside map, which errors the stream.
         */
        override fun apply(it: Any): RiverDetailData = parse(it as JsonObject)

        companion object {
            // One stateless instance is shared by every loadDetail call.
            val instance = RiverDetailMapper()
        }
    }
}
