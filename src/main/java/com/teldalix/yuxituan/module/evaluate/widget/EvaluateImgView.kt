/*
 * Shows up to three thumbnails of an evaluation in a row, with 10dp transparent gaps between the
 * cells. Tapping one opens a large preview popup at that image's index. The view inflates its own
 * layout as its children, and setData fills the three fixed image views from the bean's image
 * list, hiding the whole row when there are none.
 */
package com.teldalix.yuxituan.module.evaluate.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.EvaluateListImagesLayoutBinding
import com.teldalix.yuxituan.module.evaluate.EvaluatePreviewBigImgPopup
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import util.DensityUtils
import viewclick.onClick

class EvaluateImgView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var binding: EvaluateListImagesLayoutBinding

    init {
        removeAllViews()
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = DividerDrawable()

        binding =
            EvaluateListImagesLayoutBinding.bind(View.inflate(context, R.layout.evaluate_list_images_layout, this))
    }

    fun setData(evaluateBean: EvaluateBean) {
        val images = evaluateBean.imgs
        if (images.isNullOrEmpty()) {
            // Visibility is assigned only when it differs from the current value.
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        } else {
            // Only three views exist, so images past the third are never shown; with two images
            // the third cell is made invisible, which keeps its space so the cells stay aligned.
            val imgViews = arrayOf(binding.sdvImg1, binding.sdvImg2, binding.sdvImg3)
            var index = 0
            imgViews.forEach { imageView ->
                if (index >= images.size) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    val image = images[index].small
                    imageView.visibility = View.VISIBLE
                    imageView.setImageURI(image)
                    // Copies the loop counter so each click listener keeps its own index instead
                    // of the value index has after the loop.
                    val position = index
                    imageView.onClick {
                        onImageClick(imageView, evaluateBean, position, it)
                    }
                }
                index++
            }
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun onImageClick(img: SimpleDraweeView, item: EvaluateBean, index: Int, v: View) {
        EvaluatePreviewBigImgPopup.show(img.context, item, index)
    }

    class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        /**
         * LinearLayout uses this intrinsic width as the gap it leaves between neighbouring
         * children.
         */
        override fun getIntrinsicWidth(): Int {
            return DensityUtils.dp2px(10f)
        }
    }

}
