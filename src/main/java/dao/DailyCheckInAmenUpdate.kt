package dao

import app.dao.CheckInCountFlow
import app.dao.DailyCheckInAmenDao
import iv.dradatia.db.DailyCheckInAmen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a check-in amen (CheckInCallback) as a coroutine to launch: runs [CheckInCountFlow], which hands
 * [collector] the number of check-ins and whether the save added one (false when it replaced the day's row).
 */
class DailyCheckInAmenUpdate(
    private val dao: DailyCheckInAmenDao,
    private val checkIn: DailyCheckInAmen,
    private val collector: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        dao.CheckInCountFlow(checkIn, collector as suspend (Int, Boolean) -> Unit)
}
