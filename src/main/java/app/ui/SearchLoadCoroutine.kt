/*
 * Loads stored searches into the Epoxy controller as clickable rows, each followed by a divider,
 * after settling the recent-search state. Each row's click uses ClickHandler kind 0, which puts
 * the row's text into bibleRepository's query and starts a search.
 */
package app.ui

import app.bible.BibleRepository
import app.bible.SearchState
import app.bible.models.BibleSearchItemModel_
import app.ui.binding2.SearchScreenBinding
import blueprint.extension.currentValue
import blueprint.extension.emitValue
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.ui.dest.BibleSearchFragment

internal suspend fun EpoxyController.loadSearchResults(holder: BibleSearchFragment, bibleRepository: SearchScreenBinding) {
    val recentState = holder.recentState
    val searchResults = BibleRepository
        .bibleDb
        .searchDao()
        .searchResults()

    // Only states ordered before SEARCHING are replaced, so an active search keeps its state.
    if (recentState.currentValue() < SearchState.SEARCHING) {
        recentState.emitValue(if (searchResults.isNotEmpty()) SearchState.RECENT else SearchState.NOTHING)
    }

    for (result in searchResults) {
        val text = result.text
        BibleSearchItemModel_()
            .id(text)
            .text(text)
            .onClick(ClickHandler(bibleRepository, text, holder, 0))
            .addTo(this@loadSearchResults)

        BibleSearchFragment.styleDivider(holder, this@loadSearchResults)
    }
}
