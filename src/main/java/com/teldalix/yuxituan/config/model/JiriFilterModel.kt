/*
 * Describes one filter entry by id, name, scheme and stats parameter, defaulting to 0 and empty
 * strings; @Parcelize generates its Parcelable code.
 */
package com.teldalix.yuxituan.config.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JiriFilterModel(
    val id: Int = 0,
    val name: String = "",
    val scheme: String = "",
    val umeng_stats_param: String = ""
) :Parcelable
