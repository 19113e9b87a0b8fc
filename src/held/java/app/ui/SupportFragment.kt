package app.ui

import app.bible.IndexedInitializer
import base.ActionSheet

/**
 * The lazy holder runs its initializer only on first access, not when the fragment is constructed.
 */
class SupportFragment : ActionSheet(2131558531) {
    @JvmField
    val lazyHolder = lazyOf(IndexedInitializer(10, this))

    override fun viewBinder() = SupportScreenBinder(0, this)
}
