/*
 * Sends favorite, unfavorite, like, unlike and follow or unfollow requests, each built with
 * RequestBuilder using method 1 and awaited through asResponse in the caller's scope. Only the
 * follow change passes its result back to the caller.
 */
package com.teldalix.yuxituan.module.video.detail

import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.network.asResponse
import kotlinx.coroutines.CoroutineScope
import request.RequestBuilder2 as RequestBuilder

object ActionRepository {
    /**
     * The response is awaited but not returned, so callers of this and the other three
     * action_param calls do not learn whether it succeeded.
     */
    suspend fun favorite(scope: CoroutineScope, actionParam: String) {
        RequestBuilder.create("v2/data/fav")
            .setMethod(1)
            .addParam("action_param", actionParam)
            .build()
            .asResponse(scope)
    }

    suspend fun like(scope: CoroutineScope, actionParam: String) {
        RequestBuilder.create("v2/data/like")
            .setMethod(1)
            .addParam("action_param", actionParam)
            .build()
            .asResponse(scope)
    }

    suspend fun modifyFollowStatus(scope: CoroutineScope, followStatus: Int, userId: String, callback: (JsonObject) -> Unit) {
        // A followStatus of 1 selects follow; any other value, such as 0 or 2, selects unfollow.
        val pathUrl = if (followStatus == 1) "v2/data/follow" else "v2/data/unfollow"
        val result = RequestBuilder.create(pathUrl)
            .setMethod(1)
            .addParam("id", userId)
            .setSignFlags(true, true)
            .build()
            .asResponse(scope)
        // The callback runs only on success; on failure nothing is reported.
        if(result.isSuccess) {
            callback.invoke(result.getOrNull() as JsonObject)
        }
    }

    suspend fun unFavorite(scope: CoroutineScope, actionParam: String) {
        RequestBuilder.create("v2/data/unfav")
            .setMethod(1)
            .addParam("action_param", actionParam)
            .build()
            .asResponse(scope)
    }

    suspend fun unLike(scope: CoroutineScope, actionParam: String) {
        RequestBuilder.create("v2/data/unlike")
            .setMethod(1)
            .addParam("action_param", actionParam)
            .build()
            .asResponse(scope)
    }
}
