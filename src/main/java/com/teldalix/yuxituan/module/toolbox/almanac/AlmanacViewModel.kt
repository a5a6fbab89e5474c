/*
 * Holds the day the almanac screen has selected, as a Calendar that is null until one is chosen.
 */
package com.teldalix.yuxituan.module.toolbox.almanac

import androidx.lifecycle.ViewModel
import java.util.Calendar

class AlmanacViewModel : ViewModel() {
    companion object {
        const val LAST_TIME_KEY = "almanac_quick_login_last_time"
    }

    /** 当前选中的公历日期。 */
    var selectedCalendar: Calendar? = null
}
