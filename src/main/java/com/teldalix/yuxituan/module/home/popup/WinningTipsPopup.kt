/*
 * Shows the first entry of popList as a centered winning notice with background and goods images
 * loaded from URIs, a colored title and two description lines. The action button dismisses, opens
 * data.scheme and passes popList with data.id to HomePopupManager.dispatchPops. The close button
 * tracks data.umeng_param_close, then dismisses and dispatches the same way.
 */
package com.teldalix.yuxituan.module.home.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import app.colortext.ColorTextRenderer
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.HomePopupWinningTipsBinding
import razerdp.basepopup.BasePopupWindow
import utils.ColorUtils2
import util.ViewClickHelper
import analytics.AnalyticsTracker

class WinningTipsPopup(context: Context, private val popList: List<HomePopData.Pop>) :
    BasePopupWindow(
        context
    ) {
    private lateinit var binding: HomePopupWinningTipsBinding

    init {
        setPopupGravity(Gravity.CENTER)
        // Taps outside do not dismiss, so the popup is left through its two buttons, each of which
        // hands the list back to dispatchPops.
        setOutSideDismiss(false)
        setContentView(R.layout.home_popup_winning_tips)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // 初始化 ViewBinding
        binding = HomePopupWinningTipsBinding.bind(contentView)

        // 获取当前展示的弹窗数据
        val data = popList[0]

        // 设置背景图片
        binding.bgImage.setImageURI(data.bg_img)

        // 设置商品图片
        binding.goodsThumb.setImageURI(data.img)

        // 设置标题
        ColorTextRenderer.applyColorText(
            binding.tipsTitle,
            data.titles
        )

        // 设置描述
        binding.tipsDesc.text = data.desc
        binding.tipsSubDesc.text = data.sub_desc

        // 设置按钮点击事件
        ViewClickHelper.setClickListener(binding.btnText) { v: View? -> onTipsClicked(this, data, v) }

        // 设置关闭按钮
        binding.closeButton.setColorFilter(ColorUtils2.parseColor("#CFCFCF"))
        ViewClickHelper.setClickListener(binding.closeButton) { v: View? ->
            onCloseClicked(data, this, v)
        }
    }

    // 按钮点击事件处理
    private fun onTipsClicked(self: WinningTipsPopup, data: HomePopData.Pop, v: View?) {
        // self is the popup passed in from the listener lambda; it is dismissed before the scheme
        // is handled.
        self.dismiss()

        // 跳转
        ClickActionExecutor.handleUrl(
            data.scheme, 
        )

        HomePopupManager.dispatchPops(
            self.popList, data.id
        )
    }

    // 关闭按钮点击事件处理
    private fun onCloseClicked(data: HomePopData.Pop, self: WinningTipsPopup, v: View?) {
        // The close event is recorded before the popup is dismissed and the next pop is
        // dispatched.
        AnalyticsTracker.track(
            data.umeng_param_close
        )

        self.dismiss()

        HomePopupManager.dispatchPops(
            self.popList,
            data.id
        )
    }
}
