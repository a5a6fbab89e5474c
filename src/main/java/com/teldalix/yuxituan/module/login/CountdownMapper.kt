/*
 * Maps an elapsed tick count to remaining seconds: with total 60, tick 15 yields 45.
 */
package com.teldalix.yuxituan.module.login

import io.reactivex.rxjava3.functions.Function

/** 倒计时映射函数，将递增计数转换为剩余时间。 */
class CountdownMapper(val totalSeconds: Long) : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(elapsedSeconds: Any): Any {
        return totalSeconds - (elapsedSeconds as Number).toLong()
    }
}
