/*
 * Maps each Rx interval tick to seconds left; with seconds 5, tick 1 becomes 4.
 */
package com.teldalix.yuxituan.module.splash

import io.reactivex.rxjava3.functions.Function

class CountdownMapper(
    val seconds: Long
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return remainingSeconds((t as Number).toLong())
    }

    // 由于默认从0开始，所以数字需要转换为剩余秒数
    fun remainingSeconds(t: Long) = seconds - t

}
