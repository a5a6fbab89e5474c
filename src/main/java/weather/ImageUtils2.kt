/*
 * Loads images into views through two loaders: Glide for plain ImageViews and Fresco for
 * SimpleDraweeViews. setImageWithRatio also fixes the view's aspect ratio from size strings before
 * loading. loadLocalMedia turns a picker item into a file URI request.
 */
package weather

import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File
import kotlin.jvm.JvmStatic

object ImageUtils2 {
    /**
     * The same drawable serves as both placeholder and error image, and the result is
     * center-cropped.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholderId: Int = 0) {
        Glide.with(imageView)
            .load(url)
            .placeholder(placeholderId)
            .error(placeholderId)
            .centerCrop()
            .into(imageView)
    }

    fun setImageWithRatio(imageView: SimpleDraweeView, url: String?, width: String? = null, height: String? = null) {
        // The ratio is applied only when both sizes are non-empty and not "0", and only if the
        // view sits in a ConstraintLayout. Otherwise the layout is left as it is, but the URL is
        // still set.
        if(!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height) && !TextUtils.equals("0", width) && !TextUtils.equals("0", height)) {
            if (imageView.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "$width:$height"
                // Reassigning layoutParams makes the view request a new layout, so the new ratio
                // takes effect.
                imageView.layoutParams = layoutParams
            }
        }
        imageView.setImageURI(url)
    }


    fun loadLocalMedia(draweeView: SimpleDraweeView, localMedia: LocalMedia) {
        val availablePath = localMedia.availablePath
        val finalPath = if (availablePath.startsWith("content://")) {
            UriUtils.uri2File(Uri.parse(availablePath)).absolutePath
        } else {
            availablePath
        }
        val uri = Uri.fromFile(File(finalPath))
        val request = ImageRequestBuilder.newBuilderWithSource(uri)
            .setLocalThumbnailPreviewsEnabled(true)
            .build()

        // Passing the old controller lets Fresco reuse it rather than building a fresh one on
        // every call.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(draweeView.controller)
            .build()

        draweeView.controller = controller
    }

}
