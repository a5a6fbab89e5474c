/*
 * Bottom-anchored popup that lists share targets in a five-column grid and routes a tap either to
 * a clipboard copy or to ShareHelper. Callers go through show, which checks the share data, builds
 * the popup, lets an optional callback adjust it, then displays it. When the view is created,
 * shareTypes is filtered and turned into items by ShareItemFactory, which ShareItemBinder renders.
 * The popup slides up from the bottom to show and back down to dismiss.
 */
package com.teldalix.yuxituan.thirdparty.share

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SharePopupBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

import share.ShareHelper
import share.ShareItem
import share.ShareItemBinder
import share.ShareItemFactory

import com.blankj.utilcode.util.ClipboardUtils
import util.ViewClickHelper

class SharePopup private constructor(
    private val activity: Activity,
    private val shareInfo: ShareInfoModel,
    private val shareTypes: Array<ShareType>,
) : BasePopupWindow(activity) {
    companion object {
        /**
         * Shows a long toast and returns without a popup when the model is null, its title is
         * blank, or the type array is null or empty; the default types are WEIXIN, WEIXIN_CIRCLE
         * and COPY_LINK.
         */
        fun show(
            context: Activity, shareInfoModel: ShareInfoModel?,
            shareTypes: Array<ShareType>? = arrayOf(
                ShareType.WEIXIN,
                ShareType.WEIXIN_CIRCLE,
                ShareType.COPY_LINK
            ), popupConfig: ((BasePopupWindow) -> Unit)? = null
        ) {
            if (shareInfoModel == null || shareInfoModel.title.isBlank() || shareTypes == null || shareTypes.isEmpty()
            ) {
                ToastUtils.showLong("分享配置异常")
                return
            }
            val popupWindow = SharePopup(context, shareInfoModel!!, shareTypes)
            // Runs before showPopupWindow so the caller's changes apply to this showing.
            popupConfig?.let { it(popupWindow) }
            popupWindow.showPopupWindow()
        }
    }

    init {
        setPopupGravity(Gravity.BOTTOM)
        // Tapping outside does not close the popup; the cancel text calls dismiss instead.
        setOutSideDismiss(false)
        setContentView(R.layout.share_popup)
    }

    override fun onViewCreated(contentView: View) {
        val binding = SharePopupBinding.bind(contentView)
        binding.rvShare.layoutManager = GridLayoutManager(context, 5)
        val itemList: MutableList<Any> = ArrayList()
        for (type in shareTypes) {
            // a copy-link entry is only offered when there is a link to copy
            if (type === ShareType.COPY_LINK && shareInfo.copy_link.isNullOrBlank()) {
                continue
            }
            itemList.add(ShareItemFactory.createItem(type))
        }
        val adapter = BaseBinderAdapter(itemList)
        adapter.addItemBinder(ShareItemBinder())
        binding.rvShare.adapter = adapter
        ViewClickHelper.setClickListener(binding.tvCancel) { dismiss() }
        // The tapped item is read back from the adapter by position; COPY_LINK copies copy_link,
        // and every other type goes to ShareHelper.share2 with the activity and share info. The
        // popup stays open afterward.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val shareItem = adapter.getItem(position) as ShareItem
            when (shareItem.type) {
                ShareType.COPY_LINK -> {
                    ClipboardUtils.copyText(shareInfo.copy_link)
                    ToastUtils.showLong("已复制到剪切板")
                }

                else -> ShareHelper.share2(activity, shareInfo, shareItem.type)
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }
}
