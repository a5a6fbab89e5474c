/*
 * Gathers the app's startup configuration into one object, with one model per section; every
 * property has a default, so an absent section becomes an empty instance or empty list rather than
 * null.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * Unlike the other models, this is a plain class, so it has no generated equals or copy, and its
 * last four properties are var and can be replaced after construction.
 */
@Keep
class AppInitConfigModel(
    val common: CommonConfigModel = CommonConfigModel(),
    val calendar: CalendarConfigModel = CalendarConfigModel(),
    val search: SearchTipsModel = SearchTipsModel(),
    val push_notice: PushNoticeConfigModel = PushNoticeConfigModel(),
    val splash_ad: SplashAdModel = SplashAdModel(),
    val scheme:SchemeConfigModel = SchemeConfigModel(),
    val flush_time: FlushTimeConfigModel = FlushTimeConfigModel(),
    val rebate_types: List<RebateTypeModel> = listOf(),
    val group_order_types: List<RebateTypeModel> = listOf(),
    val weather: Weather = Weather(),
    var festivals: List<FestivalMappingModel> = listOf(),
    var extra_festivals: List<ExtraFestivalsModel> = listOf(),
    var pond_conf: PondConfigModel = PondConfigModel(),
    var holi_day: String = ""
)
