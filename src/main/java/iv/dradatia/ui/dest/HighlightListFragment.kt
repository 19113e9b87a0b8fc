package iv.dradatia.ui.dest

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDirections
import app.bible.BibleRepository
import app.bible.Verse
import app.ui.HighlightListProvider
import app.ui.binding.ScreenBinder
import base.ActionSheet
import iv.dradatia.R
import kotlinx.coroutines.launch

/**
 * The list of highlighted verses, newest first; a row's tap deletes its highlight, its menu opens
 * the journal actions. Bound by ScreenBinder kind 22.
 */
class HighlightListFragment : ActionSheet(R.layout.fragment_highlight_list) {

    /** Shared with the activity, through the store, extras and factory HighlightListProvider gives. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<HighlightListViewModel> = createViewModelLazy(
        HighlightListViewModel::class,
        HighlightListProvider(this, 0) as () -> ViewModelStore,
        HighlightListProvider(this, 1) as () -> CreationExtras,
        HighlightListProvider(this, 2) as () -> ViewModelProvider.Factory,
    )

    override fun viewBinder() = ScreenBinder(22, this)

    /** Shows the snack destination the given action leads to. */
    fun showSnack(directions: NavDirections) {
        navigate(directions)
    }

    /** Removes highlights from the database. */
    class HighlightListViewModel : ViewModel() {
        /** Deletes every highlight of [verse]. */
        fun deleteHighlight(verse: Verse) {
            viewModelScope.launch {
                val dao = BibleRepository.bibleDb.highlightVerseDao()
                val highlights = dao.loadVerseHighlights(verse.book, verse.chapter, verse)
                if (highlights.isNotEmpty()) {
                    dao.deleteAll(highlights)
                }
            }
        }
    }
}
