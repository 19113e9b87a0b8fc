package blueprint.extension

import java.time.OffsetDateTime

object TimeExtensions {
    /** Read by callers only to touch this object; it carries no value. */
    const val marker = 0

    /** The current time with the device's offset. */
    @JvmStatic
    fun now(): OffsetDateTime = OffsetDateTime.now()
}
