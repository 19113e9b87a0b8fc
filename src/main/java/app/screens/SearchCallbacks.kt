package app.screens

import androidx.fragment.app.FragmentManager
import app.ui.binding2.SearchScreenBinding
import iv.dradatia.ui.dest.BibleSearchFragment

/**
 * The search screen's small callbacks, by [kind]: 0 and 1, called after the recent and the result
 * list are rebuilt, bring each to its top; 2 (a screen result) runs the search
 * again with the query in [binding].
 */
class SearchCallbacks(
    private val binding: SearchScreenBinding,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> binding.recentList.scrollToPosition(0)
            1 -> binding.resultList.scrollToPosition(0)
            else -> {
                val fragment = FragmentManager.findFragment<BibleSearchFragment>(binding.getRoot())
                BibleSearchFragment.startSearch(fragment, binding)
            }
        }
        return Unit
    }
}
