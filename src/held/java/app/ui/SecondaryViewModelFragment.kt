package app.ui

import owners.OwnerProducer
import requests.RequestContext
import app.bible.ui.DevotionViewModel
import base.ActionSheet

class SecondaryViewModelFragment : ActionSheet(2131558559) {

    val viewModel: RequestContext

    init {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(21, this))
        // The lazily created owner is shared by all three producers, so store, factory and extras
        // come from one scope.
        val storeProducer = LazyOwnerSupplier(owner, 0)
        val viewModelClass = DevotionViewModel::class
        val extrasProducer = LazyOwnerSupplier(owner, 1)
        val factoryProducer = LazyOwnerSupplier(owner, 2)
        // Resolved only when the owner is first used.
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun viewBinder(): Function1<*, *> {
        // The binder comes from DispatchLambda with mode 1.
        return DispatchLambda(1, this)
    }
}
