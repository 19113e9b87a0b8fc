package app.ui

import app.bible.UiAction
import iv.dradatia.R
import base.ActionSheet

class LayoutResFragment() :
    ActionSheet(
        R.layout.select_layout_fragment
    ) {
    val lazyState = lazy(UiAction(15, this))

    /** [lazyState], the plan whose day this sheet finishes, as ReadingPlanChangeListener reads it. */
    @JvmField
    val plan = lazyState

    /**
     * The presenter is an ItemAction of kind 20 bound to this sheet.
     */
    public override fun viewBinder(): Function1<*, *> {
        return ItemAction(20, this)
    }
}
