/*
 * Fills a favourited river or reservoir card from RiverDetailData.Info and picks marker icons by
 * station type. bind writes the name with a bordered 20dp icon, the location, two titled cards and
 * the favourite button label. Each card pairs a large main value with a smaller suffix. Last, it
 * sets or clears the root's click behaviour.
 */
package app.river.level

import android.text.TextUtils
import android.view.View

import text.drawable.setLeftDrawable

import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.RiverLevelFavoriteItemLayoutBinding
import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverDetailData

import util.DensityUtils
import util.ViewClickHelper

object RiverLevelBinder {

    /**
     * Opens the item's scheme, and the tapped view plays no part.
     */
    private fun onSchemeClick(data: RiverDetailData.Info, view: View) {
        ClickActionExecutor.handleUrl(data.scheme)
    }

    /**
     * Type "1" selects the river markers, and any other value selects the reservoir markers.
     * withBorder then picks the bordered variant.
     */
    fun getIconRes(type: String, withBorder: Boolean = false): Int {
        return if (type == "1") {
            if (withBorder) R.drawable.ic_map_marker_river_with_border else R.drawable.ic_map_marker_river
        } else {
            if (withBorder) R.drawable.ic_map_marker_reservoir_with_border else R.drawable.ic_map_marker_reservoir
        }
    }

    fun bind(binding: RiverLevelFavoriteItemLayoutBinding, data: RiverDetailData.Info) {
        binding.tvRiverName.text = data.name
        binding.tvRiverName.setLeftDrawable(
            getIconRes(data.type, true),
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(20f)
        )
        binding.tvRiverAddr.text = data.desc

        binding.tvLevelTitleText.text = data.l_card_title
        binding.tvLevelTitleUnit.text = data.l_card_subtitle
        binding.tvCapacityText.text = data.r_card_title
        binding.tvCapacityUnit.text = data.r_card_subtitle

        // Each card draws its main value at 30sp and its suffix at 20sp. false marks these as
        // pixel sizes after the sp conversion.
        SpanUtils.with(binding.tvLevelDetail)
            .append(data.l_card_content)
            .setFontSize(DensityUtils.sp2px(30f), false)
            .append(data.l_card_content_sub)
            .setFontSize(DensityUtils.sp2px(20f), false)
            .create()

        SpanUtils.with(binding.tvCapacityDetail)
            .append(data.r_card_content)
            .setFontSize(DensityUtils.sp2px(30f), false)
            .append(data.r_card_content_sub)
            .setFontSize(DensityUtils.sp2px(20f), false)
            .create()
        // A fav_status of 1 picks the first label, and every other value, including 0, picks the
        // second.
        binding.btnFavorite.text = if (data.fav_status == 1) "\u6536\u85cf" else "\u53d6\u6d88\u6536\u85cf"

        // No listener is set when scheme is empty. A reused binding has any listener set by an
        // earlier bind cleared.
        if (!TextUtils.isEmpty(data.scheme)) {
            ViewClickHelper.setClickListener(binding.root) { view -> onSchemeClick(data, view) }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }
}
