/*
 * Loads a goods detail record and toggles its favorite state, exposing both results as LiveData
 * for the screen to observe. loadGoodsDetail sends the request with the caller's params, maps the
 * unwrapped JSON through GoodsDetailMapper and posts the model, or null on failure. favorite()
 * depends on that loaded model for its current favorite_status and id, so it does nothing until a
 * detail has loaded. When a toggle succeeds, the new status is written into the model already held
 * by detailLiveData and also posted to favoriteLiveData.
 */
package com.teldalix.yuxituan.module.goods.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.goods.detail.module.GoodsDetailModel
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.blankj.utilcode.util.GsonUtils
import app.lifecycle.AutoDisposeHelper
import app.network.ErrorHandler
import request.RequestBuilder2
import api.ApiCall
import io.reactivex.rxjava3.functions.Function
import rx.RxSchedulers
import java.util.HashMap

class GoodsDetailViewModel: ViewModel() {

    /**
     * Holds the last loaded detail, or null after a failed load; favorite() reads this value and
     * changes its favorite_status in place without posting it again.
     */
    val detailLiveData=MutableLiveData<GoodsDetailModel?>()
    /**
     * Receives only the is_favorite value returned by a successful toggle, so observers of this
     * field are the ones told about the change.
     */
    val favoriteLiveData=MutableLiveData<Int?>()

    fun loadGoodsDetail(params:HashMap<String,String>, lifecycleOwner: LifecycleOwner){
        // retry(1) sits after the request and unwrapping, so one failure of either subscribes to
        // the whole chain again and sends the request a second time; onFailure runs only if that
        // retry fails too.
        RequestBuilder2.create("/v1/rebate/goodsShow")
            .setMethod(1)
            .addParams(params)
            .build()
            .let(ApiCall::request)
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData()).retry(1)
            .map(GoodsDetailMapper)
            .compose(RxSchedulers.mainThread())
            .to(AutoDisposeHelper.scopeOwner(lifecycleOwner))
            .subscribe(object : LoadingObserver<GoodsDetailModel>(){
                override fun onSuccess(t: GoodsDetailModel) {
                    detailLiveData.value=t
                }

                override fun onFailure(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    // Posting null lets observers tell a failed load apart from a loaded model.
                    detailLiveData.value=null
                }
            })
    }

    /**
     * Turns the unwrapped JSON object into GoodsDetailModel with the shared Gson instance, so that
     * it can be passed straight to map().
     */
    object GoodsDetailMapper: Function<JsonObject, GoodsDetailModel>{
        public fun toDetailModel(json: JsonObject): GoodsDetailModel{
            return GsonUtils.getGson().fromJson(json,GoodsDetailModel::class.java)
        }

        override fun apply(t: JsonObject): GoodsDetailModel {
            return toDetailModel(t)
        }

    }

    fun favorite(){
        // Only status 1 (sends to the favorite endpoint) and 2 (sends to unfavorite) are acted on;
        // any other value, or no loaded detail, makes this call do nothing.
        if (detailLiveData.value?.favorite_status==1 || detailLiveData.value?.favorite_status==2){
            val url = if (detailLiveData.value?.favorite_status==1) "/v1/common/favorite" else "/v1/common/unfavorite"
            RequestBuilder2.create(url)
                .setMethod(1)
                .addParam("object_type","rebate_goods")
                .addParam("object_id",detailLiveData.value?.id)
                .build()
                .let(ApiCall::request)
                .toObservable()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(object: LoadingObserver<HttpResult>(ActivityUtils.getTopActivity()){
                    override fun onSuccess(t: HttpResult) {
                        // If the response has no is_favorite, neither the model nor
                        // favoriteLiveData changes, but the server message is still shown.
                        val isFavorite: Int? = t.data.get("is_favorite")?.asInt
                        if (isFavorite != null){
                            detailLiveData.value?.favorite_status=isFavorite
                            favoriteLiveData.value=isFavorite
                        }
                        ToastUtils.showLong(t.message)
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    }
                })
        }
    }
}
