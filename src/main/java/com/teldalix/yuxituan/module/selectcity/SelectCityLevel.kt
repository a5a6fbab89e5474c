/*
 * Declares two selection levels, CITY and AREA.
 */
package com.teldalix.yuxituan.module.selectcity

enum class SelectCityLevel {
    CITY, AREA
}
