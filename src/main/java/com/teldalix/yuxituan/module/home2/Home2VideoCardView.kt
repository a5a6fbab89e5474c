/*
 * A home-screen card that shows a row of text tabs, one per sub-data group, above a horizontal
 * list of video items for the selected group. setData stores the groups, hides the card when there
 * are none, and otherwise calls showTabs, updateTabBarStyle and showVideoList in that order.
 * selectedType is the state these methods share, and it is saved to the key-value store so the
 * last chosen tab comes back when the view is built again. Clicking a tab changes that type,
 * recolours the tabs, reloads the list and sends the group's analytics parameter.
 */
package com.teldalix.yuxituan.module.home2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Home2CardVideoItem1LayoutBinding
import com.teldalix.yuxituan.databinding.Home2CardVideoItem2LayoutBinding
import com.teldalix.yuxituan.databinding.Home2CardVideoLayoutBinding
import utils.ColorUtils2
import analytics.AnalyticsTracker
import viewclick.onClick
import util.DensityUtils
import storage.KeyValueStore
import weather.GradientDrawableBuilder
import weather.ImageUtils2
import text.drawable.setRightDrawable
import text.span.BlockSpan
import com.drake.spannable.addSpan
import java.util.Locale

class Home2VideoCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Key in the default key-value store under which the last selected tab type is saved.
     */
    private val tabTypeKey = "home_card_video_type"
    /**
     * Stays null until setData receives a non-empty list.
     */
    private var subDataList: List<Home2Data.Card.SubData>? = null

    /**
     * An empty value means no tab is chosen yet; showTabs then picks the first group's type.
     */
    private var selectedType: String = ""

    private val binding: Home2CardVideoLayoutBinding

    init {
        // Reads the saved type before inflating. An empty result passes through setCheckedTabType
        // without being written back, so an unset key stays unset.
        val value =
            KeyValueStore.getDefault().getString(tabTypeKey, "") ?: ""
        setCheckedTabType(value)
        val view = LayoutInflater.from(context).inflate(
            R.layout.home2_card_video_layout,
            this,
            false
        )
        binding = Home2CardVideoLayoutBinding.bind(view)
        addView(view)
        // ColorDrawable has no intrinsic width of its own, so this subclass's 15dp width is what
        // spaces the tabs, including before the first one.
        binding.videoTypeLayout.dividerDrawable = DividerDrawable()
        binding.videoTypeLayout.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE
    }

    fun showTabs() {
        // Clears earlier tabs so calling this again does not duplicate them.
        binding.videoTypeLayout.removeAllViews()
        subDataList?.takeIf { it.isNotEmpty() }?.apply {
            val typeList = map { it.type }
            // A saved type missing from the current groups is dropped, and the first group is
            // chosen instead. For example, saved "ponds" with types ["a","b"] selects and saves
            // "a".
            if (!typeList.contains(selectedType)) {
                setCheckedTabType("")
            }
            if (selectedType.isEmpty()) {
                setCheckedTabType(this[0].type)
            }
        }
        subDataList?.forEach {
            val tempView = TextView(context)
            tempView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2pxFloat(16f))
            tempView.setTextColor(ColorUtils2.parseColor("#666666"))
            tempView.gravity = Gravity.CENTER
            tempView.text = it.title
            // The tag carries the type so the click handler and updateTabBarStyle can compare it
            // with selectedType.
            tempView.tag = it.type
            binding.videoTypeLayout.addView(tempView, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            tempView.onClick { textView ->
                val type = textView.tag as String
                // Clicking the tab that is already selected does not reload anything, but the
                // analytics parameter below is still tracked.
                if (!TextUtils.equals(type, selectedType)) {
                    setCheckedTabType(type)
                    updateTabBarStyle()
                    showVideoList()
                }
                subDataList?.firstOrNull { it.type == selectedType }?.umeng_stats_param?.let { param ->
                    AnalyticsTracker.track(param)
                }
            }
        }
    }

    fun showVideoList() {
        // The adapter is set up only once; later calls only replace the models and reuse these
        // types and binders.
        if (binding.videoList.adapter == null) {
            binding.videoList.linear(RecyclerView.HORIZONTAL).divider {
                setDivider(DensityUtils.dp2px(10f), false)
                orientation = DividerOrientation.HORIZONTAL
            }.setup {
                addType<Home2Data.Card.SubData.Item> {
                    // The layout is chosen from selectedType when the view type is resolved. The
                    // "ponds" group uses the thumbnail, fish-tag and distance layout, and every
                    // other group uses the image, avatar and view-count layout.
                    if (selectedType == "ponds") R.layout.home2_card_video_item1_layout
                    else R.layout.home2_card_video_item2_layout
                }
                // String models are the trailing "more" entry added below, and each one holds a
                // URL.
                addType<String>(R.layout.home2_card_video_item_more_layout)
                onBind {
                    when (itemViewType) {
                        R.layout.home2_card_video_item1_layout -> {
                            val bd = getBinding<Home2CardVideoItem1LayoutBinding>()
                            val model = getModel<Home2Data.Card.SubData.Item>()
                            ImageUtils2.loadImage(bd.thumbView, model.thumb)
                            bd.nameText.text = model.name
                            val stringBuilder = SpannableStringBuilder()
                            // At most two fish names, each shown as an outlined blue tag
                            model.fishs.take(2).forEachIndexed { index, name ->
                                if (index > 0) {
                                    stringBuilder.addSpan("-", BlockSpan(DensityUtils.dp2px(5f)))
                                }
                                val drawable = GradientDrawableBuilder()
                                    .setCornerRadius(DensityUtils.dp2pxFloat(2f))
                                    .setSolidColor(Color.TRANSPARENT)
                                    .setStrokeColor(ColorUtils2.parseColor("#0086F7"))
                                    .setStrokeWidth(DensityUtils.dp2px(0.5f))
                                    .build()
                                // Each name gets a centred image span over the outlined drawable,
                                // plus a blue colour span and a 10dp text size. The false flag
                                // means dp2px's result is used as pixels.
                                stringBuilder.addSpan(
                                    name,
                                    listOf(
                                        CenterImageSpan(drawable).setDrawableSize(-1)
                                            .setMarginHorizontal(DensityUtils.dp2px(1f), DensityUtils.dp2px(1f))
                                            .setPaddingHorizontal(DensityUtils.dp2px(5f))
                                            .setPaddingVertical(DensityUtils.dp2px(1f))
                                            .setTextVisibility(),
                                        ColorSpan(ColorUtils2.parseColor("#0086F7")),
                                        AbsoluteSizeSpan(DensityUtils.dp2px(10f), false)
                                    )
                                )
                            }
                            bd.tagText.text = stringBuilder
                            bd.distanceText.text = model.desc
                            bd.root.onClick {
                                ClickActionExecutor.handleUrl(model.scheme)
                            }
                        }

                        R.layout.home2_card_video_item2_layout -> {
                            val bd = getBinding<Home2CardVideoItem2LayoutBinding>()
                            val model = getModel<Home2Data.Card.SubData.Item>()
                            ImageUtils2.loadImage(bd.thumbView, model.img)
                            ImageUtils2.loadImage(bd.avatarView, model.avatar)
                            bd.userNameText.text = model.username
                            // Counts below 1000 show as they are. Larger ones show in thousands
                            // with one decimal, and Locale.US keeps a dot separator, so 15340
                            // becomes 15.34 and then "15.3k".
                            bd.viewsCountText.text = if (model.total_view < 1000) {
                                model.total_view.toString()
                            } else {
                                val viewNumber: Double = model.total_view.toDouble() / 1000
                                "${String.format(Locale.US, "%.1f", viewNumber)}k"
                            }
                            bd.titleText.text = model.title
                            bd.root.onClick {
                                ClickActionExecutor.handleUrl(model.scheme)
                            }
                        }
                    }
                }
                // The "more" entry's model is its URL, passed straight to the click handler.
                onClick(R.id.rl_video_more) {
                    val model = getModel<String>()
                    ClickActionExecutor.handleUrl(model)
                }
            }
        }
        // The list holds the selected group's items, with more_scheme appended only when
        // show_right_more is 1 and the scheme is non-empty. If no group matches, data is null and
        // the list is cleared.
        val data = subDataList?.firstOrNull { it.type == selectedType }?.let {
            ArrayList<Any>().apply {
                addAll(it.items)
                if (it.show_right_more == 1 && it.more_scheme.isNotEmpty()) {
                    add(it.more_scheme)
                }
            }
        }
        binding.videoList.models = data
        // Scrolls back to the first item after a tab switch, but only when views are present.
        if (binding.videoList.childCount > 0)
            binding.videoList.scrollToPosition(0)
    }

    /**
     * Empty values change the selection but never overwrite the saved type.
     */
    private fun setCheckedTabType(tabType: String) {
        if (tabType.isNotEmpty()) {
            KeyValueStore.getDefault().putString(tabTypeKey, tabType)
        }
        selectedType = tabType
    }

    fun updateTabBarStyle() {
        val childCount = binding.videoTypeLayout.childCount
        for (i in 0 until childCount) {
            val childView = binding.videoTypeLayout.getChildAt(i) as TextView
            // The safe cast keeps a non-string tag from throwing; such a child is simply shown as
            // unselected.
            val isSelected = childView.tag as? String == selectedType
            val color = ColorUtils2.parseColor(if (isSelected) "#FC5758" else "#666666")
            childView.setTextColor(color)
        }

        // The header text and its link come from the selected group and are hidden when more_text
        // is empty. With no matching group, moreText keeps its previous state.
        subDataList?.firstOrNull { it.type == selectedType }?.let {
            binding.moreText.text = it.more_text
            binding.moreText.onClick { _ ->
                ClickActionExecutor.handleUrl(it.more_scheme)
            }
            binding.moreText.setRightDrawable(R.drawable.ic_arrow_right_black, DensityUtils.dp2px(5f), DensityUtils.dp2px(9f))
            binding.moreText.visibility = if (TextUtils.isEmpty(it.more_text)) View.GONE else View.VISIBLE
        }
    }

    /**
     * Null or empty data hides the card and returns early, so subDataList and the tabs keep their
     * last contents.
     */
    fun setData(data: List<Home2Data.Card.SubData>?) {
        data?.takeIf { it.isNotEmpty() }?.let {
            if (visibility != VISIBLE) visibility = VISIBLE
        } ?: let {
            if (visibility != View.GONE) visibility = View.GONE
            return
        }
        subDataList = data
        showTabs()
        updateTabBarStyle()
        showVideoList()
    }

    /**
     * A transparent divider that supplies only width, used as the spacing between tab views.
     */
    private class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        override fun getIntrinsicWidth(): Int {
            return DensityUtils.dp2px(15f)
        }
    }
}
