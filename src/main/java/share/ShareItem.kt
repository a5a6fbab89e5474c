/*
 * Holds the label, drawable icon and share type shown for one entry in a share list.
 */
package share

import androidx.annotation.DrawableRes
import com.teldalix.yuxituan.thirdparty.share.ShareType

class ShareItem(
    val name: String,
    @DrawableRes val iconResource: Int,
    val type: ShareType
)
