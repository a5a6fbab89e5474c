package async.deferred

import kotlinx.coroutines.Deferred

/**
 * 将 Deferred 与对其结果的转换函数绑定在一起
 */
data class DeferredTransform<T, R>(val deferred: Deferred<out T>, val block: (T) -> R)
