/*
 * Shows a large-image preview from the page's JSON by passing its image list and starting index to
 * ShowBigImagePopup.
 */
package app.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.common.showbigimage.ShowBigImageModel
import com.teldalix.yuxituan.common.showbigimage.ShowBigImagePopup
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils

/**
 * 大图预览处理器
 */
class ShowBigImageHandler : JsBridgeHandler() {

    override fun handleString(context: Context, response: String, callBackFunction: CallBackFunction) {
        // Unparsable JSON shows nothing, and no reply is sent. The callback is not used on any
        // path.
        runCatching { GsonUtils.fromJson(response, ShowBigImageModel::class.java) }
            .getOrNull()
            ?.let { imageModel ->
                ShowBigImagePopup.show(
                    context,
                    imageModel.imgList,
                    imageModel.index
                )
            }
    }
}
