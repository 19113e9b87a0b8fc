/*
 * Records a night prayer's date and Bible verse, whose defaults, LocalDate.MIN and an empty verse,
 * make a default-built instance equal EMPTY.
 */
package iv.dradatia.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UsedNightPrayerInfo(
    @Contextual val localDate: LocalDate = LocalDate.MIN,
    val bibleVerse: String = "",
) {
    companion object {
        val EMPTY: UsedNightPrayerInfo = UsedNightPrayerInfo(localDate = LocalDate.MIN, bibleVerse = "")
    }
}
