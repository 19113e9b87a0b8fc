package app.ui

import functions.Consumer
import lazies.Lazies
import owners.OwnerProducer
import requests.RequestContext
import viewmodels.DevotionViewModel
import widget.ActionSheet

class SecondaryViewModelFragment : ActionSheet(2131558559) {

    val viewModel: RequestContext

    init {
        val owner = Lazies.create(OwnerProducer(21, this))
        // The lazily created owner is shared by all three producers, so store, factory and extras
        // come from one scope.
        val storeProducer = LazyOwnerSupplier(owner, 0)
        val viewModelClass = DevotionViewModel::class
        val extrasProducer = LazyOwnerSupplier(owner, 1)
        val factoryProducer = LazyOwnerSupplier(owner, 2)
        // Resolved only when the owner is first used.
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun createBinder(): Consumer<*> {
        // The binder comes from DispatchLambda with mode 1.
        return DispatchLambda(1, this)
    }
}
