package app.ui

import androidx.fragment.app.viewModels
import app.navigation.OwnerProducer
import base.ActionSheet as ComponentBase
import app.ui.binding.ScreenBinder as FragmentBinder
import app.bible.ui.CheckInViewModel

/**
 * The screen is driven by FragmentBinder with selector 21.
 */
class DevotionFragment : ComponentBase(layoutId = 2131558521) {
    /** The check-in's view model, held by the back stack entry of the check-in's graph (as its host's). */
    @JvmField
    val viewModelDelegate = viewModels<CheckInViewModel>(ownerProducer = OwnerProducer(5, this))

    override fun viewBinder(): Function1<*, *> {
        return FragmentBinder(21, this)
    }

    /**
     * This flag starts false and is never changed inside this class.
     */
    @JvmField
    var isActive: Boolean = false
}
