/*
 * Copies a request body into an output stream, choosing the path by the body's runtime type.
 * Unknown types raise UnsupportedContentTypeException.
 */
package app.client.body

import io.ktor.client.call.UnsupportedContentTypeException
import kotlinx.coroutines.GlobalScope
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

val requestMethods: List<T8.u_2> = listOf(T8.u_2.b, T8.u_2.f)

suspend fun writeBody(content: U8.e_2, stream: OutputStream, context: CoroutineContext) {
    // use closes the stream after whichever branch runs, and also when the else branch throws.
    stream.use { output ->
        when (content) {
            is U8.c_2 -> output.write(content.d())
            is U8.d_2 -> ec.d(content.d(), output, Long.MAX_VALUE)
            is U8.a_2 -> {
                // the content writes into a channel whose data is then copied to the stream
                val channel = J6.w(GlobalScope, context, false) {
                    // The block receives the producer's scope, and the channel taken from the
                    // launched coroutine is the one this block fills.
                    content.a(this.a)
                }.b
                ec.d(channel, output, Long.MAX_VALUE)
            }
            is R8.c_2 -> Unit
            else -> throw UnsupportedContentTypeException(content)
        }
    }
}
