/*
 * Declares an action sheet on its own layout with a lazily created NightPrayerViewModel, wired
 * like the devotion sheet. One lazily resolved owner feeds the LazyOwnerLambda store, extras and
 * factory producers at indexes 12, 13 and 14. viewBinder returns a UiStateCollector bound to this
 * sheet.
 */
package app.ui

import androidx.lifecycle.ViewModelLazy as RequestContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.OwnerProducer
import app.bible.ui.NightPrayerViewModel
import base.ActionSheet

class ViewModelFragment : ActionSheet(2131558537) {

    @JvmField
    val viewModel: RequestContext<NightPrayerViewModel>

    /**
     * Public flag that starts false; nothing in this class changes it.
     */
    @JvmField
    var loaded = false

    init {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(14, this))
        val storeProducer = LazyOwnerLambda<ViewModelStore>(owner, 12)
        val viewModelClass = NightPrayerViewModel::class
        val extrasProducer = LazyOwnerLambda<CreationExtras>(owner, 13)
        val factoryProducer = LazyOwnerLambda<ViewModelProvider.Factory>(owner, 14)
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun viewBinder(): Function1<*, *> {
        return UiStateCollector(8, this)
    }
}
