@file:JvmName("FlowUtilsKt")

package blueprint.extension


import android.os.Handler
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@JvmField
val firstLazy = lazy(HandlerProvider(0))
@JvmField
val secondLazy = lazy(HandlerProvider(1))
@JvmField
val thirdLazy = lazy(HandlerProvider(2))
private val fourthLazy = lazy(HandlerProvider(3))

fun Handler.toDispatcher(): HandlerDispatcher {
    // The dispatcher is named after the handler's looper thread.
    val name = looper.thread.name
    return asCoroutineDispatcher(name)
}

@JvmOverloads
@JvmName("collectWithLifecycleDefaults")
fun <T> Flow<T>.collectWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    collectContext: CoroutineContext = Dispatchers.Default,
    scopeContext: CoroutineContext = Dispatchers.Default,
    block: suspend (T) -> Unit
): Job =
    launchCollect(lifecycleOwner.lifecycle.coroutineScope, collectContext, scopeContext, block)

@JvmOverloads
@JvmName("collectWithBindingDefaults")
fun <T> Flow<T>.collectWithBinding(
    viewDataBinding: ViewDataBinding,
    collectContext: CoroutineContext = Dispatchers.Default,
    scopeContext: CoroutineContext = Dispatchers.Default,
    block: suspend (T) -> Unit
): Job =
    collectWithLifecycle(
        lifecycleOwner = viewDataBinding.lifecycleOwner!!,
        collectContext = collectContext,
        scopeContext = scopeContext,
        block = block
    )

@JvmOverloads
fun <T> Flow<T>.launchCollect(
    scope: CoroutineScope,
    collectContext: CoroutineContext = Dispatchers.Default,
    scopeContext: CoroutineContext = Dispatchers.Default,
    block: suspend (T) -> Unit
): Job = scope.launch(scopeContext) {
    // flowOn moves only the upstream to collectContext; block itself runs in scopeContext.
    flowOn(collectContext).collect { value -> block(value) }
}

/** Scope on [Dispatchers.Default] combined with the given jobs. */
@JvmName("combineJobs")
fun toJobs(vararg jobs: Job): CoroutineScope =
    CoroutineScope(jobs.fold(Dispatchers.Default as CoroutineContext) { context, job -> context + job })

/** Stores the value produced by [block] as the latest one and sends it to the collectors. */
suspend fun <T> Flow<T>.sendValue(block: suspend () -> T) {
    // Flows that are not a LocaleHolder fail here, before block runs, so block is never called for
    // them.
    val holder = this as? LocaleHolder<T> ?: throw notConflatedError()
    val value = block()
    // The latest value is stored before it is sent, so lastValue already returns it while the send
    // is still suspended.
    holder.latest.lazySet(value)
    holder.broadcast.emit(value)
}

suspend fun <T> Flow<T>.emitValue(value: T) =
    sendValue { value }

fun <T> Flow<T>.launchBlock(block: suspend () -> T): Job {
    val holder = this as? LocaleHolder<T> ?: throw notConflatedError()
    // Runs on the holder's own scope and context, so the returned job is not tied to the caller's
    // scope.
    return holder.scope.launch(holder.context) { holder.sendValue(block) }
}

fun <T> Flow<T>.postValue(value: T) {
    // Returns at once; the value is sent later, so a read right after this may still see the
    // previous value.
    launchBlock { value }
}

/** [postValue] under the name the alarm service's observer calls. */
fun <T> Flow<T>.liveFeedPostValue(value: T) = postValue(value)

/** Scope on [Dispatchers.Default] with a supervisor job. */
@JvmName("createSupervisorScope")
fun newSupervisor(): CoroutineScope =
    toJobs(SupervisorJob())

/** Scope on [Dispatchers.IO] with a supervisor job. */
@JvmName("createIoScope")
fun newJob(): CoroutineScope {
    val jobs = arrayOf<Job>(SupervisorJob())
    return CoroutineScope(jobs.fold(Dispatchers.IO as CoroutineContext) { context, job -> context + job })
}

fun Flow<*>.notConflatedError(): IllegalStateException =
    IllegalStateException("$this is not ConflatedBroadcastFlow!")

/** Scope on [Dispatchers.Main] with a supervisor job. */
@JvmName("createMainScope")
fun newIO(): CoroutineScope {
    val jobs = arrayOf<Job>(SupervisorJob())
    return CoroutineScope(jobs.fold(Dispatchers.Main as CoroutineContext) { context, job -> context + job })
}

val <T> Flow<T>.lastValue: T
    @JvmName("currentValue")
    get() {
        val holder = this as? LocaleHolder<T> ?: throw notConflatedError()
        // Throws if the holder has no latest value stored.
        return holder.latest.get()!!
    }

/**
 * Collects [flow] while [binding]'s lifecycle owner lives, running [block] (a recovered coroutine
 * class, called with each value) for each value on [context], or on the owner's scope (the main
 * thread) when it is null. [mask] is the default-argument mask of compiled callers; [context]
 * already carries its meaning.
 */
@JvmName("collect")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun collectOnBinding(
    flow: Flow<*>,
    binding: ViewDataBinding,
    context: CoroutineContext?,
    block: Function2<Any?, Any?, Any?>,
    mask: Int,
): Job {
    val action = block as suspend (Any?) -> Unit
    return binding.lifecycleOwner!!.lifecycle.coroutineScope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext) {
        flow.collect { value -> action(value) }
    }
}

/** Sets [flow]'s value to [value]. */
@JvmName("update")
fun <T> updateValue(flow: kotlinx.coroutines.flow.MutableStateFlow<T>, value: T) {
    flow.value = value
}
