/*
 * Title bar that inflates its own layout and exposes the back icon, title, right icon, right text
 * and right container to callers through the TitleBar interface. The init block sets a white
 * background, adds status-bar padding inside a BaseScaffoldActivity, and fixes the height before
 * inflating. Other methods restyle or hide parts of that inflated layout.
 */
package com.melviza.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import baseres.R
import com.blankj.utilcode.util.Utils
import com.ixvatec.scaffold.base.BaseScaffoldActivity
import com.melviza.base.databinding.SimpleTitleBarViewBinding
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import commonres.R as CommonR
import utils.ColorUtils2
import util.ViewClickHelper

/**
 * 描述: title栏
 */
class SimpleTitleBarView(
    context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet), TitleBar {
    // 绑定视图
    private val binding: SimpleTitleBarViewBinding

    init {
        // 布局构建
        setBackgroundColor(-1)
        // Only a context that is itself a BaseScaffoldActivity gets the padding. The height below
        // is that padding plus 44dp, e.g. a 72 px status bar and 132 px for 44dp give 204 px.
        if (context is BaseScaffoldActivity<*, *>) {
            setPadding(0, UltimateBarX.getStatusBarHeight(), 0, 0)
        }
        // 44dp under the top padding.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, paddingTop + Utils.getApp().getResources().getDimensionPixelSize(CommonR.dimen.dp_44)
        )

        // inflate with this as root attaches the layout and returns this view, which the binding
        // is built on.
        binding = SimpleTitleBarViewBinding.bind(inflate(context, R.layout.simple_title_bar_view, this))
    }

    /**
     * 设置返回监听
     * @param listener OnClickListener?
     */
    fun setOnClickBackListener(listener: OnClickListener?) {
        ViewClickHelper.setClickListener(binding.ivTitleBarBack, listener = listener)
    }

    /**
     * 获取右侧容器
     */
    val rightContainer: LinearLayout
        get() {
            return binding.rightContainer
        }
    override fun getBackImageView(): ImageView {
        return binding.ivTitleBarBack
    }

    override fun getContentView(): SimpleTitleBarView {
        return this
    }

    override fun getPageTitleView(): TextView {
        return binding.tvTitleBarTitle
    }

    override fun getRightImageView(): ImageView {
        return binding.ivRightIcon
    }

    override fun getRightTextView(): TextView {
        return binding.tvRightText
    }

    //在一些特殊界面 标题栏的标题为白色 和返回按钮的颜色也要改变
    fun applyWhiteTint() {
        // Sets opaque white on the title, right text and back icon; the right icon is left
        // unchanged.
        binding.tvTitleBarTitle.setTextColor(-1)
        binding.tvRightText.setTextColor(-1)
        binding.ivTitleBarBack.setColorFilter(-1)
    }

    fun setBarVisibleAndColor(visible: Boolean, color: String = "") {
        // Changes only the inner titleBar view, not this view's own white background or fixed
        // height set in init.
        binding.titleBar.visibility = if (visible) View.VISIBLE else View.GONE
        // With the default empty string, only the visibility changes.
        if (!TextUtils.isEmpty(color)) {
            binding.titleBar.setBackgroundColor(ColorUtils2.parseColor(color))
        }
    }

    /**
     * kotlin 语法特性
     * 主要作用为DSL语言构建逻辑
     */
    fun setup(block: SimpleTitleBarView.() -> Unit) {
        // Runs the block right away with this bar as the receiver.
        block()
    }

    fun hideBackButton() {
        binding.ivTitleBarBack.visibility = GONE
    }

    override fun setPageTitle(s: String?) {
        // A null title shows empty text.
        binding.tvTitleBarTitle.setText(s)
    }

}
