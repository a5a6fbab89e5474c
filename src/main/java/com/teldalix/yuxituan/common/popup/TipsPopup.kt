/*
 * Shows a tips popup built from a TipsInfoModel: an icon, a title message, and one row per detail
 * entry, each with an icon and red text. Touching outside does not close it. It closes either from
 * the close button, which also hands close_scheme to ClickActionExecutor, or automatically 3500 ms
 * after showPopupWindow. The binding and all rows are built in onViewCreated, after setContentView
 * in init. onDismiss cancels the pending auto-dismiss, so a manual close leaves no delayed call
 * behind.
 */
package com.teldalix.yuxituan.common.popup

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.TipsPopupBinding
import util.DensityUtils
import util.ViewClickHelper
import razerdp.basepopup.BasePopupWindow

class TipsPopup(context: Context, private val tipsInfoModel: TipsInfoModel) : BasePopupWindow(context) {

    private lateinit var binding: TipsPopupBinding

    init {
        setOutSideDismiss(false)
        setContentView(R.layout.tips_popup)
    }

    /**
     * A single instance is kept so that the same Runnable posted in showPopupWindow can be removed
     * in onDismiss.
     */
    private val dismissRunnable = Runnable {
        dismissPopup()
    }

    private fun dismissPopup() {
        dismiss()
    }

    private fun onCloseButtonClick(view: View) {
        // The popup starts closing before the close scheme is handled, so any action the scheme
        // triggers runs after dismissal has begun.
        dismiss()
        ClickActionExecutor.handleUrl(tipsInfoModel.close_scheme)
    }

    override fun onDismiss() {
        ThreadUtils.getMainHandler().removeCallbacks(dismissRunnable)
        super.onDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding = TipsPopupBinding.bind(contentView)

        val params = binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
        // The margin is minus half of dp_55 in pixels. For example, a 165px dimension gives -82,
        // since integer division drops the remainder.
        params.bottomMargin = -(Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_55) / 2)
        binding.ivIcon.layoutParams = params

        binding.ivIcon.setImageURI(tipsInfoModel.tpl_icon)
        binding.tvMessage.text = tipsInfoModel.title

        ViewClickHelper.setClickListener(binding.ivClose, listener = this::onCloseButtonClick)

        // Clears earlier rows so the detail list is not appended twice if the views are created
        // again.
        binding.llDetail.removeAllViews()
        tipsInfoModel.details.forEachIndexed { index, detail ->
            val detailView = createDetailView(detail, index)
            binding.llDetail.addView(detailView)
        }
    }

    fun createDetailView(detail: TipsInfoModel.Detail, index: Int): LinearLayout {
        // 创建主布局
        val mainLayout = LinearLayout(binding.llDetail.context)
        mainLayout.orientation = LinearLayout.HORIZONTAL
        mainLayout.gravity = Gravity.CENTER_VERTICAL

        // 创建图片视图 (SimpleDraweeView)
        val simpleDraweeView = SimpleDraweeView(binding.llDetail.context)
        val logoParams = LinearLayout.LayoutParams(Utils.getApp().resources.getDimensionPixelOffset(R.dimen.dp_31), Utils.getApp().resources.getDimensionPixelOffset(R.dimen.dp_31))
        simpleDraweeView.layoutParams = logoParams
        simpleDraweeView.setImageURI(detail.icon)
        mainLayout.addView(simpleDraweeView)

        // 创建标题 TextView
        val shareStoryTextView = TextView(binding.llDetail.context)
        // 读取 sp 为单位的 textSize 资源
        val textSizeInSp = Utils.getApp().resources.getDimension(R.dimen.sp_16_5)
        // getDimension already returns pixels scaled from sp, so the size is set in PX units to
        // avoid scaling it a second time.
        shareStoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInSp)
        shareStoryTextView.setTextColor(Color.parseColor("#FC5758"))
        shareStoryTextView.text = detail.title

        // 设置 layout_width 和 layout_height
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = Utils.getApp().resources.getDimensionPixelOffset(R.dimen.dp_13) // 对应 android:layout_marginLeft="13dp"
        shareStoryTextView.layoutParams = params

        // 将 TextView 添加到 LinearLayout 中
        mainLayout.addView(shareStoryTextView)

        // Only rows after the first get layout params with a 4dp top margin. The first row is
        // added with the default params that addView supplies.
        if (index > 0) {
            val params2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params2.topMargin = DensityUtils.dp2px(4F) // 对应 android:layout_marginTop="4dp"
            mainLayout.layoutParams = params2
        }


        return mainLayout
    }


    override fun showPopupWindow() {
        super.showPopupWindow()

        ThreadUtils.runOnUiThreadDelayed(dismissRunnable, 3500)
    }

}
