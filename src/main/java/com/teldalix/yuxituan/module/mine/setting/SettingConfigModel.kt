/*
 * Holds the settings config payload, where auto_comment_group uses 2 for on.
 */
package com.teldalix.yuxituan.module.mine.setting

import androidx.annotation.Keep

@Keep
data class SettingConfigModel(
    val auto_comment_group: Int = 0
)
