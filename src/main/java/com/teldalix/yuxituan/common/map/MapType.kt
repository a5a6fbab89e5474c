/*
 * Names the three map providers, each carrying its own name as its string value.
 */
package com.teldalix.yuxituan.common.map

enum class MapType(val value: String) {

    /**
     * 高德地图
     */
    GAODE("GAODE"),

    /**
     * 百度地图
     */
    BAIDU("BAIDU"),

    /**
     * 华为地图
     */
    HUAWEI("HUAWEI"),
}
