/*
 * Reads devotion and prayer amens from BibleDB. hasNoAmen queries prayers only once devotions are
 * found empty. observeDailyAmens reduces each table's rows to the latest one per local date, then
 * combines both flows. It passes the result to DateFlowCollector with the day count and start
 * date.
 */
package app.dao

import iv.dradatia.db.BibleDB
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

object DailyAmenRepository {
  suspend fun hasNoAmen(): Boolean {
    if (!BibleDB.instance.devotionAmenDao().isDevotionsEmpty()) {
      return false
    }

    return BibleDB.instance.prayerAmenDao().hasNoPrayers()
  }

  fun observeDailyAmens(
    type: BibleType,
    start: OffsetDateTime,
    end: OffsetDateTime
  ): DateFlowCollector {
    val startDate = start.toLocalDate()
    // The count includes both ends: start Mar 1 and end Mar 3 gives between = 2, plus 1, so 3
    // days.
    val days = ChronoUnit.DAYS.between(startDate, end.toLocalDate()).toInt() + 1

    val devotions = BibleDB.instance.devotionAmenDao()
      .observeDevotionAmens(type, start, end)
      .map { list ->
        list
          .groupBy { it.createdAt.toLocalDate() }
          .mapValues { (_, ls) ->
            ls.maxBy { it.createdAt }
          }
      }

    val prayers = BibleDB.instance.prayerAmenDao()
      .observePrayersBetween(type, start, end)
      .map { list ->
        list
          .groupBy { it.createdAt.toLocalDate() }
          .mapValues { (_, ls) ->
            ls.maxBy { it.createdAt }
          }
      }

    // combine waits until both flows have emitted once, then re-pairs the latest maps whenever
    // either flow changes.
    val dailyAmens = devotions.combine(prayers) { d, p -> d to p }

    return DateFlowCollector(
      dailyAmens,
      days,
      startDate
    )
  }
}
