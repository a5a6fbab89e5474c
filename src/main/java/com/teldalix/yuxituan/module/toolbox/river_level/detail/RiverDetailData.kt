/*
 * Describes one river's detail page as Gson builds it in RiverDetailViewModel: an Info block,
 * chart configs and a titled list of watershed stations, each station carrying a scheme string.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.detail

import androidx.annotation.Keep

@Keep
@Suppress("PropertyName")
class RiverDetailData(
    val info: Info = Info(),
    val charts: List<RiverLevelChartConfig> = emptyList(),
    val watershedDatas: WatershedDatas = WatershedDatas()
) {

    @Keep
    class WatershedDatas(
        val title: String = "",
        val watershedStations: List<WatershedStation> = emptyList()
    ) {
        @Keep
        class WatershedStation(
            val name: String = "",
            val scheme: String = "",
        )
    }


    /**
     * fav_status, scheme and shareScheme are var so they can be reassigned after parsing; every
     * other field stays as Gson set it.
     */
    @Keep
    class Info(
        val river_id: String = "",
        val name: String = "",
        val type: String = "",
        val desc: String = "",
        val l_card_title: String = "",
        val l_card_subtitle: String = "",
        val l_card_content: String = "",
        val l_card_content_sub: String = "",

        val r_card_title: String = "",
        val r_card_subtitle: String = "",
        val r_card_content: String = "",
        val r_card_content_sub: String = "",

        val desc_1: String = "",
        val desc_2: String = "",

        var fav_status: Int = 0,
        var scheme: String = "",
        var shareScheme: String = ""
    )
}
