/*
 * A sheet whose view binding is delegated to UiStateCollector with kind 28.
 */
package app.ui


import app.ui.UiStateCollector as ScreenBinder
import base.ActionSheet as ComponentBase

class DevotionDetailFragment : ComponentBase(layoutId = 2131558556) {
    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(28, this)
    }
}
