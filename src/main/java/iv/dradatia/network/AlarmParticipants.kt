package iv.dradatia.network

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The API's answer to "<alarm>/participants?date=yyyy-MM-dd": how many people joined that alarm
 * on that date.
 */
@Serializable
data class AlarmParticipants(
    @Contextual val date: LocalDate = LocalDate.MIN,
    val count: Int = 0,
)
