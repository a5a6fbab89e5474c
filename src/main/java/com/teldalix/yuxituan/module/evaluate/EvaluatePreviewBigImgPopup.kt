/*
 * A full-screen popup that pages through an evaluation's large images, with an "n/total" counter,
 * the prize goods block and a back button. show() is the only way to create it, and it returns
 * without showing when the evaluation has no images. onViewCreated gathers the large-image URLs,
 * opens the pager at index and updates the counter on every page change. Tapping an image or the
 * back button closes the popup. Tapping the prize opens group_scheme and sends the big-image
 * analytics param.
 */
package com.teldalix.yuxituan.module.evaluate

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.showbigimage.ShowBigImagePagerAdapter
import com.teldalix.yuxituan.databinding.EvaluatePreviewBigImgLayoutBinding
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper
import analytics.AnalyticsTracker
import oi.selectPage
import razerdp.basepopup.BasePopupWindow
import ext.invisible
import ext.show

/**
 * The private constructor routes every caller through show(), which checks the image list first.
 */
class EvaluatePreviewBigImgPopup private constructor(context: Context, val evaluate: EvaluateBean, val index: Int) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.evaluate_preview_big_img_layout)
    }

    companion object {

        fun show(context: Context, evaluate: EvaluateBean, index: Int = 0) {
            if (evaluate.imgs.isNullOrEmpty()) {
                return
            }
            EvaluatePreviewBigImgPopup(context, evaluate, index).showPopupWindow()
        }

        private fun onGroupClick(evaluate: EvaluateBean, view: View) {
            if (!TextUtils.isEmpty(evaluate.group_scheme)) {
                AnalyticsTracker.track(evaluate.umeng_stats_big_param)
                ClickActionExecutor.handleUrl(evaluate.group_scheme)
            }
        }

        private fun onCloseClick(popup: EvaluatePreviewBigImgPopup, view: View) {
            popup.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = EvaluatePreviewBigImgLayoutBinding.bind(contentView)

        // The header fills its parent, using -1 for match_parent, and its top margin is the status
        // bar height so it sits below the bar.
        binding.header.layoutParams = ConstraintLayout.LayoutParams(-1, -1).apply {
            topMargin = UltimateBarX.getStatusBarHeight()
        }

        // The big URL of each image is collected in the list's order, so pager positions match the
        // image indices.
        val list = ArrayList<String>()
        evaluate.imgs?.let {
            for (imgBean in it) {
                list.add(imgBean.big)
            }
        }

        val vp = binding.viewPager
        // The counter is 1-based: index 0 of 3 images shows "1/3".
        binding.indexDescText.text = "${index + 1}/${list.size}"
        vp.adapter = ShowBigImagePagerAdapter(list) {
            // Tapping any image closes the popup.
            this@EvaluatePreviewBigImgPopup.dismiss(true)
        }
        vp.selectPage(index)
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indexDescText.text = "${position + 1}/${list.size}"
            }
        })

        binding.goodsImage.setImageURI(evaluate.group_thumb)
        binding.goodsNameText.setText(evaluate.group_title)
        // Same price layout as the list row: the label and the currency symbol use sp_14_5, and
        // the price uses sp_21.
        SpanUtils.with(binding.priceText).apply {
            if (!TextUtils.isEmpty(evaluate.group_prize_worth_text)) {
                append(evaluate.group_prize_worth_text)
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_14_5), false)
            }
            if (!TextUtils.isEmpty(evaluate.group_prize_worth_price)) {
                append(StringUtils.getString(R.string.rmb_symbol))
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_14_5), false)
                append(evaluate.group_prize_worth_price)
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_21), false)
            }
            create()
        }

        // No button text hides the view-goods button; otherwise it is shown with that text.
        if (TextUtils.isEmpty(evaluate.group_btn_text)) {
            binding.viewGoodsButton.invisible()
        } else {
            binding.viewGoodsButton.show()
            binding.viewGoodsButton.text = evaluate.group_btn_text
        }

        ViewClickHelper.setClickListener(binding.prizeContainer) {
            onGroupClick(evaluate, it)
        }

        // The back image closes the popup through onCloseClick.
        ViewClickHelper.setClickListener(binding.backImage) {
            onCloseClick(this@EvaluatePreviewBigImgPopup, it)
        }

    }

}
