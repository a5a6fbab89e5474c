/*
 * Binds picked media items to image cells in a multi-type list: a layout is inflated for each view
 * holder, and each bind loads the item's path into that holder's image.
 */
package app.evaluate

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.EvaluatePublishImgItemBinding

class LocalMediaBinder :
    QuickViewBindingItemBinder<LocalMedia, EvaluatePublishImgItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<EvaluatePublishImgItemBinding>,
        data: LocalMedia
    ) {

        holder.viewBinding.apply {
            if (PictureMimeType.isContent(data.path)) {
                image.setImageURI(data.path)
            } else {
                image.setImageURI(Uri.parse("file://" + data.path))
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): EvaluatePublishImgItemBinding {
        // Passes false so the view is not attached to the parent here.
        return EvaluatePublishImgItemBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int = R.layout.evaluate_publish_img_item
}
