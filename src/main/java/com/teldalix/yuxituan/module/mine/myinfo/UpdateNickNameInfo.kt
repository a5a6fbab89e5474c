/*
 * Holds the remaining nickname-change count and tip text the edit page shows.
 */
package com.teldalix.yuxituan.module.mine.myinfo

import androidx.annotation.Keep

@Keep
data class UpdateNickNameInfo(val total: Int = 0, val desc: String = "")
