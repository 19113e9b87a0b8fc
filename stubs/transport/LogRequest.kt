// Stand-ins for Google datatransport's CCT log request and response (under the recovered code's own names, which
// the served libraries do not have). The response body is JSON whose "nextRequestWaitMillis" (a number or a string
// such as "3.5s") says how long to wait before the next request.
package transport

import java.io.Reader
import org.json.JSONObject

class LogRequest(@JvmField val logs: List<Any?>)

class LogResponse(@JvmField val value: Long)

object ResponseParser {
    @JvmStatic
    fun parse(reader: Reader): LogResponse {
        val json = JSONObject(reader.readText())
        val wait = json.opt("nextRequestWaitMillis")
        val millis = when (wait) {
            is Number -> wait.toLong()
            is String -> if (wait.endsWith("s")) (wait.dropLast(1).toDouble() * 1000).toLong() else wait.toLong()
            else -> 0L
        }
        return LogResponse(millis)
    }
}
