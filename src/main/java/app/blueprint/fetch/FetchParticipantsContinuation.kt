/*
 * Performs one HTTP request described by a RequestBuilder and turns the response, or any failure
 * other than cancellation, into a FetchResult. The body is read as UTF-8 text and parsed to a JSON
 * element. On a success status that element is decoded into a nullable AlarmParticipants; on any
 * other status its JSON text becomes the error body. The result then goes to the request's
 * headerProvider, and to converterFactory with the attempt count and status when it reports
 * failure. Last, it goes to the dispatcher, in that order.
 */
package app.blueprint.fetch

import app.api.FetchResult
import app.api.RequestBuilder
import app.dispatch.LambdaDispatcher
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.charsets.Charsets
import iv.dradatia.network.AlarmParticipants
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class FetchParticipantsContinuation(
    private val dispatcher: LambdaDispatcher,
    private val request: RequestBuilder
) {
    /**
     * Every outcome except cancellation, including a thrown exception, becomes one FetchResult that goes to
     * headerProvider first and then to dispatcher.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        // Starts at 0; the branch below compares it against 0 and passes it to converterFactory.
        var attempt = 0

        // Read before the request runs, so the failure result can still report which path was
        // requested.
        val requestUrl = request.path

        val result =
            runCatching {

                // A fresh builder is filled by request.buildUrl and executed on request.client.
                val response =
                    HttpStatement(
                        HttpRequestBuilder().also {
                            request.buildUrl(it)
                        },
                        request.client
                    ).execute()

                val text = response.bodyAsText(Charsets.UTF_8)

                // isSuccess covers the 2xx range, so a 204 reply is decoded while a 404 reply
                // leaves data null.
                val success = response.status.isSuccess()

                // A body that is not valid JSON is wrapped under a single key
                val element =
                    runCatching {
                        // The same Json instance later decodes the element, so its configuration
                        // applies to both steps.
                        request.apiJson.json.parseToJsonElement(text)
                    }.getOrElse {
                        JsonObject(
                            content = mapOf(
                                "BlueprintApiResponseBody" to when (text) {
                                    null -> JsonNull
                                    else -> JsonPrimitive(text)
                                }
                            )
                        )
                    }

                val status = response.status


                val data =
                    when (success) {

                        // The nullable serializer lets a JSON null body decode to null data. A
                        // body that does not match AlarmParticipants throws and ends in the
                        // failure result below.
                        true ->
                            request
                                .apiJson
                                .json
                                .decodeFromJsonElement(
                                    deserializer =
                                    AlarmParticipants.serializer().nullable,
                                    element
                                )

                        false ->
                            null
                    }

                val errorData =
                    when (success) {

                        true ->
                            null

                        // toString on a JsonElement yields its JSON text, so a wrapped non-JSON
                        // body appears as an object with that single key.
                        false ->
                            element.toString()
                    }

                // Only an exchange that completes without throwing carries a null throwable and a
                // zero bitmask. CancellationException is rethrown below, so coroutine cancellation
                // still propagates.
                FetchResult(
                    requestUrl,
                    status,
                    response,
                    text,
                    element,
                    data,
                    errorData,
                    null, 0
                )
            }
                .getOrElse { throwable ->
                    if (throwable is CancellationException) throw throwable
                    // Bits 4 to 64 leave the response, body, element, data and error body at their defaults.
                    FetchResult(
                        requestUrl,
                        HttpStatusCode.fromValue(-1), null, "null", JsonNull, null, null,
                        throwable, 4 or 8 or 16 or 32 or 64
                    )
                }

        // headerProvider sees the result before the failure check and the dispatch.
        request.headerProvider.invoke(result)

        // Only the first attempt is retried
        when {
            // isFailure is read through its value and cast to Boolean to choose the branch.
            result.isFailure.value as Boolean ->
                when {
                    attempt > 0 -> {

                    }

                    else ->
                        request.converterFactory.invoke(
                            attempt,
                            result.status
                        )
                }


            else -> {

            }
        }

        // The dispatcher receives the same result whether or not converterFactory ran.
        dispatcher
            .invoke(result)

    }
}
