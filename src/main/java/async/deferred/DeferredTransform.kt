package async.deferred

import fm.u0

/**
 * 将 Deferred 与对其结果的转换函数绑定在一起
 */
data class DeferredTransform<T, R>(val deferred: u0<out T>, val block: (T) -> R)
