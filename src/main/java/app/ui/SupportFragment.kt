/*
 * Sheet screen that keeps one lazy UiAction value and binds its view through UiStateCollector.
 */
package app.ui

import app.bible.UiAction
import base.ActionSheet

class SupportFragment : ActionSheet(2131558531) {
    @JvmField
    val lazyHolder = lazy(UiAction(10, this))

    override fun viewBinder() = UiStateCollector(0, this)
}
