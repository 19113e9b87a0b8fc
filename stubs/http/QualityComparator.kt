// Adapter: orders ktor header values by quality, highest first, as ktor's parseAndSortHeader does.
package http

import io.ktor.http.HeaderValue

class QualityComparator : Comparator<HeaderValue> {
    override fun compare(a: HeaderValue, b: HeaderValue): Int = b.quality.compareTo(a.quality)
}
