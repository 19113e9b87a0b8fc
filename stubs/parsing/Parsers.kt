// Adapter: the recovered code's name for ktor's ContentType.parse, which yields null for an unparsable value.
package parsing

import io.ktor.http.ContentType

object Parsers {
    @JvmStatic
    fun parseContentType(text: String): ContentType? = try {
        ContentType.parse(text)
    } catch (e: Exception) {
        null
    }
}
