package app.dispatch

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The app's JSON formats. [json] (also reached as [primary], [secondary] and [altJson]) reads the
 * assets, preferences and remote config: unknown keys are skipped, defaults are written, and the
 * java.time values marked @Contextual are ISO-8601 strings. [INSTANCE] is the library's default
 * format.
 */
class JsonHolder private constructor() {

    /** A java.time value as its ISO-8601 text. */
    private class IsoSerializer<T : Any>(
        name: String,
        private val parse: (String) -> T,
    ) : KSerializer<T> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(value.toString())
        override fun deserialize(decoder: Decoder): T = parse(decoder.decodeString())
    }

    companion object {
        @JvmField
        val INSTANCE: Json = Json.Default

        @JvmField
        val json: Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            serializersModule = SerializersModule {
                contextual(LocalTime::class, IsoSerializer("java.time.LocalTime", LocalTime::parse))
                contextual(LocalDate::class, IsoSerializer("java.time.LocalDate", LocalDate::parse))
                contextual(OffsetDateTime::class, IsoSerializer("java.time.OffsetDateTime", OffsetDateTime::parse))
            }
        }

        @JvmField
        val primary: Json = json

        @JvmField
        val secondary: Json = json

        @JvmField
        val altJson: Json = json
    }
}
