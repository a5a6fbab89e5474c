/*
 * Registers two data-binding attributes: frescoLoadUrl passes a possibly null URL string to a
 * drawee view, and imageResource sets a drawable resource id on an ImageView.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter(value = ["frescoLoadUrl"])
fun bindFrescoUrl(imageView: SimpleDraweeView, url: String?) {
    imageView.setImageURI(url)
}

@BindingAdapter("imageResource")
fun bindImageResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
