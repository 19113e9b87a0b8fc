package iv.dradatia.ui.dest

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.bible.BibleRepository
import app.bible.ReadType
import app.bible.ui.BibleViewModel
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
class BibleFragment : ActionSheet(R.layout.fragment_bible), MarkCallback {

    /** The reading position, held by the activity so that it outlives this screen. */
    @JvmField
    val readingViewModel: Lazy<BibleViewModel> = activityViewModels()

    /** This screen's own panel state; a back press first closes an open panel. */
    @JvmField
    val viewModel: Lazy<BiblePanelViewModel> = viewModels()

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
