/*
 * Pages through image URLs. Each page is created on demand as a zoomable PhotoView, filled by
 * Glide, and a click on it is forwarded to the given callback. The view returned by
 * instantiateItem is itself the page key: isViewFromObject compares by identity and destroyItem
 * removes that view.
 */
package com.teldalix.yuxituan.common.showbigimage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView

class ShowBigImagePagerAdapter(
    private val urlList: List<String>,
    private val onSingleTapConfirmed: () -> Unit
) : PagerAdapter() {

    override fun getCount(): Int {
        return urlList.size
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        // -1 for width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(photoView, -1, -1)
        Glide.with(photoView)
            .load(urlList[position])
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(photoView)
        photoView.setOnClickListener {
            onSingleTapConfirmed()
        }
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
