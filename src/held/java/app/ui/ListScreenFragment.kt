package app.ui

import base.ComponentBase

/**
 * This fragment uses ScreenBinder with selector 3.
 */
class ListScreenFragment : ComponentBase(layoutId = 2131558556) {
    override fun createPresenter(): Function1<*, *> {
        return ScreenBinder(3, this)
    }
}
