/*
 * Carries a festival's date, date type and two names as strings, empty by default.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
class ExtraFestivalsModel(
    val date: String = "",
    val date_type: String = "",
    val full_name: String = "",
    val name: String = ""
)
