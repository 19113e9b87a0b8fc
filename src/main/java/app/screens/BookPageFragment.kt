package app.screens

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.dest.BibleBookChooseFragment

/** The chooser's first page: the books of the Bible; bound by ScreenBinder kind 9. */
class BookPageFragment : ActionSheet(R.layout.fragment_bible_book_choose_filter) {

    /** The chooser's state, held by the back stack entry of the chooser's graph (as the chooser's own). */
    val chooseViewModel: BibleBookChooseFragment.BookChooseViewModel by viewModels({
        findNavController().getBackStackEntry(R.id.review_checkin_retry)
    })

    override fun viewBinder() = ScreenBinder(9, this)

    /** [chooseViewModel] as the book list's models (app/ui/ChapterMenuTask) read it. */
    @JvmField
    val viewModel: Lazy<BibleBookChooseFragment.BookChooseViewModel> = lazy { chooseViewModel }
}
