package codec

import java.io.InputStream

/** Reads a value from a stream of text. */
interface Codec {
    fun decode(stream: InputStream, options: ParseOptions): Any?
}
