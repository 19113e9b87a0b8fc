/*
 * Holds a reminder's time of day and on/off flag and turns it into JSON through one of two shared
 * Json instances; the LocalTime is encoded by whatever contextual serializer the chosen instance
 * registers.
 */
package iv.dradatia.model

import app.dispatch.JsonHolder
import java.time.LocalTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ReminderNotification(
    @Contextual
    val time: LocalTime,
    val enabled: Boolean,
) {
    fun toJson(): String = JsonHolder.json.encodeToString(serializer(), this)

    /** [toJson] under the name the preference converters call. */
    fun encode(): String = toJson()
    fun toAltJson(): String = JsonHolder.altJson.encodeToString(serializer(), this)

    companion object {
        // @JvmField exposes this preset as a static field to Java callers, whereas midday has no
        // @JvmField, so Java reaches it through the Companion getter.
        @JvmField val morning: ReminderNotification =
            ReminderNotification(time = LocalTime.of(8, 0), enabled = false)
        @JvmField val evening: ReminderNotification =
            ReminderNotification(time = LocalTime.of(21, 0), enabled = false)
        val midday: ReminderNotification =
            ReminderNotification(time = LocalTime.of(12, 30), enabled = true)
    }
}
