/*
 * Holds the data for a mine page as immutable values, with one nested class per section: user
 * info, counters, buttons, a message tip, a VIP card, tasks, a zero-yuan offer, tools, an
 * exclusive gift and an upgrade popup. Every property has a default, so each class can be built
 * with no arguments, and a missing value becomes an empty string, zero or empty list rather than
 * null.
 */
package com.teldalix.yuxituan.module.mine

import androidx.annotation.Keep
import com.teldalix.yuxituan.common.task.CoinTaskModel
import com.teldalix.yuxituan.module.mine.vip.VipIndexInfo

@Keep
class Mine2PageData(
    val info: Info = Info(),
    val nums: List<Num> = emptyList(),
    val head_tips: CoinTaskModel = CoinTaskModel(),
    val btns: List<Btn> = emptyList(),
    val msg_tips: MsgTips = MsgTips(),
    val vip_info: VipInfo = VipInfo(),
    val task: List<Task> = emptyList(),
    val zero_yuan: Yuan = Yuan(),
    val tools: List<Tool> = emptyList(),
    val exclusive_gift: ExclusiveGift = ExclusiveGift(),
    val upgrade_pop: UpgradePop = UpgradePop(),
) {

    @Keep
    class Info(
        val user_id: Int = 0,
        val avatar: String = "",
        val name: String = "",
        val desc: String = "",
    )

    @Keep
    class Num(
        val name: String = "",
        val num: Int = 0,
        val remind: Int = 0,
        val scheme: String = "",
    )

    @Keep
    class Btn(
        val name: String = "",
        val icon: String = "",
        val scheme: String = "",
    )

    @Keep
    class MsgTips(
        val icon: String = "",
        val text: String = "",
        val bg_color: String = "",
        val text_color: String = "",
        val scheme: String = "",
    )

    /**
     * progress is a Float while Yuan.process_pct is an Int, and no range is enforced for either.
     */
    @Keep
    class VipInfo(
        val bg_img: String = "",
        val desc: String = "",
        val progress: Float = 0f,
        val progress_bg_color: String = "",
        val progress_color: String = "",
        val scheme: String = "",
    )

    @Keep
    class Task(
        val name: String = "",
        val desc: String = "",
        val button_text: String = "",
        val button_status: Int = 0,
        val button_scheme: String = "",
    )

    @Keep
    class Yuan(
        val title: String = "",
        val subtitle: String = "",
        val subtitle_color: String = "",
        val desc: String = "",
        val img: String = "",
        val lottery_title: String = "",
        val price_desc: String = "",
        val price_text: String = "",
        val process_text: String = "",
        val process_pct: Int = 0,
        val btn_text: String = "",
        val scheme: String = "",
    )

    /**
     * Each tool can carry its own list of Item entries, which defaults to an empty list when none
     * is given.
     */
    @Keep
    class Tool(
        val name: String = "",
        val icon: String = "",
        val action: String = "",
        val scheme: String = "",
        val umeng_stats_param: String = "",
        val items: List<Item> = emptyList(),
    ) {

        @Keep
        class Item(
            val name: String = "",
            val scheme: String = "",
        )
    }

    @Keep
    class ExclusiveGift(
        val bg_img: String = "",
        val imgs: List<String> = emptyList(),
        val scheme: String = "",
    )

    /**
     * right_types uses the type nested in VipIndexInfo.VipRight, so this popup shares its right
     * types with the VIP module's model.
     */
    @Keep
    class UpgradePop(
        val banner: String = "",
        val btn_img: String = "",
        val scheme: String = "",
        val right_types: List<VipIndexInfo.VipRight.VipRightType> = emptyList(),
    )
}
