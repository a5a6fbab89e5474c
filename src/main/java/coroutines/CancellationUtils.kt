/*
 * Builds CancellationExceptions that carry an underlying cause, with either a given message or one
 * taken from the cause.
 */
package coroutines

import java.util.concurrent.CancellationException

@SinceKotlin("1.4")
public inline fun createCancellationException(
  message: String?,
  cause: Throwable?
): CancellationException {
  val e = CancellationException(message)
  e.initCause(cause)
  return e
}

@SinceKotlin("1.4")
public inline fun createCancellationExceptionFromCause(
  cause: Throwable?
): CancellationException {
  // Message is cause.toString(), or null without a cause.
  val e = CancellationException(cause?.toString())
  e.initCause(cause)
  return e
}
