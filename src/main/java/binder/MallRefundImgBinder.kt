package binder

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallRefundImgItemBinding

/**
 * One picked image of the refund image list; its iv_delete child is registered as a child click
 * by the adapter, which removes the image.
 */
class MallRefundImgBinder : QuickViewBindingItemBinder<LocalMedia, MallRefundImgItemBinding>() {

    override fun convert(holder: BinderVBHolder<MallRefundImgItemBinding>, data: LocalMedia) {
        holder.viewBinding.apply {
            if (PictureMimeType.isContent(data.path)) {
                ivImage.setImageURI(data.path)
            } else {
                ivImage.setImageURI(Uri.parse("file://" + data.path))
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallRefundImgItemBinding {
        // Not attached to parent here; the RecyclerView attaches it.
        return MallRefundImgItemBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int = R.layout.mall_refund_img_item
}
