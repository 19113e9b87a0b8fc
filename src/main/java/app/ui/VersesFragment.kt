package app.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RecyclerViewBinding
import base.ActionSheet
import app.bible.Chapter
import app.bible.ui.BibleViewModel
import app.viewmodel.ListViewModel
import app.ui.binding.ScreenBinder
import iv.dradatia.ui.DradaTiaActivity
import kotlinx.coroutines.flow.MutableStateFlow
import iv.dradatia.R

class VersesFragment : ActionSheet(R.layout.fragment_verses) {

    @JvmField val listViewModel = activityViewModels<ListViewModel>()
    val readerViewModel: BibleViewModel by activityViewModels()

    /**
     * requireContext() throws before attach, so these must not be touched earlier.
     */
    val layoutManager by lazy { LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false) }
    val adapter by lazy { VerseAdapter(requireContext(), layoutManager) }
    val material3SegmentedDrawables by lazy { Material3RecyclerViewSegmentedDrawables(requireContext()) }

    /**
     * The book name and chapter number this page shows, from its arguments (BOOK_KEY, CHAPTER_KEY);
     * read once on first use.
     */
    val book: Lazy<String> = lazy { ArgumentSupplier(this, 0)() as String }
    val chapterNumber: Lazy<Int> = lazy { ArgumentSupplier(this, 1)() as Int }

    /** The chapter this page shows (ArgumentSupplier kind 3), looked up in the Bible loaded now (a translation swap). */
    val chapter: Chapter get() = ArgumentSupplier(this, 3)() as Chapter

    /** Maps verse numbers to the layout position they appear at in the current list. */
    val positionsByVerse = mutableMapOf<Int, Int>()

    /** The reading position shared with the reading screen, for ScreenBinder kind 15. */
    fun readerViewModel(): BibleViewModel = readerViewModel

    /** The chapter this page shows, for ScreenBinder kind 15. */
    fun chapter(): Chapter = chapter

    /** The main activity's app-wide state (bars, text settings); throws in another host. */
    val appStateViewModel
        get() = (requireActivity() as DradaTiaActivity).appStateViewModel

    /**
     * The verse to bring into view once the verses are shown, paired with its number (ScreenBinder
     * kind 15 reads the second); (null, null) when none is pending.
     */
    val scrollTarget = MutableStateFlow<Pair<Any?, Int?>>(Pair(null, null))

    override fun viewBinder(): (RecyclerViewBinding) -> Unit = { binding ->
        ScreenBinder(15, this)(binding)
    }

    companion object {
        /** [syncVisibleVerse] under the name the list's scroll-state observer (SettingsObserver kind 1) calls. */
        @JvmStatic
        fun restoreState(binding: RecyclerViewBinding, fragment: VersesFragment) = syncVisibleVerse(binding, fragment)

        @JvmStatic
        fun syncVisibleVerse(
            binding: RecyclerViewBinding,
            fragment: VersesFragment,
        ) {
            // If no item is fully visible, or the layout manager is not a LinearLayoutManager,
            // this yields NO_POSITION (-1). No verse then matches, and the reader's verse stays as
            // it was.
            val firstPosition = ((binding.recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
                ?: RecyclerView.NO_POSITION)
                .coerceAtLeast(RecyclerView.NO_POSITION)

            // The lowest verse number laid out at the first fully visible position
            val firstVerse = fragment.positionsByVerse.filter { it.value == firstPosition }.keys.minOrNull()
                ?: return
            val reader = fragment.readerViewModel
            // A chapter that the assets ship without verses (README, Data) has none to bring into step.
            val newVerse = fragment.chapter.verses.getOrNull(firstVerse) ?: return
            // Writes only when the verse actually changes, so repeated binds with the same top
            // verse leave visibleVerse untouched.
            if (reader.visibleVerse != newVerse) reader.visibleVerse = newVerse
        }
    }
}
