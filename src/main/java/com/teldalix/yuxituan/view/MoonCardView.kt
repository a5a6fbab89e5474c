/*
 * Shows moon phases in a horizontal list, highlights one selected day and fills the card's
 * description with that phase's text from the app init config. setMoonData sets up the adapter on
 * first use, picks the selected index from checkedDate, assigns the models, scrolls to the
 * selection and then calls updateDescription. A click on an item moves selectedIndex, rebinds
 * every row and refreshes the description. selectedIndex is the state shared by binding, clicks
 * and the description lookup, and updateDescription reads the models, so it runs after they are
 * assigned.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.weather.model.MoonModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.WeatherMoonCardViewLayoutBinding
import com.teldalix.yuxituan.databinding.WeatherMoonShapeItemLayoutBinding
import util.DensityUtils
import text.drawable.setTextStyle
import utils.ColorUtils2
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

class MoonCardView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {

    private val binding: WeatherMoonCardViewLayoutBinding

    init {
        // Inflating with this as the root attaches the layout to this FrameLayout, and the binding
        // is built from what it returns.
        val view = inflate(context, R.layout.weather_moon_card_view_layout, this)
        binding = WeatherMoonCardViewLayoutBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindRvAdapter() {
        binding.recyclerView.linear(RecyclerView.HORIZONTAL).divider {
            includeVisible = true
            setDivider(DensityUtils.dp2px(20f), false)
        }.setup {
            addType<MoonModel>(R.layout.weather_moon_shape_item_layout)
            // today and tomorrow are captured once when the adapter is set up, so the labels are
            // relative to that moment and not to each bind.
            val today = Calendar.getInstance()
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
            }
            onBind {
                val item = getModel<MoonModel>()
                // This local binding shadows the card's field, so descView here is the item's own
                // text and not the card's description.
                val binding = WeatherMoonShapeItemLayoutBinding.bind(itemView)
                binding.iconView.setImageURI(item.image)
                binding.descView.text = item.phase_name
                // Lighter grey is the default for rows that are not selected.
                var color = ColorUtils2.parseColor("#999999")
                val date = TimeUtils.string2Date(item.date, "yyyy-MM-dd")
                val itemCalendar = Calendar.getInstance().apply {
                    time = date
                }
                // Year and day of year are compared, so only the matching calendar day is
                // labelled today or tomorrow; tomorrow is computed once at setup,
                // so it rolls into the next month correctly.
                if (itemCalendar[Calendar.YEAR] == today[Calendar.YEAR] && itemCalendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]) {
                    binding.dateView.text = "今天"
                } else if (itemCalendar[Calendar.YEAR] == tomorrow[Calendar.YEAR] && itemCalendar[Calendar.DAY_OF_YEAR] == tomorrow[Calendar.DAY_OF_YEAR]) {
                    binding.dateView.text = "明天"
                } else {
                    // Calendar.MONTH is zero-based, so a MONTH of 2 with DATE 5 shows "3.5".
                    binding.dateView.text = "${itemCalendar[Calendar.MONTH] + 1}.${itemCalendar[Calendar.DATE]}"
                }
                // modelPosition is this holder's adapter position; the selected one gets the darker grey and
                // selected date style, all others are reset because holders are recycled.
                if (modelPosition == selectedIndex) {
                    color = ColorUtils2.parseColor("#666666")
                    binding.dateView.setTextStyle(1)
                } else {
                    binding.dateView.setTextStyle(0)
                }
                binding.dateView.setTextColor(color)
                binding.descView.setTextColor(color)
            }
            onClick(R.id.ll_moon_item) {
                selectedIndex = modelPosition
                // Rebinding every row clears the old highlight and styles the new one.
                notifyDataSetChanged()
                updateDescription()
            }
        }
    }


    /**
     * Starts at 0 and is not reset by setMoonData, so it keeps its last value when no date
     * matches.
     */
    private var selectedIndex = 0

    private fun updateDescription() {
        // Returns without a change when there are no models, the index is out of range or the item
        // is not a MoonModel.
        val item = binding.recyclerView.models?.getOrNull(selectedIndex) as? MoonModel ?: return
        // Uses the first moon_fish entry whose moon_phase equals the item's phase name, and with
        // no match the previous text stays.
        val moonFish = AppInitConfig.getInitConfig().weather.moon_fish.firstOrNull { it.moon_phase == item.phase_name } ?: return
        val desc = moonFish.desc
        val descText = if (!TextUtils.isEmpty(desc)) {
            val diffCalendar = Calendar.getInstance().apply {
                // Parsing the current time with a date-only pattern keeps only the day, so both
                // calendars fall on midnight and their difference counts whole days.
                time = TimeUtils.string2Date(TimeUtils.getNowString(), "yyyy-MM-dd")
            }
            val curCalendar = Calendar.getInstance().apply {
                time = TimeUtils.string2Date(item.date, "yyyy-MM-dd")
            }
            // toDays truncates: an item two days ahead gives 172800000 ms, which is 2, and the
            // text becomes "2天后" followed by desc.
            val diff = TimeUnit.MILLISECONDS.toDays(curCalendar.timeInMillis - diffCalendar.timeInMillis)
            if (diff > 0) {
                "${diff}天后$desc"
            } else {
                desc
            }
        } else {
            ""
        }
        descText?.let {
            binding.descView.text = it
        }
    }

    fun setMoonData(dataList: List<MoonModel>, checkedDate: String) {
        // The adapter and its item handlers are set up only on the first call.
        if (binding.recyclerView.adapter == null) {
            bindRvAdapter()
        }
        // The last item whose date equals checkedDate wins.
        dataList.forEachIndexed { index, model ->
            if (model.date == checkedDate) {
                selectedIndex = index
            }
        }
        binding.recyclerView.models = dataList
        // The guard is needed because a selectedIndex kept from earlier data can be past the end
        // of a shorter list.
        if (selectedIndex < dataList.size) {
            binding.recyclerView.scrollToPosition(selectedIndex)
        }
        updateDescription()
    }
}
