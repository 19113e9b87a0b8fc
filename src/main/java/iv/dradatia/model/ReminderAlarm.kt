package iv.dradatia.model

import app.bible.RepeatType
import app.dispatch.JsonHolder
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ReminderAlarm(
  @Contextual val time: LocalTime,
  @JvmField
  val enabled: Boolean,
  val weekdays: Boolean,
  val weekends: Boolean,
) {
  // Computed on access; throws when neither weekdays nor weekends is set.
  val recurrence: RepeatType
    get() = when {
      weekdays && weekends -> RepeatType.EVERY_DAY
      weekdays -> RepeatType.WEEKDAYS
      weekends -> RepeatType.WEEKENDS
      else -> throw IllegalStateException()
    }

  fun isActiveOn(time: OffsetDateTime): Boolean {
    if (!enabled) return false
    // Exhaustive over DayOfWeek, so no else is needed; only the weekday counts, not the time.
    return when (time.dayOfWeek) {
      DayOfWeek.MONDAY,
      DayOfWeek.TUESDAY,
      DayOfWeek.WEDNESDAY,
      DayOfWeek.THURSDAY,
      DayOfWeek.FRIDAY -> weekdays
      DayOfWeek.SATURDAY,
      DayOfWeek.SUNDAY -> weekends
    }
  }

  fun toJson(): String = JsonHolder.json.encodeToString(serializer(), this)

  /** [toJson] under the name the preference converters call. */
  fun encode(): String = toJson()

  companion object {
    val MORNING = ReminderAlarm(LocalTime.of(8, 0), true, true, true)
    // Disabled by default, unlike MORNING and EVENING.
    val NOON = ReminderAlarm(LocalTime.of(12, 0), false, true, true)
    val EVENING = ReminderAlarm(LocalTime.of(21, 0), true, true, true)

    /** The stored defaults of the three alarms: devotion in the morning, check-in at noon, prayer in the evening. */
    @JvmField val devotion: ReminderAlarm = MORNING
    @JvmField val checkIn: ReminderAlarm = NOON
    @JvmField val prayer: ReminderAlarm = EVENING

    fun fromJson(value: String): ReminderAlarm = JsonHolder.json.decodeFromString(serializer(), value)
  }
}
