/*
 * Serializable verse record, an Int number and its text, kept in ParseChapter.verses.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class ParseVerse(val verse: Int, val text: String) {
  companion object
}
