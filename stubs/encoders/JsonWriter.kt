// Stand-in for firebase-encoders-json's encoder set and writer (the served 18.0.1 keeps its writer,
// JsonValueObjectEncoderContext, package-private): the encoder set a JSON data encoder is built with, and the
// writer that encodes one object with it. Objects with an encoder in objectEncoders are
// written by it; anything else is written through org.json (maps, lists, strings, numbers, booleans).
package encoders

import java.io.Writer
import org.json.JSONObject

class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, (Any, JsonWriter) -> Unit>,
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> String>,
    @JvmField val fallbackEncoder: ((Any, JsonWriter) -> Unit)?,
    @JvmField val ignoreNullValues: Boolean,
)

class JsonWriter(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonWriter) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: ((Any, JsonWriter) -> Unit)?,
    private val ignoreNullValues: Boolean,
) {
    fun write(value: Any?): JsonWriter {
        when {
            value == null -> if (!ignoreNullValues) writer.write("null")
            objectEncoders[value.javaClass] != null -> objectEncoders.getValue(value.javaClass)(value, this)
            valueEncoders[value.javaClass] != null -> writer.write(JSONObject.quote(valueEncoders.getValue(value.javaClass)(value)))
            value is Map<*, *> || value is Collection<*> || value is String || value is Number || value is Boolean ->
                writer.write(JSONObject.wrap(value).let { if (it is String) JSONObject.quote(it) else it.toString() })
            fallbackEncoder != null -> fallbackEncoder.invoke(value, this)
            else -> throw com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
        }
        return this
    }

    fun finish() {
        writer.flush()
    }
}
