// Adapter: the recovered code's name for ktor's unwrapCancellationException (io.ktor.client.utils).
package errors

import io.ktor.client.utils.unwrapCancellationException

object Exceptions {
    @JvmStatic
    fun unwrap(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
