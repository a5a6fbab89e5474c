/*
 * Shows a bottom-anchored popup that lists the order's service entries in a scrolling list with a
 * close action. The constructor sets the gravity and the layout. The popup then hands the inflated
 * view to onViewCreated, where the list is built from dataList. The show and dismiss animations
 * slide the panel up from the bottom edge and back down to it.
 */
package com.teldalix.yuxituan.module.mall.confirm_order.service

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import app.mall.binder.MallGoodsServiceBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallGoodsServiceListPopupBinding
import com.teldalix.yuxituan.module.mall.confirm_order.MallConfirmOrderInfo
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import util.DensityUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import com.blankj.utilcode.util.ScreenUtils
import util.ViewClickHelper

/**
 * 商品服务列表弹窗
 */
class MallGoodsServiceListPopup(
    context: Context,
    private val dataList: List<MallConfirmOrderInfo.Service>
) : BasePopupWindow(context) {

    /**
     * Gravity.BOTTOM anchors the panel to the bottom of the screen, and the layout set here is the
     * content view later received by onViewCreated.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.mall_goods_service_list_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = MallGoodsServiceListPopupBinding.bind(contentView)
        binding.rvList.run {
            // Caps the list at three quarters of the screen height so long lists scroll inside the
            // panel; for example, a 2000 px screen gives a 1500 px cap.
            maxHeight = (ScreenUtils.getScreenHeight() * 0.75f).toInt()
            layoutManager = LinearLayoutManager(this@MallGoodsServiceListPopup.context)
            // The decoration is configured and then attached to this RecyclerView through the
            // labelled receiver, with 13 dp converted to pixels for the spacing parameter.
            SpacesItemDecoration(this@MallGoodsServiceListPopup.context).run {
                setNoShowDivider(0, 0)
                setParam(0, DensityUtils.dp2px(13f))
                addItemDecoration(this@run)
            }

            // Each Service item is rendered by MallGoodsServiceBinder. The list is copied with
            // toMutableList because setNewInstance takes a mutable list, so the adapter never
            // holds dataList itself.
            BaseBinderAdapter().run {
                val provider = MallGoodsServiceBinder()
                addItemBinder(MallConfirmOrderInfo.Service::class.java, provider)
                setNewInstance(dataList.toMutableList())
                adapter = this
            }
        }

        // Both the close icon and the close button dismiss the popup.
        ViewClickHelper.setClickListener(binding.ivClose, binding.btnClose) {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
