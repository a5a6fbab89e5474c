/*
 * Binds a list of image URL strings to full-width Fresco image views: onCreateViewBinding inflates
 * a row and forces full width with wrapped height, and convert loads the URL and, once the image
 * arrives, sets the view's aspect ratio from the image size so the row's height follows it.
 */
package content

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.GoodsDetailImageBinding

/**
 * One goods detail image (a URL string of GoodsDetailModel.detail): shown full width, its height
 * following the image's own aspect ratio once loaded.
 */
class StringBinder : QuickViewBindingItemBinder<String, GoodsDetailImageBinding>() {

    override fun convert(holder: BinderVBHolder<GoodsDetailImageBinding>, data: String) {
        val imageView = holder.viewBinding.ivDetailImage
        // Passing the old controller lets Fresco reuse it when a recycled row is bound to a new
        // URL.
        imageView.controller = Fresco.newDraweeControllerBuilder()
            .setUri(data)
            .setOldController(imageView.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Zero sizes are skipped to avoid dividing by zero; a recycled row then keeps
                    // the ratio it had before.
                    if (imageInfo != null && imageInfo.width > 0 && imageInfo.height > 0) {
                        // A 1080 × 2160 image gives 0.5, so the row becomes twice as tall as it is
                        // wide.
                        imageView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                    }
                }
            })
            .build()
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsDetailImageBinding {
        // Not attached to the parent here, because the adapter adds the row itself.
        val binding = GoodsDetailImageBinding.inflate(layoutInflater, parent, false)
        // Full width; the height comes from the aspect ratio set when the image loads.
        binding.ivDetailImage.layoutParams = binding.ivDetailImage.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return binding
    }

    fun getLayoutId(): Int = R.layout.goods_detail_image
}
