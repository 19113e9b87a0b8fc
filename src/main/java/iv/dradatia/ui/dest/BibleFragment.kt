package iv.dradatia.ui.dest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.bible.BibleRepository
import app.bible.ReadType
import app.bible.ui.BibleViewModel
import app.ui.BibleFragmentAccessor
import app.ui.VersesFragment
import app.ui.binding.ScreenBinder
import base.ActionSheet
import callbacks.MarkCallback
import iv.dradatia.R
import iv.dradatia.ui.DradaTiaActivity
import viewmodels.BiblePanelViewModel

/**
 * The reading screen (fragment_bible): the chapter pager with the book and translation titles and
 * the previous/next chapter buttons; ScreenBinder kind 12 binds it. Its pages' read marks call it
 * back ([MarkCallback]): a tap marks the page's chapter read.
 */
@Suppress("UNCHECKED_CAST")
class BibleFragment : ActionSheet(R.layout.fragment_bible), MarkCallback {

    /**
     * The reading position and the panel state (a back press first closes an open panel), both held by the
     * activity, whose store, factory and creation extras [BibleFragmentAccessor] gives (kinds 0-2 and 3-5).
     */
    @JvmField
    val readingViewModel: Lazy<BibleViewModel> = ViewModelLazy(
        BibleViewModel::class,
        BibleFragmentAccessor(this, 0) as () -> ViewModelStore,
        BibleFragmentAccessor(this, 2) as () -> ViewModelProvider.Factory,
        BibleFragmentAccessor(this, 1) as () -> CreationExtras,
    )

    @JvmField
    val viewModel: Lazy<BiblePanelViewModel> = ViewModelLazy(
        BiblePanelViewModel::class,
        BibleFragmentAccessor(this, 3) as () -> ViewModelStore,
        BibleFragmentAccessor(this, 5) as () -> ViewModelProvider.Factory,
        BibleFragmentAccessor(this, 4) as () -> CreationExtras,
    )

    val bibleViewModel: BibleViewModel
        get() = readingViewModel.value

    /** The main activity's app-wide state (bars, text settings); throws in another host. */
    val appStateViewModel
        get() = (requireActivity() as DradaTiaActivity).appStateViewModel

    override fun viewBinder() = ScreenBinder(12, this)

    /** Records a read of the chapter that [page] (a [VersesFragment]) shows, read from the Bible. */
    override fun onMarkClicked(page: Fragment) {
        BibleRepository.bibleDb.markAsReadDao().saveChapter((page as VersesFragment).chapter, ReadType.BIBLE)
    }
}
