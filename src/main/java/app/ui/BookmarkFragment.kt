package app.ui


import app.ui.UiStateCollector as ScreenBinder
import androidx.fragment.app.viewModels
import base.ActionSheet as ComponentBase
import app.bible.ui.NightPrayerViewModel

/**
 * This fragment uses ScreenBinder with selector 4, and its view model is NightPrayerViewModel.
 */
class BookmarkFragment : ComponentBase(layoutId = 2131558535) {
    /** The night prayer's view model, owned where the pager's host keeps it, so this page shares it with the other prayer pages. */
    val viewModelDelegate = viewModels<NightPrayerViewModel>(ownerProducer = app.navigation.OwnerProducer(13, this))

    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(4, this)
    }

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val chapterCache = LinkedHashMap<Any?, Any?>()

    /** The chips by emotion, as the chips' state collector (TabSelectionCoroutine) reads them. */
    @JvmField
    val tabBindings: Map<*, *> = chapterCache
}
