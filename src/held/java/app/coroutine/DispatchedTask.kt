/*
 * Runs a stored resumption as a task: run takes the state, splits it into an exception or a
 * success value, and resumes the wrapped continuation inside its context. In cancellable modes, a
 * Job in the context that is no longer active replaces a successful state with the job's
 * cancellation exception. Any throwable that escapes this path is reported to the coroutine
 * exception handler as an internal error.
 */
package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("PropertyName", "LeakingThis")
abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : Task(0L, false) {

    @Suppress("UNCHECKED_CAST")
    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    open fun onCancellation(cause: CancellationException?) {}

    /**
     * A state counts as a failure only when it is a CompletedExceptionally; anything else, null
     * included, counts as success.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? {
        return (state as? CompletedExceptionally)?.cause
    }

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    internal fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        Coroutines.handleCoroutineException(this.delegate.context, reason)
    }

    final override fun run() {
        try {
            // The cast assumes the delegate is a DispatchedContinuation; any other type throws,
            // and the catch below reports it.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            withContinuationContext(continuation, delegate.countOrElement) {
                val context = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is looked up only for a successful state in a cancellable mode, so an
                // exceptional state is delivered unchanged.
                val job = if (exception == null && (resumeMode == MODE_CANCELLABLE || resumeMode == MODE_CANCELLABLE_REUSABLE))
                    context[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }
}
