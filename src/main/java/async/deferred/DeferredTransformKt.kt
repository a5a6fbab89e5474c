/*
 * Pairs a Deferred with a transform lambda without awaiting or running either.
 */
package async.deferred

import kotlinx.coroutines.Deferred

inline fun <T, R> Deferred<out T>.transform(noinline block: (T) -> R): DeferredTransform<T, R> {
    return DeferredTransform(this, block)
}
