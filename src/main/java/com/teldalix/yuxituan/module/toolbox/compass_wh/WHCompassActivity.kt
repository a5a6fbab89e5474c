/*
 * Shows a compass for one date and lets the user pick one of five lunar directions to highlight.
 * `launch` puts year, month and day extras on an intent. `onPageViewCreated` reads them back,
 * converts the date to a `LunarDate` kept in `lunar`, and wires the five buttons. Each button
 * click goes to `onPositionSelected`, which restyles the buttons, looks up a description in app
 * config, marks the compass and writes the direction text. `lunar` is assigned before the first
 * selection call, which every later click relies on.
 */
package com.teldalix.yuxituan.module.toolbox.compass_wh

import azimuth.AzimuthInfo
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import statusbar.StatusBarUtils
import calendar.CalendarDate
import calendar.LunarDate
import com.allen.library.shape.ShapeTextView
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.AlmanacCompassLayoutBinding
import com.teldalix.yuxituan.module.toolbox.compass_mc.BaseCompassActivity
import utils.ColorUtils2
import util.ViewClickHelper

class WHCompassActivity : BaseCompassActivity<AlmanacCompassLayoutBinding>() {
    companion object {
        fun launch(year: Int, month: Int, day: Int) {
            // Starts from whatever activity is currently on top rather than from a caller-supplied
            // context.
            val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            val intent = Intent(activity, WHCompassActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.putExtra("day", day)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned only in onPageViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lunar: LunarDate

    @SuppressLint("SetTextI18n")
    override fun onAzimuthChanged(azimuth: AzimuthInfo) {
        binding.mCompassView.setAzimuth(azimuth)
    }

    @SuppressLint("SetTextI18n")
    fun onPositionSelected(view: View) {
        // Highlight the selected button and reset the others
        val positionLayout = binding.mLlDayPositionLayout
        // Every child is cast to ShapeTextView, so the layout must hold only such buttons; the
        // clicked one gets a red fill and white text, the rest a pale fill with orange stroke and
        // text.
        for (i in 0 until positionLayout.childCount) {
            val child = positionLayout.getChildAt(i)
            val isCur = view == child
            (child as ShapeTextView).shapeBuilder!!
                .setShapeSolidColor(ColorUtils2.parseColor(if (isCur) "#D32D25" else "#FEEEED"))
                .setShapeStrokeColor(ColorUtils2.parseColor(if (isCur) "#D32D25" else "#CF8226"))
                .into(child)
            (child as ShapeTextView).setTextColor(ColorUtils2.parseColor(if (isCur) "#FFFFFF" else "#CF8226"))
        }
        // Looks up the description by the button's visible text.
        showPositionDesc((view as TextView).text.toString())

        // Each branch sends the compass a one-character key and fills the detail line from the
        // matching lunar method.
        when (view) {
            binding.mBtnXi -> {
                binding.mCompassView.setCheckedPosition("喜")
                binding.mTvDayPositionDetail.text = "喜神方位：${lunar.xiShenPosition()}"
            }
            binding.mBtnCai -> {
                binding.mCompassView.setCheckedPosition("财")
                binding.mTvDayPositionDetail.text = "财神方位：${lunar.caiShenPosition()}"
            }
            binding.btnFu -> {
                binding.mCompassView.setCheckedPosition("福")
                binding.mTvDayPositionDetail.text = "福神方位：${lunar.fuShenPosition()}"
            }
            binding.btnYang -> {
                binding.mCompassView.setCheckedPosition("阳")
                binding.mTvDayPositionDetail.text = "阳贵神方位：${lunar.yangGuiPosition()}"
            }
            binding.mBtnYing -> {
                binding.mCompassView.setCheckedPosition("阴")
                binding.mTvDayPositionDetail.text = "阴贵神方位：${lunar.yinGuiPosition()}"
            }
        }
    }

    fun showPositionDesc(position: String?) {
        // Takes the first config entry whose name equals the text; a null or unmatched name leaves
        // the previous description showing.
        val desc = AppInitConfig.getConfig().calendar.compass.firstOrNull { it.name == position }
        desc?. let { binding.mTvDayPositionDesc.text = it.desc }
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        super.onPageViewCreated(bundle)
        StatusBarUtils.setLightMode(this, false)
        appBarView?.setup {
            setPageTitle("罗盘")
            applyWhiteTint()
            setBackgroundColor(ColorUtils2.parseColor("#FC5758"))
        }

        // Missing extras fall back to 2022-11-11.
        lunar = CalendarDate.fromYmd(
            intent.getIntExtra("year", 2022),
            intent.getIntExtra("month", 11),
            intent.getIntExtra("day", 11)
        ).toLunar()

        binding.mCompassView.setDayPosition(lunar)
        ViewClickHelper.setClickListener(binding.mBtnCai, binding.btnFu, binding.mBtnXi, binding.btnYang, binding.mBtnYing) {
            onPositionSelected(it)
        }
        // Preselects the 财 button so the page opens with one direction already marked.
        onPositionSelected(binding.mBtnCai)
    }
}
