package app.ui

import blueprint.extension.LocaleHolder
import blueprint.extension.postValue
import pages.PageMode

/**
 * Collector of the devotion's tap page once every word has been tapped while the page is on show
 * (the gate before it lets nothing else through): the devotion moves on to the write page.
 */
class PendingSettingsUpdate(
    private val fragment: TransitionFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (Any?, Any?) -> Any? {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (fragment.devotionViewModel().progressState as LocaleHolder<Any?>).postValue(PageMode.WRITE)
        return Unit
    }
}
