package app.ui


import app.ui.binding.ScreenBinder
import androidx.fragment.app.viewModels
import annotation.values.ComponentBase
import app.bible.ui.NightPrayerViewModel

/**
 * This fragment uses ScreenBinder with selector 4, and its view model is NightPrayerViewModel.
 */
class BookmarkFragment : ComponentBase(layoutId = 2131558535) {
    val viewModelDelegate = viewModels<NightPrayerViewModel>()

    override fun createPresenter(): Function1<*, *> {
        return ScreenBinder(4, this)
    }

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    val chapterCache = LinkedHashMap<Any?, Any?>()
}
