/*
 * Turns a pair of date-keyed devotion and prayer maps into one DailyAmenPair per day for `days`
 * consecutive dates from startDate. It then emits that list to `source`, with null for any side
 * lacking that date.
 */
package app.dao

import app.bible.DailyAmenPair
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class DailyAmenFlowMapper(
  val source: FlowCollector<List<DailyAmenPair>>,
  val days: Int,
  val startDate: LocalDate
) : FlowCollector<Pair<Map<LocalDate, DailyDevotionAmen>, Map<LocalDate, DailyPrayerAmen>>> {
  override suspend fun emit(value: Pair<Map<LocalDate, DailyDevotionAmen>, Map<LocalDate, DailyPrayerAmen>>) {
    val devotions = value.first
    val prayers = value.second
    val lst = arrayListOf<DailyAmenPair>()
    // With startDate 2024-03-01 and days 3, this covers Mar 1–3; if days is zero or negative, it
    // emits an empty list.
    repeat(days) { offset ->
      val day = startDate.plusDays(offset.toLong())
      val fr = devotions.get(day)
      val sc = prayers.get(day)
      lst.add(DailyAmenPair(day, fr, sc))
    }
    source.emit(lst)
  }
}
