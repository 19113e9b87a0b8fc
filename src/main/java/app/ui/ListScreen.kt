/*
 * Declares an ActionSheet screen that gets its NightPrayerViewModel lazily through a
 * ViewModelLazy. Its three accessors share one lazy owner, and the view is bound by
 * UiStateCollector.
 */
package app.ui

import base.ActionSheet
import androidx.lifecycle.ViewModelLazy as RequestContext
import app.navigation.OwnerProducer as ViewModelOwnerSupplier
import app.ui.LazyOwnerLambda as BibleViewModelLazyAccessor
import app.bible.ui.NightPrayerViewModel

class ListScreen : ActionSheet(2131558536) {

    val viewModelProvider = run {
        val owner = lazy(ViewModelOwnerSupplier(13, this))
        RequestContext(
            NightPrayerViewModel::class,
            BibleViewModelLazyAccessor(owner, 9),
            BibleViewModelLazyAccessor(owner, 11),
            BibleViewModelLazyAccessor(owner, 10)
        )
    }
    override fun viewBinder() = UiStateCollector(7, this)
}
