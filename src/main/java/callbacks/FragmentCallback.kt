package callbacks

import androidx.fragment.app.Fragment
import iv.dradatia.ui.dest.BibleSearchFragment

/**
 * A callback into [fragment], picked by [kind]. Kind 9 (the search screen's range sheet): the value
 * is a book name, and the search results are limited to that book's verses.
 */
class FragmentCallback(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> (fragment as BibleSearchFragment).showRange(value as String)
            else -> throw IllegalArgumentException("FragmentCallback kind $kind")
        }
    }
}
