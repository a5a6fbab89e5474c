package async.deferred

import fm.u0

/**
 * Only pairs the deferred with block; block is not run here.
 */
inline fun <T, R> u0<out T>.transform(noinline block: (T) -> R): DeferredTransform<T, R> {
    return DeferredTransform(this, block)
}
