package app.screens

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bible.Chapter
import app.bible.ui.BibleViewModel
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.dest.BibleBookChooseFragment

/** The chooser's second page: the chapters of the chosen book; bound by ScreenBinder kind 10. */
class ChapterPageFragment : ActionSheet(R.layout.fragment_bible_book_choose_chapter) {

    /** The chooser's state, held by the back stack entry of the chooser's graph (as the chooser's own). */
    val chooseViewModel: BibleBookChooseFragment.BookChooseViewModel by viewModels({
        findNavController().getBackStackEntry(R.id.review_checkin_retry)
    })

    /** The reading position, held by the activity. */
    val readingViewModel by activityViewModels<BibleViewModel>()

    /** Opens [chapter] in the reader, at its first verse, and closes the chooser. */
    fun choose(chapter: Chapter) {
        chapter.verses.firstOrNull()?.let { readingViewModel.selectVerse(it) }
        findNavController().popBackStack()
    }

    override fun viewBinder() = ScreenBinder(10, this)
}
