/*
 * Shows the AQI level explanation from one AqiLevelDetailData in a popup anchored to the bottom of
 * the screen. The init block sets the gravity and the content layout. onViewCreated then records
 * an analytics event and binds the views. It lists one row per level, shows the scale image and
 * title, and makes the close icon dismiss the popup.
 */
package com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.facebook.drawee.backends.pipeline.Fresco
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.AirQualityAqiItemLayoutBinding
import com.teldalix.yuxituan.databinding.AirQualityAqiPopupLayoutBinding
import analytics.AnalyticsTracker
import util.DensityUtils
import util.ViewClickHelper
import razerdp.basepopup.BasePopupWindow

class AqiLevelDetailPopup(context: Context, val data: AqiLevelDetailData) :
    BasePopupWindow(context) {

    init {
        popupGravity = Gravity.BOTTOM
        setContentView(R.layout.air_quality_aqi_popup_layout)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        AnalyticsTracker.track("AQI__illustration")
        AirQualityAqiPopupLayoutBinding.bind(contentView).apply {
            rv.linear().divider {
                // Rows are separated by a 17dp divider, converted to pixels for the current screen
                // density.
                setDivider(DensityUtils.dp2px(17f), false)
            }.setup {
                addType<AqiLevelDetailData.Level>(R.layout.air_quality_aqi_item_layout)
                onBind {
                    AirQualityAqiItemLayoutBinding.bind(itemView).apply {
                        // This local data shadows the popup's data property, so inside onBind it
                        // refers to the row's Level.
                        val data = getModel<AqiLevelDetailData.Level>()
                        tvDesc.text = data.content
                        tvScore.text = data.name
                        // Passing in the old controller lets Fresco reuse it when a recycled row
                        // gets a new icon URI, and animated icons start playing on their own.
                        ivIcon.controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(ivIcon.controller)
                            .setAutoPlayAnimations(true)
                            .setUri(Uri.parse(data.icon))
                            .build()
                    }
                }
            }.models = data.levels
            ivMarker.setImageURI(data.scale_img)
            tvTitle.text = data.title
            ViewClickHelper.setClickListener(ivClose) {
                dismiss()
            }
        }
    }
}
