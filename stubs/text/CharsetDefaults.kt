// Adapter: the recovered code's name for the default charset of ktor's content negotiation (UTF-8).
package text

import java.nio.charset.Charset

object CharsetDefaults {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
