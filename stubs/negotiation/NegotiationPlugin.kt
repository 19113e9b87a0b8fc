// Adapter: the recovered code's names for ktor's ContentNegotiation plugin and its logger.
package negotiation

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

typealias NegotiationPlugin = io.ktor.client.plugins.contentnegotiation.ContentNegotiation

object NegotiationLog {
    @JvmField
    val LOGGER: Logger = KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
}
