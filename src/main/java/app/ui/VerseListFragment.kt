package app.ui


import app.ui.UiStateCollector as ScreenBinder
import base.ActionSheet as ComponentBase
import app.ui.ArgumentProvider2 as DualPaneProvider

/**
 * This fragment uses ScreenBinder with selector 21.
 */
class VerseListFragment : ComponentBase(layoutId = 2131558548) {
    override fun viewBinder(): Function1<*, *> {
        return ScreenBinder(21, this)
    }

    /**
     * Each pane is created lazily on first access, with index 0 for the left pane and 1 for the
     * right.
     */
    val leftPane = lazy(DualPaneProvider(this, 0))
    val rightPane = lazy(DualPaneProvider(this, 1))

    /** The book (leftPane) and chapter (rightPane) under the names VerseItemCoroutine, its verse models, reads. */
    @JvmField val version = leftPane
    @JvmField val chapterId = rightPane
}

/** The reading plan's chapter page under the name its pager and binder use. */
typealias DualPaneFragment = VerseListFragment
