package com.teldalix.yuxituan.util

/** Tide names by lunar day (1..30) and tide height formatting. */
object TideUtils {
    // One entry per day of a half lunar month; days 16..30 repeat days 1..15.
    private val NAMES = arrayOf(
        "大潮", "大潮", "大潮", "中潮", "中潮", "中潮", "小潮", "小潮",
        "小潮", "长潮", "嫩潮", "中潮", "中潮", "大潮", "大潮"
    )

    // Fishermen count the "水" from 起水 on lunar day 10 and 25.
    private val LEVELS = arrayOf(
        "七水", "八水", "九水", "十水", "十一水", "十二水", "十三水", "下岸",
        "小水", "起水", "二水", "三水", "四水", "五水", "六水"
    )

    private fun index(lunarDay: Int) = Math.floorMod(lunarDay - 1, 15)

    fun getTideName(lunarDay: Int): String = NAMES[index(lunarDay)]

    fun getTideLevel(lunarDay: Int): String = LEVELS[index(lunarDay)]

    fun getTideText(lunarDay: Int): String = getTideName(lunarDay)

    fun formatTideHeight(height: String): String =
        height.toDoubleOrNull()?.let { String.format("%.1f", it / 100) } ?: height

    fun formatHeight(height: String): String = formatTideHeight(height)
}
