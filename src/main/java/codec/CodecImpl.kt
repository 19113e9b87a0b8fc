package codec

import java.io.InputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The JSON [Codec]: the stream's UTF-8 text parsed into a JSON element. */
class CodecImpl : Codec {
    override fun decode(stream: InputStream, options: ParseOptions): JsonElement {
        val json = Json { isLenient = options.lenient }
        val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        return json.parseToJsonElement(text)
    }
}
