package iv.dradatia.ui.dest

import androidx.lifecycle.lifecycleScope
import app.bible.SearchState
import app.ui.VerseSearchCoroutine
import app.ui.binding.ScreenBinder
import app.ui.binding2.SearchScreenBinding
import base.ActionSheet
import blueprint.extension.LocaleHolder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import iv.dradatia.R
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import models.DividerHorizontalModel

/**
 * Verse search (fragment_bible_search): the query field, the recent searches while nothing is
 * searched, and the matching verses once a search has run; ScreenBinder kind 14 binds it.
 */
class BibleSearchFragment : ActionSheet(R.layout.fragment_bible_search) {

    /** The text shown in the search field. */
    val query = MutableStateFlow("")

    /**
     * Progress of the search: RECENT or NOTHING while no search runs, then SEARCHING and
     * SEARCHED; a search publishes its verses only while this is at least SEARCHING.
     */
    val recentState = LocaleHolder<SearchState>(SearchState.RECENT, lifecycleScope, Dispatchers.Main)

    /** What the screen shows, by progress; the binder combines it with [resultState]. */
    val searchState: Flow<SearchState>
        get() = recentState

    /** Size of the last result: EMPTY, LIMIT (up to 1000 shown) or ALL. */
    val resultState = LocaleHolder<SearchState>(SearchState.NOTHING, lifecycleScope, Dispatchers.Main)

    /** The verses the last search found; nothing is sent before the first search ends. */
    val rangeState = LocaleHolder<List<Any?>>(null, lifecycleScope, Dispatchers.Main)

    /** The found verses, as the result list is built from them. */
    val results: Flow<List<Any?>>
        get() = rangeState

    /** The query the last search ran with; empty before the first search. */
    var lastQuery: String = ""

    /** Builds the result list; the binder sets it when the view is bound. */
    lateinit var resultController: EpoxyController

    /** The running search, if any. */
    private var searchJob: Job? = null

    /** Counts the dividers added, so that each divider model gets its own id. */
    private var dividerCount = 0L

    /** Stops the running search; its verses are then never published. */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    /**
     * Closes the current search: the running one stops, the query is emptied and the screen goes
     * back to its recent searches (as when its view is created).
     */
    fun closeSearch() {
        cancelSearch()
        lastQuery = ""
        query.value = ""
        publish(recentState, SearchState.RECENT)
    }

    /** Sets [holder]'s value at once for readers and sends it to its collectors. */
    private fun <T> publish(holder: LocaleHolder<T>, value: T) {
        holder.latest.set(value)
        holder.broadcast.tryEmit(value)
    }

    override fun viewBinder() = ScreenBinder(14, this)

    companion object {

        /**
         * Searches the verses for the binding's query: every word of it must match as a word
         * start, case ignored. An empty query shows the recent searches again.
         */
        @JvmStatic
        fun startSearch(fragment: BibleSearchFragment, binding: SearchScreenBinding) {
            val text = (binding.query ?: "").trim()
            fragment.cancelSearch()
            fragment.lastQuery = text
            fragment.query.value = text
            if (text.isEmpty()) {
                fragment.publish(fragment.recentState, SearchState.RECENT)
                return
            }
            fragment.publish(fragment.recentState, SearchState.SEARCHING)
            val patterns = ArrayList<String>()
            for (word in text.split(' ')) {
                if (word.isNotEmpty()) patterns.add("\\b" + Pattern.quote(word))
            }
            @Suppress("UNCHECKED_CAST")
            val search = VerseSearchCoroutine(fragment, patterns, null) as suspend CoroutineScope.() -> Unit
            fragment.searchJob = fragment.lifecycleScope.launch(Dispatchers.Default, block = search)
        }

        /** Runs the search for the text typed in the field, unless it is the last query again. */
        @JvmStatic
        fun onSearchSubmitted(fragment: BibleSearchFragment, binding: SearchScreenBinding) {
            val text = binding.searchInput.text.toString().trim()
            if (text.isNotEmpty() && text == fragment.lastQuery) return
            binding.setQuery(text)
            startSearch(fragment, binding)
        }

        /** Adds a thin divider after the model just added to [controller]. */
        @JvmStatic
        fun styleDivider(fragment: BibleSearchFragment, controller: ModelCollector) {
            val divider = DividerHorizontalModel()
            divider.id(fragment.dividerCount++)
            divider.dividerSrc = android.R.attr.listDivider
            divider.dividerSizeDP = 1.0f
            divider.marginStartDP = 16.0f
            divider.marginEndDP = 16.0f
            controller.add(divider)
        }
    }
}
