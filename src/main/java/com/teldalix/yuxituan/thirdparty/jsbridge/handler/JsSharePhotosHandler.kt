package com.teldalix.yuxituan.thirdparty.jsbridge.handler

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction
import com.teldalix.yuxituan.thirdparty.share.ShareType
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import app.jsbridge.handler.JsBridgeHandler
import kotlin.jvm.internal.Ref
import share.ShareHelper
import share.ShareProgressListener

/**
 * H5 shares a set of photos: `{"images": ["url", ...], "type": "WEIXIN" | "WEIXIN_CIRCLE"}`;
 * the type defaults to WEIXIN.
 */
class JsSharePhotosHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        // Sharing needs an Activity; malformed JSON, an unknown type or no images shares nothing.
        if (context !is Activity) return
        runCatching {
            val json = GsonUtils.fromJson(s, JsonObject::class.java)
            val images = json.getAsJsonArray("images").map { it.asString }.filter { it.isNotEmpty() }
            val type = if (json.has("type")) ShareType.valueOf(json.get("type").asString) else ShareType.WEIXIN
            images to ShareHelper.toSharePlatform(type)
        }.onSuccess { (images, platform) ->
            if (images.isEmpty()) return@onSuccess
            ShareAction(context)
                .withMedias(*images.map { UMImage(context, it) }.toTypedArray())
                .setPlatform(platform)
                .setCallback(ShareProgressListener(Ref.ObjectRef(), context))
                .share()
        }
    }
}
