// Adapter (for ResumableBlock): HttpCallValidator's exception handling and response validation, which ktor 2.3.7 keeps
// private to the plugin, reached the way its own interceptors reach them.
package app.flow.state

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private suspend fun callPrivate(validator: HttpCallValidator, name: String, vararg args: Any?): Any? {
    val method = HttpCallValidator::class.java.declaredMethods.first { it.name == name && it.parameterCount == args.size + 1 }
    method.isAccessible = true
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation: Continuation<Any?> ->
        method.invoke(validator, *args, continuation)
    }
}

/** Runs the validator's exception handlers for [cause]; a request that is only a snapshot of a builder has none to give. */
suspend fun HttpCallValidator.Companion.handleException(validator: HttpCallValidator, cause: Throwable, request: Any?) {
    if (request is HttpRequest) callPrivate(validator, "processException", cause, request)
}

/** Runs the validator's response validators on [response]. */
suspend fun HttpCallValidator.Companion.validateResponse(validator: HttpCallValidator, response: HttpResponse) {
    callPrivate(validator, "validateResponse", response)
}

/** Sender.execute for a request builder. */
suspend fun Sender.send(builder: Any?): HttpClientCall = execute(builder as HttpRequestBuilder)
