/*
 * Serializable holder pairing a book name with its list of ParseChapter.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class ParseBook (
    val book: String,
    val chapters: List<ParseChapter>
)
