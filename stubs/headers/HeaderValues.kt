// Adapter: the recovered code's name for ktor's header value parser (io.ktor.http.parseHeaderValue).
package headers

import io.ktor.http.HeaderValue
import io.ktor.http.parseHeaderValue

object HeaderValues {
    @JvmStatic
    fun parse(text: String?): List<HeaderValue> = parseHeaderValue(text)
}
