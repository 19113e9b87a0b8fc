package app.ui


import app.ui.UiStateCollector as ScreenBinder
import base.ActionSheet as ComponentBase
import app.ui.ArgumentProvider2 as DualPaneProvider

/**
 * This fragment uses ScreenBinder with selector 21.
 */
class DualPaneFragment : ComponentBase(layoutId = 2131558548) {
    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(21, this)
    }

    /**
     * Each pane is created lazily on first access, with index 0 for the left pane and 1 for the
     * right.
     */
    val leftPane = lazy(DualPaneProvider(this, 0))
    val rightPane = lazy(DualPaneProvider(this, 1))
}
