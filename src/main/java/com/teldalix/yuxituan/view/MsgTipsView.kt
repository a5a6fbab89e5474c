/*
 * Binds a home card to a tip bar that shows an icon and a message with optional text and
 * background colours, and that opens the card's scheme through ClickActionExecutor when tapped. A
 * null card or one with empty text hides the whole view, and any later valid call shows it again.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.allen.library.shape.ShapeRelativeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.module.home2.Home2Data
import utils.ColorUtils2
import util.ViewClickHelper

class MsgTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val iconView: SimpleDraweeView
    private val msgView: TextView

    private val rootLayout: ShapeRelativeLayout

    init {
        inflate(context, R.layout.view_msg_tips_layout, this)
        iconView = findViewById<SimpleDraweeView>(R.id.iv_icon)!!
        msgView = findViewById<TextView>(R.id.tv_msg)!!
        rootLayout = findViewById<ShapeRelativeLayout>(R.id.rl_root_layout)!!
    }

    /**
     * With the default radius of 0 the corners are left as the layout defines them.
     */
    fun setData(data: Home2Data.Card?, radius: Float = 0f) {
        if (data == null || data.text.isEmpty()) {
            visibility = GONE
            return
        }
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        iconView.setImageURI(data.icon)
        msgView.text = data.text
        // An empty colour string keeps the layout's own colour.
        if (data.text_color.isNotEmpty()) {
            msgView.setTextColor(ColorUtils2.parseColor(data.text_color))
        }
        if (data.bg_color.isNotEmpty()) {
            // shapeBuilder is assumed non-null for this layout; corner radius is set before
            // into so both take effect together.
            rootLayout.shapeBuilder!!.setShapeSolidColor(ColorUtils2.parseColor(data.bg_color)).apply {
                if (radius > 0f) {
                    setShapeCornersRadius(radius)
                }
                into(rootLayout)
            }
        }
        // The selected state is set one second later, and every call posts another delayed action.
        msgView.postDelayed({ msgView.isSelected = true }, 1000)
        // The listener is set again on each call, so a tap uses the scheme of the latest card.
        ViewClickHelper.setClickListener(this) {
            ClickActionExecutor.handleUrl(data.scheme)
        }
    }
}
