/*
 * Shows the details of a list of weather alerts passed in by the launching screen as a JSON string
 * extra. The list is parsed into ContentBean objects and drives both the summary line, which gives
 * the selected address and the alert count, and a RecyclerView that binds one row per alert. Each
 * row's icon, title and header color are looked up from the alert code.
 */
package com.teldalix.yuxituan.module.toolbox.weather.alert

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.weather.model.AlertDataModel
import com.teldalix.yuxituan.databinding.WeatherAlertDetailInfoBinding
import com.teldalix.yuxituan.databinding.WeatherAlertDetailItemLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import app.weather.address.WeatherAddressManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import utils.ColorUtils2
import analytics.AnalyticsTracker
import util.DensityUtils
import weather.WeatherWarnings

class WeatherAlertDetailActivity : BaseV2Activity<WeatherAlertDetailInfoBinding>() {

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        AnalyticsTracker.track("home__weather_warning_detail")
        appBarView?.setup { setPageTitle("预警信息") }
        // The extra holds a JSON array, and the list type token makes Gson build ContentBean
        // elements rather than generic maps.
        val arr = intent.getStringExtra("dataString")
        val alerts: List<AlertDataModel.ContentBean> =
            GsonUtils.fromJson(arr, GsonUtils.getListType(AlertDataModel.ContentBean::class.java))
        binding.tvWeatherSummary.text = StringBuilder().apply {
            // The address name is added only when the LiveData currently holds a value; otherwise
            // the summary holds just the count suffix.
            WeatherAddressManager.getSelectedLiveData().value?.let { append(it.name) }
            append((" (预警信息${alerts.size}条)"))
        }.toString()
        binding.rv.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            // The 12dp gap is converted to pixels before it is passed to the divider.
            setDivider(DensityUtils.dp2px(12f), false)
        }.setup {
            addType<AlertDataModel.ContentBean>(R.layout.weather_alert_detail_item_layout)
            onBind {
                val model = this.getModel<AlertDataModel.ContentBean>()
                with(WeatherAlertDetailItemLayoutBinding.bind(itemView)) {
                    ivIcon.setImageResource(WeatherWarnings().getWarningIcon(model.code))
                    tvTitle.setText(WeatherWarnings().getWarningText(model.code))
                    // pubtimestamp is in seconds, so multiplying by 1000L (as a Long) gives
                    // milliseconds, e.g. 1700000000 becomes 1700000000000.
                    tvDate.setText(
                        TimeUtils.millis2String(
                            model.pubtimestamp * 1000L,
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
                        )
                    )
                    val color = WeatherWarnings.getWarningColor(model.code)
                    // With an empty color string, the header keeps the shape color from its
                    // layout.
                    if (color.isNotEmpty()) {
                        ctlHeader.shapeBuilder!!.setShapeSolidColor(ColorUtils2.parseColor(color)).into(ctlHeader)
                    }
                    tvDetail.text = model.description
                }
            }
        }.models = alerts
    }

}
