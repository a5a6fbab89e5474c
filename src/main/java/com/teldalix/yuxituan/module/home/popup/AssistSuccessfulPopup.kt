/*
 * Shows a centered popup for the first pop in popList: an avatar, a description, one action button
 * and the pop's number drawn as one rounded cell per character. Touching outside does not close
 * it. The close icon and the button both dismiss it and then pass popList and the shown pop's id
 * to HomePopupManager.dispatchPops. The button first runs btn_1_scheme through
 * ClickActionExecutor.
 */
package com.teldalix.yuxituan.module.home.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.allen.library.helper.ShapeType
import com.allen.library.shape.ShapeTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor

import viewclick.onClick
import utils.toColor

import density.dp2pxFloat
import density.dp

import razerdp.basepopup.BasePopupWindow

class AssistSuccessfulPopup(context: Context, val popList: List<HomePopData.Pop>) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setContentView(R.layout.home_popup_assist_successful)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // This assumes popList is non-empty; an empty list throws IndexOutOfBoundsException here.
        val pop = popList[0]
        contentView.findViewById<View>(R.id.iv_close).onClick {
            dismiss()

            HomePopupManager.dispatchPops(popList, pop.id)
        }
        contentView.findViewById<SimpleDraweeView>(R.id.iv_avatar)!!.setImageURI(pop.avatar)
        contentView.findViewById<TextView>(R.id.tv_tips_title)!!.text = pop.desc
        val tvBtnText1 = contentView.findViewById<TextView>(R.id.tv_btn_text_1)!!.apply {
            text = pop.btn_1_text
        }
        tvBtnText1.onClick {
            dismiss()
            // The scheme is handled before the remaining pops are dispatched.
            ClickActionExecutor.handleUrl(pop.btn_1_scheme)
            HomePopupManager.dispatchPops(popList, pop.id)
        }

        val llNumber: LinearLayout = contentView.findViewById(R.id.ll_number)!!
        // Clearing first means the row holds only the cells added below.
        llNumber.removeAllViews()
        llNumber.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // DividerDrawable is a transparent gap 2.5dp wide, drawn only between cells and not at the
        // ends.
        llNumber.dividerDrawable = DividerDrawable()
        // One rounded white cell per digit of the number
        pop.number.toString().ifEmpty { null }?.let { text ->
            repeat(text.length) { index ->
                val char = text[index]
                val shapeTextView = ShapeTextView(llNumber.context).apply {
                    shapeBuilder!!.setShapeSolidColor(Color.WHITE)
                        .setShapeType(ShapeType.RECTANGLE)
                        .setShapeCornersRadius(2.5f.dp2pxFloat())
                        .into(this)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 17.0f.dp2pxFloat().toFloat())
                    gravity = Gravity.CENTER
                    setTextColor("#FC5758".toColor())
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                    this.text = char.toString()
                }
                // Zero width with weight 1 splits the row width equally. For example, the number
                // 123 yields three cells, each a third of the row and a fixed 24.5dp high.
                val itemParams = LinearLayout.LayoutParams(0, 24.5f.dp).apply {
                    weight = 1f
                }
                llNumber.addView(shapeTextView, itemParams)
            }
        }
    }

}
