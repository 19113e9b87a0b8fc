/*
 * Serializable chapter record: an Int chapter number with its ordered ParseVerse list.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class ParseChapter(val chapter: Int, val verses: List<ParseVerse>) {
  companion object
}
