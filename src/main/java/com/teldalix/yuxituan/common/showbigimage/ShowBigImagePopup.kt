/*
 * Shows a full-screen pager of images that opens at a chosen index, with a "position/total"
 * counter and a back button. The constructor is private, so callers go through show. show does
 * nothing for an empty list and otherwise builds and displays the popup. The init block sets the
 * layout. onViewCreated then binds that layout, pads the header below the status bar, sets the
 * start page and the adapter, and keeps the counter in step with swipes. Tapping an image or the
 * back button dismisses the popup, and dismissal uses a 100 ms fade-out.
 */
package com.teldalix.yuxituan.common.showbigimage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import androidx.annotation.IntRange
import androidx.viewpager.widget.ViewPager
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ShowBigimagePopupBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import util.ViewClickHelper
import util.DensityUtils
import viewpager.ViewPagerHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class ShowBigImagePopup private constructor(
    context: Context,
    private val imageUrls: List<String>,
    private val currentIndex: Int
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.show_bigimage_popup)
    }

    companion object {
        /**
         * index defaults to 0, the first image.
         */
        fun show(context: Context, urlList: List<String> = listOf(), @IntRange(from = 0) index: Int = 0) {
            if (urlList.isEmpty()) return
            ShowBigImagePopup(context, urlList, index).showPopupWindow()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        // 自定义退出动画
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT.duration(100))
            .toDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val popupBinding = ShowBigimagePopupBinding.bind(contentView)
        // The top padding is the status bar height plus 20dp, so the header is drawn below the
        // status bar.
        popupBinding.headerLayout.setPadding(
            0,
            UltimateBarX.getStatusBarHeight() + DensityUtils.dp2px(20f),
            0,
            0
        )
        val pager = popupBinding.pager
        // For example, currentIndex 2 with 5 URLs shows "3/5".
        popupBinding.indexText.text = "${currentIndex + 1}/${imageUrls.size}"
        ViewPagerHelper.setCurrentPage(pager, currentIndex)
        // A click on any page closes the popup.
        pager.adapter = ShowBigImagePagerAdapter(imageUrls) {
            dismiss(true)
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Refreshes the counter from the newly selected page, for example page 0 of 5
                // shows "1/5".
                popupBinding.indexText.text = "${position + 1}/${imageUrls.size}"
            }
        })
        // Tints the back icon white.
        popupBinding.backImage.setColorFilter(Color.WHITE)
        ViewClickHelper.setClickListener(popupBinding.backImage) {
            dismiss()
        }
    }
}
