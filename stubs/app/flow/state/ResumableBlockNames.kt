// Adapter: member names that ResumableBlock's recovered lines use for served library classes
// (kotlin's Ref.FloatRef, ktor's HttpResponseContainer and HttpClient), each handed to the real member.
package app.flow.state

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Ref

/** Ref.FloatRef's element. */
internal var Ref.FloatRef.value: Float
    get() = element
    set(value) {
        element = value
    }

/** HttpResponseContainer's expectedType. */
internal val HttpResponseContainer.typeInfo: TypeInfo
    get() = expectedType

/** HttpResponseContainer's response. */
internal val HttpResponseContainer.body: Any
    get() = response

/**
 * The HttpClient whose send pipeline ResumableBlock kind 0 intercepts; its responsePipeline is the
 * client's receive pipeline, which takes the raw response.
 */
class ClientCore(@JvmField val client: HttpClient) {
    val responsePipeline: HttpReceivePipeline
        get() = client.receivePipeline
}

/**
 * ContentNegotiation's response conversion, internal to its ktor module, reached by its JVM name.
 */
internal suspend fun io.ktor.client.plugins.contentnegotiation.ContentNegotiation.convertResponse(
    requestUrl: io.ktor.http.Url,
    info: TypeInfo,
    body: Any,
    responseContentType: io.ktor.http.ContentType,
    charset: java.nio.charset.Charset,
): Any? {
    val method = javaClass.getMethod(
        "convertResponse\$ktor_client_content_negotiation",
        io.ktor.http.Url::class.java,
        TypeInfo::class.java,
        Any::class.java,
        io.ktor.http.ContentType::class.java,
        java.nio.charset.Charset::class.java,
        kotlin.coroutines.Continuation::class.java,
    )
    return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        method.invoke(this, requestUrl, info, body, responseContentType, charset, continuation)
    }
}

/** proceedWith for an interceptor's subject as the block receives it (nullable). */
internal suspend fun io.ktor.util.pipeline.PipelineContext<Any, Any>.proceedWith(subject: Any?): Any = proceedWith(subject!!)
