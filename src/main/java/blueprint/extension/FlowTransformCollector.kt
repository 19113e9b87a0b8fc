/*
 * Backs several flow operators with one emit that branches on kind and reads the three untyped
 * fields through kind-specific casts. Kinds 1 and 2 keep their state in Refs passed in by the
 * caller, so that state persists across every emit on the instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package blueprint.extension

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.withContext

/**
 * Collector shared by several flow operators; [kind] selects the behaviour:
 * 0 runs a transform in another context, 1 drops repeated keys (first is the key selector),
 * 2 drops values while a predicate holds, any other kind emits in the given context.
 * */
class FlowTransformCollector(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : FlowCollector<Any?> {
  /**
   * Kind 0: first is the target context, second the context it is compared with, third the
   * transform.
   */
  constructor(first: CoroutineContext, second: CoroutineContext, third: suspend (Any?) -> Any?) : this(first, second, third, 0)

  /**
   * Kind 3 forwards each value to downstream in context without dispatching, with the context's
   * thread elements set around the call.
   */
  constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(context, threadContextElements(context), emitTo(downstream), 3)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val transform = third as suspend (Any?) -> Any?
        val context = first as CoroutineContext
        // Equal contexts call the transform directly and skip the context switch.
        if (context == second as CoroutineContext) {
          transform(value)
        } else {
          withContext(context) { InvokeCoroutine(transform, value).run() }
        }
      }
      1 -> {
        val r = (second as Ref.ObjectRef<Any?>)
        val k = (first as (Any?) -> Any?)(value)
        r.element.let {
          // NULL in the ref means no key yet, so the first value always passes; keys a, a, b emit
          // the first and third values.
          if (it === NULL || it != k) {
            r.element = k
            (third as FlowCollector<Any?>).emit(value)
          }
        }
      }
      2 -> {
        val r = (first as Ref.BooleanRef)
        if (r.element) {
          (second as FlowCollector<Any?>).emit(value)
        } else {
          // Once the predicate fails, the flag stays set, so later values pass untested.
          if (!(third as suspend (Any?) -> Boolean)(value)) {
            r.element = true
            (second as FlowCollector<Any?>).emit(value)
          }
        }
      }
      else -> withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
    }
  }

  private companion object {
    fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
  }
}
