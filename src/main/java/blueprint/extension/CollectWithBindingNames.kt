package blueprint.extension

import androidx.databinding.ViewDataBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * [collectWithBinding] under the name its Java callers see (its JVM name). A context given for the
 * collection runs the block too (the emotion chips pass Main, as their views want).
 */
fun <T> Flow<T>.collectWithBindingDefaults(
    viewDataBinding: ViewDataBinding,
    collectContext: CoroutineContext = Dispatchers.Default,
    scopeContext: CoroutineContext = collectContext,
    block: suspend (T) -> Unit
) = collectWithBinding(viewDataBinding, collectContext, scopeContext, block)

/** [collectWithBindingDefaults] with a recovered coroutine class as the block (see [suspendBlock]). */
fun <T> Flow<T>.collectWithBindingDefaults(
    viewDataBinding: ViewDataBinding,
    collectContext: CoroutineContext = Dispatchers.Default,
    scopeContext: CoroutineContext = collectContext,
    block: coroutines.impl.SuspendLambda
) = collectWithBinding(viewDataBinding, collectContext, scopeContext, suspendBlock<T>(block))
