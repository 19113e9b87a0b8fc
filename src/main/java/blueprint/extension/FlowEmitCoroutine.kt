/*
 * Runs block, stores its result in the owner's latest, then emits that result on the owner's
 * broadcast.
 */
package blueprint.extension

import kotlinx.coroutines.channels.SendChannel

class FlowEmitCoroutine(private val owner: LocaleHolder<Any?>, private val block: suspend () -> Any?) {
  suspend fun run() {
    val emitted = block()
    owner.latest.lazySet(emitted)
    owner.broadcast.emit(emitted)
  }
}
