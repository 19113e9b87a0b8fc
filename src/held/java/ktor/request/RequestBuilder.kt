/*
 * Holds the mutable parts of an outgoing request. Defaults are GET, empty content and a fresh
 * SupervisorListenerImpl for each builder. copyFrom takes every part from another builder: first
 * the execution context and the ExecutionKey attribute, then method, body, url and headers, and
 * last all other attributes.
 */
package ktor.request

import com.facebook.appevents.j_2
import com.google.android.gms.internal.measurement.y1_2
import content.EmptyContent
import coroutines.ListenerHolder
import coroutines.SupervisorListenerImpl
import data.StreamChunkData
import http.HeadersBuilder
import http.HttpMethod
import http.RawEvent
import http.UrlBuilder
import util.AttributeKey
import util.Attributes

/**
 * Builder of a request: url, method, headers, body, execution context and attributes.
 */
public class RequestBuilder() : RawEvent {
    public val urlBuilder: UrlBuilder = UrlBuilder()

    public var method: HttpMethod = HttpMethod.Get

    override val headers: HeadersBuilder = HeadersBuilder(0)

    public var body: Any = EmptyContent

    public var executionContext: ListenerHolder = SupervisorListenerImpl()

    public val attributes: Attributes = Attributes()

    public fun attribute(value: StreamChunkData?) {
        // A null value removes the ExecutionKey entry rather than storing null.
        if (value == null) {
            attributes.remove(ExecutionKey)
        } else {
            attributes.put(ExecutionKey, value)
        }
    }

    public fun copyFrom(builder: RequestBuilder) {
        executionContext = builder.executionContext

        attribute(builder.attributes.getOrNull(ExecutionKey))

        method = builder.method
        body = builder.body

        j_2.x(urlBuilder, builder.urlBuilder)
        // re-assigns the copied segments through the property
        urlBuilder.segments = urlBuilder.segments

        y1_2.a(headers, builder.headers)

        // The keys are snapshotted with toList before copying. Entries that only this builder
        // holds are kept, except ExecutionKey, which the earlier attribute call cleared when the
        // source lacked it.
        for (key in builder.attributes.allKeys.toList()) {
            @Suppress("UNCHECKED_CAST")
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }
}
