package iv.dradatia.network

import kotlinx.serialization.Serializable

/** The API's answer to "<alarm>/participants" for a date: how many took part that day. */
@Serializable
data class AlarmParticipants(val count: Int = 0)
