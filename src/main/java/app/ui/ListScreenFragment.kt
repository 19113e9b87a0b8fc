package app.ui


import app.ui.UiStateCollector as ScreenBinder
import base.ActionSheet as ComponentBase

/**
 * This fragment uses ScreenBinder with selector 3.
 */
class ListScreenFragment : ComponentBase(layoutId = 2131558556) {
    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(3, this)
    }
}
