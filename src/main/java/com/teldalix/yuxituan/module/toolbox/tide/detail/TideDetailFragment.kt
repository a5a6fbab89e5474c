/*
 * Shows tide details for one tide point taken from the fragment arguments: a strip of date tabs
 * built from the repository's available dates, a month label, a date and lunar info line, a full
 * tide list, and two lists of type "2" and "3" tide records. Tapping a tab and picking a date in
 * the popup both go through onTabSelected, which moves the indicator, stores selectedDateIndex and
 * calls showContentByDate. That method queries the repository on IO in coroutines and drops any
 * result whose date is no longer selected when it arrives. When no dates exist, a toast describes
 * the tide database state.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarDate
import com.blankj.utilcode.util.SpanUtils
import com.dbflow5.config.FlowManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.tooltip.longToast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.AppDatabase
import com.teldalix.yuxituan.common.database.tide.table.Tide
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.databinding.TideDetailDateTabItemBinding
import com.teldalix.yuxituan.databinding.TideDetailStatusItemLayoutBinding
import com.teldalix.yuxituan.databinding.TidePointDetailLayoutBinding
import com.teldalix.yuxituan.util.TideUtils
import com.melviza.base.pageV2.BaseV2Fragment
import com.drake.net.utils.withIO
import density.dp
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import pager.EmptyPagerTitleListener
import tide.data.TideDatabase
import tide.data.TideRepository2
import com.blankj.utilcode.util.TimeUtils
import viewclick.onClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlin.math.absoluteValue

class TideDetailFragment : BaseV2Fragment<TidePointDetailLayoutBinding>() {

    /**
     * Non-null asserted, so the first access throws if the arguments carry no "tidePoint"
     * parcelable.
     */
    private val tidePoint: TidePoint by lazy {
        requireArguments().getParcelable("tidePoint")!!
    }

    /**
     * Dates as "yyyyMMdd" strings for this point, queried once with today's date in the same
     * format; every tab index and selectedDateIndex index into this list.
     */
    private val dateList: List<String> by lazy {
        TideRepository2.queryTideDates(tidePoint.id, TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMdd"))
    }

    /**
     * Tabs are built first, and initTabLayout ends by selecting index 0, which loads the first
     * date's content.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initTabLayout()

        initClickListener()
        showTideDbUpdateToast()
    }

    private fun initClickListener() {
        binding.llDateSelector.onClick {
            // The popup needs dateList[selectedDateIndex], which would throw on an empty list.
            if (dateList.isEmpty()) return@onClick
            TideDateSelectorPopup(requireActivity(), dateList.toMutableList(), dateList[selectedDateIndex], tidePoint)
                .apply {
                    // The popup returns a date string; indexOf gives -1 for a date not in the
                    // list, which onTabSelected ignores.
                    callback = { date ->
                        onTabSelected(dateList.indexOf(date))
                    }
                }
                .showPopupWindow()
        }
    }

    private fun showTideDbUpdateToast() {
        // Compares the open tide database's name with the file name AppDatabase gives for "tide";
        // a toast shows only when no dates were found, and its wording depends on whether the
        // names differ.
        if (FlowManager.getDatabase(TideDatabase::class.java).databaseName != AppDatabase.getDbFileName("tide")) {
            if (dateList.isEmpty()) {
                longToast("潮汐表数据已更新，重启APP生效。")
            }
        } else {
            if (dateList.isEmpty()) {
                longToast("潮汐表数据未更新，重启应用会自动拉取最新数据。")
            }
        }
    }

    /**
     * Index into dateList of the shown date; the async loads compare their date against it to
     * discard stale results.
     */
    private var selectedDateIndex = 0
    private fun initTabLayout() {
        binding.magicIndicator.navigator = CommonNavigator(requireActivity()).apply {
            isEnablePivotScroll = true
            adapter = (object : CommonNavigatorAdapter() {
                override fun getCount() = dateList.size

                // No indicator line is drawn, so selection shows only through title text colour.
                override fun getIndicator(context: Context?): Nothing? {
                    return null
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply holder@{
                        val binding =
                            TideDetailDateTabItemBinding.bind(
                                LayoutInflater.from(context)
                                    .inflate(R.layout.tide_detail_date_tab_item, this@holder, false)
                            )
                        addView(binding.root)

                        val date = TimeUtils.string2Date(dateList[index], "yyyyMMdd")
                        // The tab uses the absolute value of the lunar tideCode, unlike the info
                        // line below, which passes it unchanged.
                        binding.tideStatusText.text =
                            TideUtils.getTideName(CalendarDate.of(date).lunar.tideCode.absoluteValue)

                        // Today shows "今天" with month and day; other dates show the weekday and
                        // the day only.
                        if (TimeUtils.isToday(date)) {
                            binding.weekText.text = "今天"
                            binding.dateText.text = TimeUtils.date2String(date, "MM/dd")
                        } else {
                            binding.weekText.text = TimeUtils.getChineseWeek(date)
                            binding.dateText.text = TimeUtils.date2String(date, "dd")
                        }
                        setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {
                            override fun onSelected(index: Int, totalCount: Int) {
                                // Selected titles turn translucent white (#99FFFFFF), and
                                // deselected ones go back to full white.
                                binding.weekText.setTextColor(Color.parseColor("#99FFFFFF"))
                                binding.dateText.setTextColor(Color.parseColor("#99FFFFFF"))
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                binding.weekText.setTextColor(Color.WHITE)
                                binding.dateText.setTextColor(Color.WHITE)
                            }
                        })
                        onClick {
                            onTabSelected(index)
                        }

                    }
                }
            })
        }
        (binding.magicIndicator.navigator as CommonNavigator).titleContainer.apply {
            // Dividers at the start, between titles and at the end put a TabDividerDrawable gap on
            // both edges and between every pair of tabs.
            showDividers =
                LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
            dividerDrawable = TabDividerDrawable()
        }

        // Selects the first date on creation; this does nothing when dateList is empty.
        onTabSelected(0)
    }

    @SuppressLint("SetTextI18n")
    private fun onTabSelected(index: Int) {
        // The -1 case comes from indexOf on the popup path.
        if (dateList.isEmpty() || index == -1) {
            return
        }
        selectedDateIndex = index
        // The indicator has no pager attached, so selection and a zero scroll offset are fed to it
        // by hand to move and settle the tabs.
        binding.magicIndicator.onPageSelected(index)
        binding.magicIndicator.onPageScrolled(index, 0f, 0)

        // Month is taken from characters 4..5 of "yyyyMMdd", so "20240305" gives "05", then 5,
        // then "5月".
        binding.tvMonth.text = "${dateList[index].substring(4, 6).toInt()}月"

        showContentByDate(dateList[index])
    }

    private fun showContentByDate(dateStr: String) {
        // The query runs on IO; afterwards the date is checked against the current selection, so a
        // slow result from an earlier tab cannot overwrite a newer one.
        lifecycleScope.launch {
            val tideList = withIO {
                TideRepository2.queryTides(dateStr, tidePoint.id.toString())
            }
            if (dateStr != dateList[selectedDateIndex]) return@launch
            binding.rvTideDetail.setData(tideList)
        }
        val date = TimeUtils.string2Date(dateStr, "yyyyMMdd")
        val lunar = CalendarDate.of(date).lunar

        // The info line is built at once from the lunar data, without waiting for the queries.
        SpanUtils.with(binding.tvDateInfo)
            .append(TimeUtils.date2String(date, "MM月dd日 "))
            .append("星期${lunar.weekName} ")
            .append("农历${lunar.lunarMonthName}月${lunar.lunarDayName} ")
            .append(TideUtils.getTideName(lunar.tideCode) + "(" + TideUtils.getTideLevel(lunar.tideCode) + ")").create()

        // Down and up records load one after another in one coroutine, with a staleness check
        // after each query.
        lifecycleScope.launch {
            val tideDown = withIO {
                TideRepository2.queryTidesByType(dateStr, tidePoint.id.toString(), "2")
            }
            if (dateStr != dateList[selectedDateIndex]) return@launch
            showTideInfo(binding.ivTiedDown, tideDown)
            val tideUp = withIO {
                TideRepository2.queryTidesByType(dateStr, tidePoint.id.toString(), "3")
            }
            if (dateStr != dateList[selectedDateIndex]) return@launch
            showTideInfo(binding.ivTiedUp, tideUp)
        }
    }

    private fun showTideInfo(rv: RecyclerView, it: List<Tide>) {
        // The adapter is set up only on the first call; later calls just replace the models.
        if (rv.adapter == null) {
            rv.linear().setup {
                addType<Tide>(R.layout.tide_detail_status_item_layout)
                onBind {
                    // Reuse the cached item binding, or bind the item view once and cache it
                    val binding = if (viewBinding == null) {
                        (TideDetailStatusItemLayoutBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, itemView) as TideDetailStatusItemLayoutBinding).also { viewBinding = it }
                    } else {
                        viewBinding as TideDetailStatusItemLayoutBinding
                    }
                    val tide = getModel<Tide>()
                    // Tide time is parsed as "yyyyMMddHHmm" and shown as hours and minutes only.
                    val date = TimeUtils.string2Date(tide.time, "yyyyMMddHHmm")
                    binding.tvTime.text = TimeUtils.date2String(date, "HH:mm")
                    // Height is divided by 100 and shown with one decimal, so 253 becomes 2.53 and
                    // is displayed as "2.5m".
                    binding.tvHeight.text =
                        "${String.format("%.1f", (tide.tide_height.toDouble() / 100))}m"
                }
            }
        }
        // Replacing the models refreshes the list with the records for the newly selected date.
        rv.models = it
    }

    /**
     * This page supplies no app bar view.
     */
    override fun onCreateAppBarView(): View? {
        return null
    }

    // Transparent spacer drawn between the date tabs
    class TabDividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        /**
         * The width of each gap between tabs, 10 converted by the dp extension; the drawable
         * itself is transparent.
         */
        override fun getIntrinsicWidth(): Int {
            return 10F.dp
        }
    }
}
