/*
 * Sheet screen that keeps a lazily resolved CheckInViewModel. Its owner, store, extras and factory
 * all come from one lazy owner holder.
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

class ReminderListFragment : ActionSheet(2131558518) {
    @JvmField
    val viewModel: RequestContext<CheckInViewModel>

    init {
        // NONE skips locking, so the first read of the owner must happen on a single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(5, this))
        val storeProducer = LazyOwnerLambda<ViewModelStore>(owner, 9)
        val viewModelClass = CheckInViewModel::class
        val extrasProducer = LazyOwnerLambda<CreationExtras>(owner, 10)
        val factoryProducer = LazyOwnerLambda<ViewModelProvider.Factory>(owner, 11)
        // The order is class, store, factory, extras; extras is built before factory but passed
        // after it.
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun viewBinder() = IndexedConsumer(16, this)
}
