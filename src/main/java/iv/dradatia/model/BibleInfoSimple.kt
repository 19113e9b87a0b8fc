/*
 * Book, chapter and verse reference in which every field has a default, so missing keys decode to
 * those defaults.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class BibleInfoSimple(
    val book: String = "",
    val chapter: Int = 0,
    val verse: Int = 0,
)
