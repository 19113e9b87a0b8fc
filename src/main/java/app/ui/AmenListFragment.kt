package app.ui


import app.ui.UiStateCollector as ScreenBinder
import androidx.fragment.app.viewModels
import base.ActionSheet as ComponentBase
import app.bible.ui.DevotionViewModel as AmenListViewModel

/**
 * This fragment uses ScreenBinder with selector 27.
 */
class AmenListFragment : ComponentBase(layoutId = 2131558558) {
    /** The devotion's view model, owned where the pager's host keeps it, so this page shares it with the other devotion pages. */
    val viewModelDelegate = viewModels<AmenListViewModel>(ownerProducer = app.navigation.OwnerProducer(21, this))

    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(27, this)
    }
}
