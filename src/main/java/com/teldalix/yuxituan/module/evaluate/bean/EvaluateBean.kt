/*
 * Holds one evaluate entry as an immutable data class that can be passed between Android
 * components as a Parcelable. Only imgs and winning_number may be null; every other field must be
 * given when it is built.
 */
package com.teldalix.yuxituan.module.evaluate.bean

import android.os.Parcelable

import androidx.annotation.Keep

import com.teldalix.yuxituan.common.colortext.ColorTextModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EvaluateBean(
    val avatar: String,
    val buy_price: String,
    val buy_price_texts: List<ColorTextModel>,
    val city: String,
    val content: String,
    val group_btn_text: String,
    val group_id: String,
    val id: String,
    val group_prize_worth: String,
    val group_prize_worth_text: String,
    val group_prize_worth_price: String,
    val group_scheme: String,
    val group_thumb: String,
    val group_title: String,
    val imgs: ArrayList<EvaluateImg>?,
    val nick_name: String,
    val period: String,
    val time_text: String,
    val user_scheme: String,
    val winning_number: String?,
    val umeng_stats_param: String,
    val umeng_stats_big_param: String
):Parcelable
