package app.screens

import app.bible.SearchState
import app.ui.binding2.SearchScreenBinding
import iv.dradatia.ui.dest.BibleSearchFragment
import kotlin.coroutines.Continuation

/**
 * Shows the search screen's state, from the pair (progress, result size): the result size once a
 * search has ended, the progress before. A state before SEARCHING stops the running search; each
 * state plays its own frames of the loading animation.
 */
class SearchStateUpdate(
    completion: Continuation<Unit>?,
    private val fragment: BibleSearchFragment,
    private val binding: SearchScreenBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val pair = value as Pair<*, *>
        val progress = pair.first as SearchState
        val state = if (progress >= SearchState.SEARCHED) pair.second as SearchState else progress
        if (state < SearchState.SEARCHING) fragment.cancelSearch()
        binding.setViewModel(state)
        when (state) {
            SearchState.RECENT -> binding.loadingAnimation.setMinAndMaxFrame(1, 1)
            SearchState.SEARCHING, SearchState.SEARCHED -> binding.loadingAnimation.setMinAndMaxFrame(0, 38)
            SearchState.EMPTY -> binding.loadingAnimation.setMinAndMaxFrame(12, 239)
            else -> {}
        }
    }
}
