package iv.dradatia.ui.dest

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.bible.BibleRepository
import app.bible.SearchState
import app.ui.VerseSearchCoroutine
import app.ui.binding.ScreenBinder
import app.ui.binding2.SearchScreenBinding
import bible.SearchResult
import base.ActionSheet
import blueprint.extension.LocaleHolder
import blueprint.extension.nextModelId
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import iv.dradatia.R
import java.time.OffsetDateTime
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

    /**
     * The query with the verses it shows (the results of the last search, limited to the chosen
     * book), by query: the recent searches follow its first, the title and the result list read the
     * second's entry for the first.
     */
    val query = MutableStateFlow<Pair<String, Map<String, List<SearchResult>>>>("" to emptyMap())

    /**
     * The screen's state: RECENT or NOTHING while no search runs, then SEARCHING and SEARCHED,
     * then the size of the result (EMPTY, LIMIT up to 1000 shown, or ALL); a search publishes its
     * verses only while this is at least SEARCHING.
     */
    val recentState = LocaleHolder<SearchState>(SearchState.RECENT, lifecycleScope, Dispatchers.Main)

    /** The same state, under the name the result list's builder reads and writes it by. */
    val viewModel: LocaleHolder<SearchState>
        get() = recentState

    /** The state as the screen shows it. */
    val searchState: Flow<SearchState>
        get() = recentState

    /** Every verse the last search found, as the search publishes them; the range sheet lists their books. */
    val rangeState = LocaleHolder<List<SearchResult>>(null, lifecycleScope, Dispatchers.Main)

    /** The found verses that the result list shows: those of the chosen book, or all. */
    val resultGroupFlow = LocaleHolder<List<SearchResult>>(emptyList(), lifecycleScope, Dispatchers.Main)

    /** The shown verses, as the result list is rebuilt from them. */
    val results: Flow<List<SearchResult>>
        get() = resultGroupFlow

    /** The shown verses, with which the state is shown again. */
    val resultState: Flow<List<SearchResult>>
        get() = resultGroupFlow

    /** The book the range sheet limits the results to; null for every book. */
    var range: String? = null

    /** The query the last search ran with; empty before the first search. */
    var lastQuery: String = ""

    /** Builds the result list; the binder sets it when the view is bound. */
    lateinit var resultController: EpoxyController

    /** The running search, if any. */
    private var searchJob: Job? = null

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
        query.value = "" to emptyMap()
        publish(recentState, SearchState.RECENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The verses of each search go to the result list, within the chosen range.
        lifecycleScope.launch { rangeState.collect { showRange(range) } }
    }

    /** Limits the shown verses to [book]'s (all for null) and shows them under the query. */
    fun showRange(book: String?) {
        range = book
        val found = rangeState.latest.get().orEmpty()
        val shown = if (book == null) found else found.filter { it.verse.chapter.book.name == book }
        publish(resultGroupFlow, shown)
        query.value = lastQuery to mapOf(lastQuery to shown)
    }

    /** Sets [holder]'s value at once for readers and sends it to its collectors. */
    private fun <T> publish(holder: LocaleHolder<T>, value: T) {
        holder.latest.set(value)
        holder.broadcast.tryEmit(value)
    }

    override fun viewBinder() = ScreenBinder(14, this)

    /** The activity's view models, under the names the view-model producers (app.ui.ViewModelSupplier) call. */
    fun P() = ActivityViewModels(requireActivity())

    /** [activity]'s view-model store (d), creation extras (b) and factory (j). */
    class ActivityViewModels(private val activity: ComponentActivity) {
        fun d() = activity.viewModelStore
        fun b() = activity.defaultViewModelCreationExtras
        fun j() = activity.defaultViewModelProviderFactory
    }

    companion object {

        /**
         * Searches the verses for the binding's query: a verse is found when any word of it
         * matches as a word start, case ignored. An empty query shows the recent searches again.
         */
        @JvmStatic
        fun startSearch(fragment: BibleSearchFragment, binding: SearchScreenBinding) {
            val text = (binding.query ?: "").trim()
            // The field (the binding's hint) shows the query searched: emptied by clear, filled by a recent search.
            binding.setHint(text)
            fragment.cancelSearch()
            fragment.lastQuery = text
            fragment.range = null
            fragment.query.value = text to emptyMap()
            if (text.isEmpty()) {
                fragment.publish(fragment.recentState, SearchState.RECENT)
                return
            }
            fragment.publish(fragment.recentState, SearchState.SEARCHING)
            // The query joins the recent searches (the Search table), newest first.
            val recent = app.dao.SearchResult(text, OffsetDateTime.now())
            fragment.lifecycleScope.launch { BibleRepository.bibleDb.searchDao().insert(arrayOf(recent)) }
            val patterns = ArrayList<String>()
            for (word in text.split(' ')) {
                if (word.isNotEmpty()) patterns.add("\\b" + Pattern.quote(word))
            }
            @Suppress("UNCHECKED_CAST")
            val search = VerseSearchCoroutine(fragment, patterns, null) as suspend CoroutineScope.() -> Unit
            fragment.searchJob = fragment.lifecycleScope.launch(Dispatchers.Default, block = search)
        }

        /**
         * Runs the search for the binding's query (the text typed in the field, or empty from the
         * clear button), unless it is the last query again.
         */
        @JvmStatic
        fun onSearchSubmitted(fragment: BibleSearchFragment, binding: SearchScreenBinding) {
            val text = (binding.query ?: "").trim()
            if (text.isNotEmpty() && text == fragment.lastQuery) return
            binding.setQuery(text)
            startSearch(fragment, binding)
        }

        /** Adds a thin divider after the model just added to [controller]. */
        @JvmStatic
        fun styleDivider(fragment: BibleSearchFragment, controller: ModelCollector) {
            val divider = DividerHorizontalModel()
            // Counted within each build (as the recovered dividers are), so a rebuild keeps the ids and
            // Epoxy does not take the dividers out and in again.
            divider.id(nextModelId(controller))
            // A colour, as the recovered dividers' (BuildModelsContinuation.addDivider): the binding tints with it.
            divider.dividerSrc = R.color.color_7f060349
            divider.dividerSizeDP = 1.0f
            divider.marginStartDP = 16.0f
            divider.marginEndDP = 16.0f
            controller.add(divider)
        }
    }
}
