package iv.dradatia.ui.dest

import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R

/**
 * The journal: one page per week since install, with previous/next buttons. Bound by ScreenBinder
 * kind 24.
 */
class JournalListFragment : ActionSheet(R.layout.fragment_journal_list) {

    /** Where this list places its journal-list ad unit among the pages' units; rotates per list. */
    val adSlot: Int = nextAdSlot++

    override fun viewBinder() = ScreenBinder(24, this)

    companion object {
        private var nextAdSlot = 0
    }
}
