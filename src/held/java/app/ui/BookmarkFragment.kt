package app.ui

import androidx.fragment.app.viewModels
import base.ComponentBase
import viewmodel.NightPrayerViewModel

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
