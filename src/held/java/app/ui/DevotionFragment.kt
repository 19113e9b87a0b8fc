package app.ui

import androidx.fragment.app.viewModels
import base.ComponentBase
import binder.FragmentBinder
import viewmodel.DevotionViewModel

/**
 * The screen is driven by FragmentBinder with selector 21.
 */
class DevotionFragment : ComponentBase(layoutId = 2131558521) {
    val viewModelDelegate = viewModels<DevotionViewModel>()

    override fun createPresenter(): Function1<*, *> {
        return FragmentBinder(21, this)
    }

    /**
     * This flag starts false and is never changed inside this class.
     */
    var isActive: Boolean = false
}
