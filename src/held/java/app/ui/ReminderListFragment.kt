package app.ui

import app.lambdas.IndexedConsumer
import app.lazies.Lazies
import app.lifecycle.RequestContext
import app.navigation.OwnerProducer
import app.sheet.ActionSheet
import app.viewmodel.CheckInViewModel

/**
 * The view model is a CheckInViewModel taken from a lazily resolved owner. Store, extras and
 * factory all come from that same owner.
 */
class ReminderListFragment : ActionSheet(2131558518) {
    @JvmField
    val viewModel: RequestContext

    init {
        val owner = Lazies.lazyOf(OwnerProducer(5, this))
        val storeProducer = LazyOwnerLambda(owner, 9)
        val viewModelClass = CheckInViewModel::class
        val extrasProducer = LazyOwnerLambda(owner, 10)
        val factoryProducer = LazyOwnerLambda(owner, 11)
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun createController() = IndexedConsumer(16, this)
}
