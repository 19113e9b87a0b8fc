/*
 * Copies bytes from a read channel into the writer scope's channel through a pooled buffer,
 * calling sink after each chunk with the running total and the limit. When the source ends, the
 * writer channel is closed with the source's close cause.
 */
package app.channel

import io.ktor.utils.io.pool.ByteArrayPool as BufferPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope

suspend fun copyChannel(
    scope: WriterScope,
    byteLimit: Long?,
    source: ByteReadChannel,
    sink: suspend (Long, Long) -> Unit
) {
    val buffer = BufferPool.borrow()
    try {
        // A null byteLimit reaches sink as -1.
        var limit = byteLimit ?: -1L
        var totalWritten = 0L
        while (true) {
            if (source.isClosedForRead) break
            val readCount = source.readAvailable(buffer, 0, buffer.size)
            if (readCount == -1) break

            scope.channel.writeFully(buffer, 0, readCount)

            totalWritten += readCount

            sink(totalWritten, limit)
        }

        val cause = source.closedCause
        scope.channel.close(cause)
        // Report once even when the source delivered nothing
        if (cause == null && totalWritten == 0L) {
            sink(totalWritten, limit)
        }
    } finally {
        // Returns the buffer to the pool even when a read, write or sink call throws.
        BufferPool.recycle(buffer)
    }
}
