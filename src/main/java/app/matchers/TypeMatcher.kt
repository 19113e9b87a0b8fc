package app.matchers

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

/**
 * Content-type matchers of the API client; [kind] selects one. 9: matches the content types that
 * match [contentType] (the negotiation's matcher for a non-JSON type).
 */
class TypeMatcher(
    val kind: Int,
    val contentType: ContentType,
) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = when (kind) {
        9 -> contentType.match(this.contentType)
        else -> throw IllegalArgumentException("TypeMatcher kind $kind")
    }
}
