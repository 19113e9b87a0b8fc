package app.screens

import app.bible.SearchState
import app.bible.models.BibleSearchItemModel
import app.dao.SearchResult
import app.ui.ClickHandler
import app.ui.binding2.SearchScreenBinding
import com.airbnb.epoxy.ModelCollector
import iv.dradatia.ui.dest.BibleSearchFragment
import kotlin.coroutines.Continuation

/**
 * The recent searches' rows, from the bound values (the saved searches, newest first, and the
 * query): while the query is empty every saved search is shown, else those containing it. While no
 * search runs, the screen's progress becomes RECENT when there are rows and NOTHING when there are
 * none. A row's tap runs its search again (ClickHandler kind 0).
 */
class RecentSearchModels(
    completion: Continuation<Unit>?,
    private val fragment: BibleSearchFragment,
    private val binding: SearchScreenBinding,
) : suspend (ModelCollector, List<Any?>) -> Unit {
    override suspend fun invoke(collector: ModelCollector, values: List<Any?>) {
        val saved = values[0] as List<*>
        val query = (values.getOrNull(1) as String?).orEmpty()
        val shown = saved.map { (it as SearchResult).text }
            .filter { query.isEmpty() || it.contains(query, ignoreCase = true) }
        val recentState = fragment.recentState
        if ((recentState.latest.get() ?: SearchState.RECENT) < SearchState.SEARCHING) {
            val state = if (shown.isNotEmpty()) SearchState.RECENT else SearchState.NOTHING
            recentState.latest.set(state)
            recentState.broadcast.tryEmit(state)
        }
        for (text in shown) {
            val model = BibleSearchItemModel()
            model.id(text)
            model.text = text
            model.onClick = ClickHandler(binding, text, fragment, 0)
            collector.add(model)
            BibleSearchFragment.styleDivider(fragment, collector)
        }
    }
}
