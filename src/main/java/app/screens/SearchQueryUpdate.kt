package app.screens

import app.ui.binding2.SearchScreenBinding
import iv.dradatia.ui.dest.BibleSearchFragment
import kotlin.coroutines.Continuation

/** Shows each query of the search screen in its field, unless the field already holds it. */
class SearchQueryUpdate(
    completion: Continuation<Unit>?,
    private val fragment: BibleSearchFragment,
    private val binding: SearchScreenBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val query = value as String
        if (binding.query != query) binding.setQuery(query)
    }
}
