/*
 * Builds single-key request parameter maps and sends requests whose JSON response becomes a
 * TimingConfig. The request goes through ApiCall and a chain of RxSchedulers transformers, and the
 * parsed result or error reaches the LoadingObserver passed in.
 */
package app.award

import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.article.award.config.TimingConfig
import com.melviza.base.common.LoadingObserver
import com.blankj.utilcode.util.GsonUtils
import api.ApiCall
import request.RequestBuilder2
import rx.RxSchedulers
import io.reactivex.rxjava3.functions.Function

object AwardApi {

    /**
     * A null id gives an empty map, so the request carries no article_id key at all; goodsParams
     * and groupParams follow the same rule.
     */
    fun articleParams(articleId: String?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            articleId?.let { put("article_id", it) }
        }
    }

    fun goodsParams(goodsId: String?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            goodsId?.let { put("goods_id", it) }
        }
    }

    fun groupParams(groupId: String?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            groupId?.let { put("group_id", it) }
        }
    }

    fun postRequest(
        path: String, params: HashMap<String, String>, subscribe: LoadingObserver<TimingConfig>
    ) {
        // TimingConfigMapper runs after unwrapData and before handleResult, so it gets the
        // JsonObject that unwrapData emits; the observer receives whatever handleResult passes
        // through.
        ApiCall.request(
            RequestBuilder2.create(path).setMethod(1).addParams(params).build()
        ).toObservable().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.unwrapData()).map(TimingConfigMapper)
            .compose(RxSchedulers.handleResult()).subscribe(subscribe)
    }

    /**
     * Turns the JsonObject back into a JSON string and parses that with GsonUtils into
     * TimingConfig.
     */
    object TimingConfigMapper : Function<JsonObject, TimingConfig> {
        override fun apply(it: JsonObject): TimingConfig {
            return GsonUtils.fromJson(it.toString(), TimingConfig::class.java)
        }
    }
}
