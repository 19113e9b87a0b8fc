package app.ui

import app.base.ActionSheet
import app.data.RequestContext
import app.provider.ViewModelOwnerSupplier
import app.viewmodel.NightPrayerViewModel

class ListScreen : ActionSheet(2131558536) {

    /**
     * The view model is created lazily through the owner supplier; the three accessors share that
     * single owner.
     */
    val viewModelProvider = run {
        val owner = lazy(ViewModelOwnerSupplier(13, this))
        RequestContext(
            NightPrayerViewModel::class,
            BibleViewModelLazyAccessor(owner, 9),
            BibleViewModelLazyAccessor(owner, 11),
            BibleViewModelLazyAccessor(owner, 10)
        )
    }
    override fun createController() = UiStateCollector(7, this)
}
