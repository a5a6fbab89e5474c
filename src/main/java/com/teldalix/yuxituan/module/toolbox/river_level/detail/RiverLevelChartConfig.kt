/*
 * Describes one chart: axis bounds, an x step, a stats parameter and points whose x values and
 * labels are strings while y values are floats.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.detail

import androidx.annotation.Keep

@Keep
@Suppress("PropertyName")
class RiverLevelChartConfig(
    val name: String = "",
    val umeng_stats_param: String = "",
    val desc: String = "",
    val x_step: Int = 0,
    val x_max: String = "",
    val x_min: String = "",
    val y_max: Float = 0f,
    val y_min: Float = 0f,
    val datas: List<Data> = emptyList()
) {
    @Keep
    class Data(
        val x_val: String = "",
        val x_text: String = "",
        val y_val: Float = 0f,
        val tips: String = ""
    )
}
