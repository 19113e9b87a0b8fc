package app.screens

import androidx.fragment.app.viewModels
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.dest.BibleBookChooseFragment

/** The chooser's first page: the books of the Bible; bound by ScreenBinder kind 9. */
class BookPageFragment : ActionSheet(R.layout.fragment_bible_book_choose_filter) {

    /** The chooser's state, held by the chooser screen this page belongs to. */
    val chooseViewModel: BibleBookChooseFragment.BookChooseViewModel by viewModels({ requireParentFragment() })

    override fun viewBinder() = ScreenBinder(9, this)

    /** [chooseViewModel] as the book list's models (app/ui/ChapterMenuTask) read it. */
    @JvmField
    val viewModel: Lazy<BibleBookChooseFragment.BookChooseViewModel> = lazy { chooseViewModel }
}
