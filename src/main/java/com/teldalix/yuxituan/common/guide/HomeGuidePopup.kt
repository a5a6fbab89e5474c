/*
 * Shows a full-screen guide overlay that steps through four images, advancing one step per tap on
 * its root view and dismissing itself after the last. The image list and currentIndex drive every
 * step. onViewCreated binds the view, shows step 0 and installs the click handler. Each tap bumps
 * the index before showCurrentStep either picks the image and calls applyStepLayout, or dismisses.
 * Back presses are turned off in init.
 */
package com.teldalix.yuxituan.common.guide

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.AppConstants
import com.teldalix.yuxituan.databinding.HomeGuidePopupLayoutBinding
import util.ViewClickHelper
import util.DensityUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 首页新手引导蒙层，分4步展示，点击切换
 */
class HomeGuidePopup(context: Context?) : BasePopupWindow(context) {

        private val guideImageIds = listOf(
        R.drawable.ic_home_guide_1,
        R.drawable.ic_home_guide_2,
        R.drawable.ic_home_guide_3,
        R.drawable.ic_home_guide_4
    )

    /**
     * Index into guideImageIds; any value at or above its size means the guide is finished.
     */
    private var currentIndex = 0

    init {
        setBackPressEnable(false)
        setContentView(R.layout.home_guide_popup_layout)
    }

    private lateinit var binding: HomeGuidePopupLayoutBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = HomeGuidePopupLayoutBinding.bind(contentView)

        showCurrentStep()

        ViewClickHelper.setClickListener(binding.root) {
            currentIndex++
            showCurrentStep()
        }
    }

    /**
     * 展示当前步骤的图片，全部展示完后关闭
     */
    private fun showCurrentStep() {
        if (currentIndex < guideImageIds.size) {
            binding.guideImage.setImageResource(guideImageIds[currentIndex])
            applyStepLayout(currentIndex)
        } else {
            dismiss()
        }
    }

    /**
     * 根据当前引导步骤，调整引导图的宽高比与垂直位置。
     */
    private fun applyStepLayout(index: Int) {
        val image = binding.guideImage
        val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
        // Step 0 falls to else: ratio 750:553 with bias 0, positioned by the top margin instead;
        // step 2, for example, uses 750:977 placed 65% of the way down.
        val (ratio, bias) = when (index) {
            1 -> "750:785" to 0.55f
                             2 -> "750:977" to 0.65f
                             3 -> "750:790" to 0.65f
            else -> "750:553" to 0f
        }
        layoutParams.dimensionRatio = ratio
        layoutParams.verticalBias = bias
        // 仅第一步设置 topMargin，其余步骤为 0
        layoutParams.topMargin = if (index == 0) AppConstants.statusBarHeight + DensityUtils.dp2px(52f) else 0
        // Assigning the params back is what makes the view pick up the changed ratio, bias and
        // margin.
        image.layoutParams = layoutParams
    }
}
