/*
 * Builds the ShareItem for each share type, with its Chinese label and mipmap icon.
 */
package share

import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.thirdparty.share.ShareType

object ShareItemFactory {


    /**
     * The when has no else branch and covers every ShareType, so a new type will not compile until
     * it gets a branch here.
     */
    fun createItem(shareType: ShareType): ShareItem {
        return when (shareType) {
            ShareType.WEIXIN -> ShareItem("微信", R.mipmap.share_item_weixin, shareType)
            ShareType.WEIXIN_CIRCLE -> ShareItem("朋友圈", R.mipmap.share_item_weixin_circle, shareType)
            ShareType.COPY_LINK -> ShareItem("复制链接", R.mipmap.share_item_copy_link, shareType)
        }
    }
}
