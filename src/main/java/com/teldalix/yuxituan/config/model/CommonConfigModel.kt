/*
 * Immutable data classes describing a shared configuration: one top-level record nests a list of
 * feedback entries along with flush-time, hotfix, static-package and update settings. Every
 * property has a default, so each class can be built with no arguments, and absent values fall
 * back to empty strings, zeros, empty lists or default nested objects.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from renaming or removing these classes and their members, so property
 * names stay as written.
 */
@Keep
data class CommonConfigModel(
    val feedback_type: List<FeedbackType> = emptyList(),
    val flush_time: FlushTime = FlushTime(),
    val hotfix_info: HotfixInfo = HotfixInfo(),
    val is_app_audit: Int = 0,
    val static_info: StaticInfo = StaticInfo(),
    val tide_db: String = "",
    val tide_db_ver: String = "",
    val weather_db: String = "",
    val weather_db_ver: String = "",
    val region_db: String = "",
    val region_db_ver: String = "",
    val tdd_key: String = "",
    val update_info: UpdateInfo = UpdateInfo()
) {
    @Keep
    data class FeedbackType(
        val desc: String = "",
        val icon_2x: String = "",
        val icon_3x: String = "",
        val id: Int = 0,
        val name: String = "",
        val target: String = "",
        val target_val: Int = 0
    )

    @Keep
    data class FlushTime(
        val app_index: Int = 0,
        val drafts: Int = 0,
        val lecture_index: Int = 0
    )

    @Keep
    data class HotfixInfo(
        val code: Int = 0,
        val path: String = "",
        val version: String = ""
    )

    @Keep
    data class StaticInfo(
        val package_url: String = "",
        val package_ver: Int = 0
    )

    @Keep
    data class UpdateInfo(
        val check_update: Int = 0,
        val force_update: Int = 0
    )
}
