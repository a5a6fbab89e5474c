/*
 * Sends requests about collecting tide points through RequestBuilder, each built with method code
 * 1. Each suspend call resolves the response's data object as a Result in the caller's scope.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.network.asDataJsonObject
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import request.RequestBuilder2 as RequestBuilder

class TideRepository @Inject constructor(
) {

    /**
     * The endpoint path comes from the caller, and this is the only request here that enables
     * caching.
     */
    suspend fun modifyCollectionStatus(
        scope: CoroutineScope, pathUrl: String, pointId: String
    ): Result<JsonObject> {
        val uploadConfig = RequestBuilder.create(pathUrl)
            .addParam("point_id", pointId)
            .setMethod(1)
            .setCache(true)
            .build()
        return uploadConfig.asDataJsonObject(scope)
    }

    suspend fun queryCollectionList(
        scope: CoroutineScope, pointId: String
    ): Result<JsonObject> {
        val uploadConfig = RequestBuilder.create("v2/weather/tidePointFavs")
            .setMethod(1)
            .build()
        return uploadConfig.asDataJsonObject(scope)
    }

    suspend fun queryCollectionStatus(
        scope: CoroutineScope, pointId: String
    ): Result<JsonObject> {
        // Asks about the single point given by point_id.
        val uploadConfig = RequestBuilder.create("v2/weather/checkTidePointFav")
            .addParam("point_id", pointId)
            .setMethod(1)
            .build()
        return uploadConfig.asDataJsonObject(scope)
    }
}
