package app.ui

import app.lambdas.IndexedConsumer
import app.lazies.Lazies
import app.lifecycle.RequestContext
import app.navigation.OwnerProducer
import app.sheet.ActionSheet
import app.viewmodel.CheckInViewModel
import java.util.LinkedHashMap

/**
 * The view model is a CheckInViewModel from a lazy owner shared by its three producers. The cache
 * keeps insertion order.
 */
class HabitListFragment : ActionSheet(2131558519) {
    @JvmField
    val viewModel: RequestContext
    @JvmField
    val cache: LinkedHashMap<Any?, Any?>

    init {
        val owner = Lazies.lazyOf(OwnerProducer(6, this))
        val storeProducer = LazyOwnerLambda(owner, 12)
        val viewModelClass = CheckInViewModel::class
        val extrasProducer = LazyOwnerLambda(owner, 13)
        val factoryProducer = LazyOwnerLambda(owner, 14)
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        cache = LinkedHashMap()
    }

    override fun createController() = IndexedConsumer(17, this)
}
