/*
 * Sheet screen holding a lazily resolved CheckInViewModel and a linked-hash cache that is also
 * exposed as bindings.
 */
package app.ui

import app.ui.binding.ScreenBinder as IndexedConsumer
import androidx.lifecycle.ViewModelLazy as RequestContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.OwnerProducer
import base.ActionSheet
import app.bible.ui.CheckInViewModel
import java.util.LinkedHashMap

class HabitListFragment : ActionSheet(2131558519) {
    @JvmField
    val viewModel: RequestContext<CheckInViewModel>
    @JvmField
    val cache: LinkedHashMap<Any?, Any?>

    init {
        // With LazyThreadSafetyMode.NONE the owner is resolved without locking, so it must first
        // be read from a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(6, this))
        val storeProducer = LazyOwnerLambda<ViewModelStore>(owner, 12)
        val viewModelClass = CheckInViewModel::class
        val extrasProducer = LazyOwnerLambda<CreationExtras>(owner, 13)
        val factoryProducer = LazyOwnerLambda<ViewModelProvider.Factory>(owner, 14)
        // The arguments run class, store, factory, extras, so extras goes last although it is
        // built before factory.
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // Initializers run in declaration order and bindings comes after this block, so cache must
        // be assigned here or bindings would read null.
        cache = LinkedHashMap()
    }

    /** The rows by choice, as the rows' state collector (ActivationCoroutine) reads them. */
    @JvmField
    val bindings: Map<*, *> = cache

    override fun viewBinder() = IndexedConsumer(17, this)
}
