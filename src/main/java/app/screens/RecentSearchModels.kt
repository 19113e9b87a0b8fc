package app.screens

import app.ui.binding2.SearchScreenBinding
import app.ui.loadSearchResults
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.ui.dest.BibleSearchFragment
import kotlin.coroutines.Continuation

/**
 * The recent searches' builder, as the search screen's binder names it: each build of the list's
 * controller adds the saved searches, newest first, through loadSearchResults (SearchLoadCoroutine),
 * which also sets the screen's progress to RECENT or NOTHING while no search runs.
 */
class RecentSearchModels(
    completion: Continuation<Unit>?,
    private val fragment: BibleSearchFragment,
    private val binding: SearchScreenBinding,
) : suspend (EpoxyController) -> Unit {
    override suspend fun invoke(controller: EpoxyController) = controller.loadSearchResults(fragment, binding)
}
