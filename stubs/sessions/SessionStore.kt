// Stand-in for Firebase Sessions' session datastore pieces (under the recovered code's own names, which no served
// library has): the store's session generator, the details of one session, and the data the store emits.
package sessions

import java.util.UUID

class SessionStore(@JvmField val generator: SessionGenerator) {
    /** The same generator, under the name the corruption handler reads. */
    @JvmField
    val sessionGenerator: SessionGenerator = generator
}

/** Makes a new session: a fresh id, the first id kept from [current], the index counted on from it. */
class SessionGenerator {
    /** [generateNew], under the name the corruption handler calls. */
    fun generateSessionId(current: SessionDetails?): SessionDetails = generateNew(current)

    fun generateNew(current: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(
            id,
            current?.firstSessionId ?: id,
            if (current == null) 0 else current.sessionIndex + 1,
            System.currentTimeMillis() * 1000,
        )
    }
}

data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
)

data class SessionData(val sessionDetails: SessionDetails?, val backgroundTime: Any?, val processDataMap: Any?)
