/*
 * Fetches the coin-task banner for a screen and reports task completion over the network.
 * requestCoinTask turns the TaskType into a refer value, requests head tips, and parses the
 * "head_tips" object into a CoinTaskModel wrapped in a Result. reportCompleted sends its request
 * in the caller's scope and returns at once.
 */
package com.teldalix.yuxituan.common.task

import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.common.network.asResponse
import com.melviza.base.network.DYException
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.RequestBuilder2 as RequestBuilder

object TaskRepository {

    suspend fun requestCoinTask(
        scope: CoroutineScope,
        type: TaskType,
    ): Result<CoinTaskModel> {
        val refer = when (type) {
            TaskType.FISHING_INDEX -> "fishing_index"
            TaskType.FISHING_GROUND_DETAIL -> "pond_detail"
            TaskType.VIDEO_DETAIL -> "video_detail"
        }
        val request = RequestBuilder
            .create("v2/common/headtips")
            .addParam("refer", refer)
            .setRetryCount(1)
            .build()
        val response: Result<JsonObject> = request.asDataJsonObject(scope)
        // A failed request or a missing head_tips key both come back as a failed Result rather
        // than a thrown exception.
        return runCatching {
            if (!response.getOrThrow().has("head_tips")) {
                throw DYException("empty head_tips")
            }
            GsonUtils.getGson().fromJson(response.getOrThrow()["head_tips"], CoinTaskModel::class.java)
        }
    }

    fun reportCompleted(
        scope: CoroutineScope,
        type: TaskType,
    ) {
        val path = when (type) {
            TaskType.FISHING_INDEX -> "v2/weather/fishingIndex"
            else -> ""
        }
        // Only task types with a report endpoint are reported
        if (path.isEmpty()) {
            return
        }
        // The caller does not wait for this request and gets no result from it, and the request is
        // tied to the given scope.
        scope.launch {
            RequestBuilder
                .create(path)
                .setRetryCount(1)
                .setSignFlags(false, false)
                .build()
                .asResponse(scope)
        }
    }
}
