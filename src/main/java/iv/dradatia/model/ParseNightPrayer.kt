/*
 * Serializable record holding two strings, bibleVerse and verseText, for a night prayer.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class ParseNightPrayer(val bibleVerse: String, val verseText: String) {
  companion object
}
