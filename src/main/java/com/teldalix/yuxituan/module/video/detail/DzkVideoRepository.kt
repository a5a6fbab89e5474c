/*
 * Runs the video-detail network calls inside scopes started from the given activity. loadVideoList
 * sends the caller's parameters plus a page number, parses the returned data object into
 * VideoDetailData and reports through one callback. The like and favorite methods, and their
 * reversals, hand a string to ActionRepository and return nothing to the caller.
 * modifyFollowStatus instead forwards its callback.
 */
package com.teldalix.yuxituan.module.video.detail

import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.blankj.utilcode.util.GsonUtils
import javax.inject.Inject
import com.drake.net.utils.withMain
import request.RequestBuilder2

class DzkVideoRepository @Inject constructor() {
    fun loadVideoList(
        activity: FragmentActivity,
        requestParams: HashMap<String, String>,
        nextPage: Int,
        callback: (Result<VideoDetailData>) -> Unit
    ) {
        activity.scopeNetLife {
            // setMethod(1) picks the request method as RequestBuilder2 numbers it, and
            // asDataJsonObject(this) runs the request in this scope, yielding a result that is
            // checked below rather than throwing here.
            val responseResult = RequestBuilder2.create("v2/content/detailVideos")
                .setMethod(1)
                .addParams(requestParams)
                .addParam("page", nextPage.toString())
                .build()
                .asDataJsonObject(this)

            if (responseResult.isSuccess) {
                responseResult.getOrThrow().run {
                    // withMain switches to the main thread for the Gson conversion, and the
                    // coroutine resumes here with the parsed object before the callback fires.
                    val data = withMain {
                        GsonUtils.getGson().fromJson(this@run, VideoDetailData::class.java)
                    }
                    callback.invoke(Result.success(data))
                }
            } else {
                // The exception from the request is passed on unchanged, so the caller sees the
                // original cause.
                responseResult.onFailure {
                    callback.invoke(Result.failure(it))
                }
            }
        }
    }

    /**
     * Fire-and-forget: no result or error from ActionRepository reaches the caller, the same for
     * all four like and favorite methods.
     */
    fun like(activity: FragmentActivity, actionParam: String) {
        activity.scopeNetLife {
            ActionRepository.like(this, actionParam)
        }
    }

    fun unLike(activity: FragmentActivity, actionParam: String) {
        activity.scopeNetLife {
            ActionRepository.unLike(this, actionParam)
        }
    }

    fun favorite(activity: FragmentActivity, actionParam: String) {
        activity.scopeNetLife {
            ActionRepository.favorite(this, actionParam)
        }
    }

    fun unFavorite(activity: FragmentActivity, actionParam: String) {
        activity.scopeNetLife {
            ActionRepository.unFavorite(this, actionParam)
        }
    }

    fun modifyFollowStatus(
        activity: FragmentActivity,
        followStatus: Int,
        userId: String,
        callback: (JsonObject) -> Unit
    ) {
        // Unlike the other actions, this one runs inside scopeLife rather than scopeNetLife. The response JsonObject
        // goes to the caller through callback.
        activity.scopeLife {
            ActionRepository.modifyFollowStatus(this, followStatus, userId, callback)
        }
    }
}
