package dao

import app.dao.DailyCheckInAmenDao
import iv.dradatia.db.DailyCheckInAmen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a check-in amen (CheckInCallback), then hands [collector] the number of check-ins and whether
 * the save added one (false when it replaced the day's row).
 */
class DailyCheckInAmenUpdate(
    private val dao: DailyCheckInAmenDao,
    private val checkIn: DailyCheckInAmen,
    private val collector: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val beforeCount = dao.countCheckIns()
        dao.insert(checkIn)
        val afterCount = dao.countCheckIns()
        @Suppress("UNCHECKED_CAST")
        (collector as suspend (Int, Boolean) -> Unit)(afterCount, afterCount > beforeCount)
    }
}
