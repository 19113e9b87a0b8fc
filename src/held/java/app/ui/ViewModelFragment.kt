package app.ui

import functions.Consumer
import lazies.Lazies
import owners.OwnerProducer
import requests.RequestContext
import viewmodels.NightPrayerViewModel
import widget.ActionSheet

class ViewModelFragment : ActionSheet(2131558537) {

    val viewModel: RequestContext

    /**
     * Stays false until set from outside this class.
     */
    var loaded = false

    init {
        // The owner is created lazily, so the view model is not resolved until first accessed.
        val owner = Lazies.create(OwnerProducer(14, this))
        val storeProducer = LazyOwnerLambda(owner, 12)
        val viewModelClass = NightPrayerViewModel::class
        val extrasProducer = LazyOwnerLambda(owner, 13)
        val factoryProducer = LazyOwnerLambda(owner, 14)
        // The store, factory and extras producers share one owner, so all three resolve against
        // the same scope.
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun createBinder(): Consumer<*> {
        // The binder comes from UiStateCollector with mode 8.
        return UiStateCollector(8, this)
    }
}
