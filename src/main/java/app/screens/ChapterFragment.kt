package app.screens

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.bible.BibleRepository
import app.bible.Chapter
import app.bible.ui.BibleViewModel
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import iv.dradatia.ui.DradaTiaActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One chapter's verses (fragment_bible_view), a page of the reading screen's chapter pager, made
 * with [newInstance]; ScreenBinder kind 15 binds it.
 */
class ChapterFragment : ActionSheet(R.layout.fragment_bible_view) {

    /** The reading position, held by the activity and shared with the reading screen. */
    private val readingViewModel: Lazy<BibleViewModel> = activityViewModels()

    fun readerViewModel(): BibleViewModel = readingViewModel.value

    /** The chapter named by the arguments; throws when they name none. */
    fun chapter(): Chapter {
        val arguments = requireArguments()
        return BibleRepository.getChapter(arguments.getInt(ARG_CHAPTER), arguments.getString(ARG_BOOK)!!)
    }

    /** The main activity's app-wide state (bars, text settings); throws in another host. */
    val appStateViewModel
        get() = (requireActivity() as DradaTiaActivity).appStateViewModel

    /** The verse number to bring into view once the verses are shown; null when none is pending. */
    val scrollTarget = MutableStateFlow<Int?>(null)

    override fun viewBinder() = ScreenBinder(15, this)

    companion object {
        const val ARG_BOOK = "book"
        const val ARG_CHAPTER = "chapter"

        /** A page for [chapter]: the book's id and the chapter's number go in its arguments. */
        @JvmStatic
        fun newInstance(chapter: Chapter): ChapterFragment {
            val fragment = ChapterFragment()
            fragment.arguments = bundleOf(ARG_BOOK to chapter.book.id, ARG_CHAPTER to chapter.number)
            return fragment
        }
    }
}
