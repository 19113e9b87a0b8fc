package callbacks

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.SearchScreenBinding
import bible.SearchResult
import iv.dradatia.ui.dest.BibleSearchFragment

/**
 * A callback into [fragment], picked by [kind]. Kind 9 (the search screen's range sheet): the value
 * is a book name, and the search results scroll to the first verse found in that book.
 */
class FragmentCallback(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> scrollResultsToBook(value as String)
            else -> throw IllegalArgumentException("FragmentCallback kind $kind")
        }
    }

    private fun scrollResultsToBook(book: String) {
        val binding = DataBindingUtil.findBinding<SearchScreenBinding>(fragment.view ?: return) ?: return
        val results = ((fragment as BibleSearchFragment).rangeState.latest.get() as List<*>?).orEmpty()
        val index = results.indexOfFirst { (it as SearchResult).verse.chapter.book.name == book }
        if (index < 0) return
        // Each result row is followed by its divider, so the result at index i is at row 2 * i.
        (binding.resultList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index * 2, 0)
    }
}
