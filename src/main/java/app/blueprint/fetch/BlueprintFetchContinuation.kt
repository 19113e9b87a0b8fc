package app.blueprint.fetch

import app.api.FetchResult
import app.api.RequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend block on a
 * CoroutineScope is expected.
 */
internal class BlueprintFetchContinuation(
    private val request: RequestBuilder
) : suspend (CoroutineScope) -> Unit {

    /** As Java callers build it, with a continuation that is not used. */
    constructor(request: RequestBuilder, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(request)

    override suspend fun invoke(scope: CoroutineScope) {
        val attempt = 0
        val consumer: (FetchResult) -> Unit = {}

        // Any exception but cancellation from building, sending or reading the request is caught
        // here and turned into a failure result, so this step yields a FetchResult instead of
        // throwing.
        val fetchResult: FetchResult = runCatching {
            val path = request.path
            val client = request.client

            val requestBuilder = HttpRequestBuilder()
            request.buildUrl(requestBuilder)

            // A non-2xx status does not throw here; only the status check below decides success.
            val response = HttpStatement(requestBuilder, client).execute()
            // The body is always decoded as UTF-8, whatever charset the response declares.
            val bodyString = response.bodyAsText(Charsets.UTF_8)
            val isSuccess = response.status.isSuccess()

            // A body that is not valid JSON is wrapped into an object under a fixed key
            val bodyElement: JsonElement = runCatching {
                request.apiJson.json.parseToJsonElement(bodyString)
            }.getOrElse {
                buildJsonObject {
                    put("BlueprintApiResponseBody", JsonPrimitive(bodyString))
                }
            }

            // Exactly one of the two outcome fields is set: Unit on a 2xx status, the body's JSON
            // text otherwise.
            FetchResult(
                path,
                response.status,
                response,
                bodyString,
                bodyElement,
                if (isSuccess) Unit else null,
                if (!isSuccess) bodyElement.toString() else null,
                null, 0
            )
        }.getOrElse { throwable: Throwable ->
            if (throwable is CancellationException) throw throwable
            // Status -1 marks a request that did not complete
            FetchResult(
                request.path,
                HttpStatusCode.fromValue(-1),
                null, "null", JsonNull, null, null,
                throwable, 4 or 8 or 16 or 32 or 64
            )
        }

        // Runs for both completed and failed requests, before the failure handling below.
        request.headerProvider(fetchResult)

        if (fetchResult.isFailure.value as Boolean) {
            if (attempt <= 0) {
                request.converterFactory(attempt, fetchResult.status)
            }
        }
        consumer(fetchResult)
    }
}
