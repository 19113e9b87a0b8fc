/*
 * An app version's name and code, with DEFAULT holding an empty name and code 0.
 */
package iv.dradatia.model

import kotlinx.serialization.Serializable

@Serializable
data class Version(
    val name: String = "",
    val code: Int = 0,
) {
    companion object {
        val DEFAULT: Version = Version()
    }
}
