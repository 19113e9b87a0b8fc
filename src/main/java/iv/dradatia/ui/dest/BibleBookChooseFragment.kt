package iv.dradatia.ui.dest

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import app.bible.Book
import app.bible.Chapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.BibleBookChooseFragmentArgs
import app.ui.FragmentArgsProvider
import app.ui.binding.ScreenBinder
import app.ui.binding2.PagerBinding
import base.ActionSheet
import iv.dradatia.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Choosing a book and a chapter to read: a two-page pager, the books first, then the chosen
 * book's chapters. Opened from the reader with the book and chapter being read; bound by
 * ScreenBinder kind 11.
 */
class BibleBookChooseFragment : ActionSheet(R.layout.fragment_bible_book_choose) {

    /** The arguments, under the name the recovered producer reads them (FragmentArgsProvider kind 0). */
    @JvmField
    var arguments: Bundle? = null

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        arguments = args
    }

    /** The book and chapter being read when the chooser was opened (from provider 0). */
    @Suppress("UNCHECKED_CAST")
    val args by NavArgsLazy(BibleBookChooseFragmentArgs::class, FragmentArgsProvider(this, 0) as () -> Bundle)

    /**
     * Owned by the back stack entry of the chooser's graph (provider 1), where the two pages, which
     * are this fragment's children, find it too.
     */
    @Suppress("UNCHECKED_CAST")
    val chooseViewModel: BookChooseViewModel by viewModels(
        ownerProducer = FragmentArgsProvider(this, 1) as () -> ViewModelStoreOwner
    )

    override fun viewBinder() = ScreenBinder(11, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back on the book page (by a swipe or a back press) the pick is cleared, so that picking
        // the same book again turns to its chapters again.
        (binding as PagerBinding).pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) chooseViewModel.selection.value = null
                }
            },
        )
    }

    /** The chooser's state: the chapter being read and the book picked on the first page. */
    class BookChooseViewModel : ViewModel() {
        /** The chapter being read; its book and number are marked in the lists. */
        var current: Chapter?
            get() = currentChapter
            set(value) {
                currentChapter = value
            }

        /** [current], as the book list's models (app/ui/ChapterMenuTask) read it. */
        @JvmField
        var currentChapter: Chapter? = null

        /** The book picked on the book page; null while the book page is shown. */
        val selection = MutableStateFlow<Book?>(null)
    }
}
