/*
 * Builds search result rows into an Epoxy controller once the view model's state has reached
 * SEARCHED. It classifies the result count into a SearchState and emits it to the view model, then
 * adds rows for at most 1000 results. Each row shows the verse text with every match range in
 * bold, followed by a divider styling call.
 */
package app.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import bible.SearchResult
import blueprint.extension.currentValue
import blueprint.extension.emitValue
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.ui.dest.BibleSearchFragment
import kotlin.coroutines.Continuation
import app.bible.models.BibleSearchResultItemModel
import app.bible.SearchState

class SearchResultsBinder(
    private val fragment: BibleSearchFragment,
    completion: Continuation<Unit>?,
) : suspend (EpoxyController) -> Unit {

    override suspend fun invoke(controller: EpoxyController) {
        val h = fragment
        val l0 = h.viewModel
        val g = controller
        // The comparison follows SearchState's declared order; before SEARCHED, nothing is emitted
        // and no rows are added.
        if ((currentValue(l0) as SearchState) < SearchState.SEARCHED) {
            return
        }
        val e = currentValue(h.resultGroupFlow) as List<SearchResult>
        // For example, 0 results give EMPTY, 250 give LIMIT, and 1500 give ALL, of which only the
        // first 1000 become rows.
        val state = when (e.size) {
            0 -> SearchState.EMPTY
            in 1..1000 -> SearchState.LIMIT
            else -> SearchState.ALL
        }
        emitValue(l0, state)
        // at most 1000 results are shown
        for (p in e.take(1000)) {
            val verse = p.verse
            val s = verse.reference()
            val model = BibleSearchResultItemModel()
            // The reference serves as both id and title, so two results with the same reference
            // share an Epoxy id.
            model.id(s)
            model.title(s)
            val builder = SpannableStringBuilder()
            // Match ranges index into this verse text; range.last is inclusive, hence the +1 end.
            builder.append(p.verse.text)
            // bold every matched range
            p.matches.forEach { i ->
                builder.setSpan(StyleSpan(Typeface.BOLD), i.range.first, i.range.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            val string = SpannedString(builder)
            model.content(string)
            // Taps are delegated to ClickHandler with kind 3 and this verse.
            val click = ClickHandler(h, 3, verse)
            model.onClick(click)
            model.addTo(g)
            // Called after each row, so the divider styling runs once per result.
            BibleSearchFragment.styleDivider(h, g)
        }
    }
}
