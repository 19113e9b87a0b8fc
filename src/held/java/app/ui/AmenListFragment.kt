package app.ui

import androidx.fragment.app.viewModels
import base.ComponentBase
import viewmodel.AmenListViewModel

/**
 * This fragment uses ScreenBinder with selector 27.
 */
class AmenListFragment : ComponentBase(layoutId = 2131558558) {
    val viewModelDelegate = viewModels<AmenListViewModel>()

    override fun createPresenter(): Function1<*, *> {
        return ScreenBinder(27, this)
    }
}
