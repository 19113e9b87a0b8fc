@file:JvmName("ScopeNames")

package blueprint.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The scope and request helpers under the names some Kotlin callers use (their Java names).

/** A supervisor scope: [newSupervisor]. */
fun createSupervisorScope(): CoroutineScope = newSupervisor()

/** A scope on the main thread with a supervisor job: [newIO]. */
fun createMainScope(): CoroutineScope = newIO()

/** Posts [value] to this request flow: [postValue]. */
fun <T> Flow<T>.postRequest(value: T) = postValue(value)
