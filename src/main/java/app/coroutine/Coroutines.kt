package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Coroutine entry points for callers that pass defaults as a bit mask, as compiled Kotlin does. */
object Coroutines {

    /**
     * kotlinx launch. Bit 1 of [mask] means "no context given" (the scope's own), bit 2 "default
     * start"; the start mode is always CoroutineStart.DEFAULT here.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, block = block)
    }

    /**
     * launch for a recovered coroutine class (a SuspendLambda that implements Function2), which
     * Kotlin callers cannot pass as a suspend block.
     */
    @JvmStatic
    @JvmName("launchLambda")
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<Any?, Any?, Any?>,
        mask: Int,
    ): Job = launch(scope, context, block as suspend CoroutineScope.() -> Unit, mask)

    @JvmStatic
    suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)

    /** kotlinx withContext, for a suspend block or a recovered coroutine class (Function2). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** kotlinx withContext. */
    @JvmStatic
    @JvmName("withContextBlock")
    suspend fun withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        kotlinx.coroutines.withContext(context) { block(this) }

    /**
     * Hands an uncaught exception to the context's CoroutineExceptionHandler, or to the thread's
     * uncaught-exception handler when the context has none.
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }
    }

    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) =
        handleCoroutineException(context, exception)
}
