package app.screens

import androidx.fragment.app.FragmentManager
import app.ui.binding2.SearchScreenBinding
import com.airbnb.epoxy.EpoxyController
import iv.dradatia.ui.dest.BibleSearchFragment

/**
 * The search screen's small callbacks, by [kind]: 0 and 1 set up the recent and the result list's
 * controller so that each rebuilt list starts at its top; 2 (a screen result) runs the search
 * again with the query in [binding].
 */
class SearchCallbacks(
    private val binding: SearchScreenBinding,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as EpoxyController).addModelBuildListener { binding.recentList.scrollToPosition(0) }
            1 -> (value as EpoxyController).addModelBuildListener { binding.resultList.scrollToPosition(0) }
            else -> {
                val fragment = FragmentManager.findFragment<BibleSearchFragment>(binding.getRoot())
                BibleSearchFragment.startSearch(fragment, binding)
            }
        }
        return Unit
    }
}
