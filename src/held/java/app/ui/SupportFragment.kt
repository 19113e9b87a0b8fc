package app.ui

import app.bible.IndexedInitializer
import app.lazies.Lazies
import app.sheet.ActionSheet

/**
 * The lazy holder runs its initializer only on first access, not when the fragment is constructed.
 */
class SupportFragment : ActionSheet(2131558531) {
    @JvmField
    val lazyHolder = Lazies.lazyOf(IndexedInitializer(10, this))

    override fun createController() = SupportScreenBinder(0, this)
}
