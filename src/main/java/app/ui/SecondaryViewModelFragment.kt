/*
 * Declares an action sheet on its own layout whose DevotionViewModel is created lazily through
 * ViewModelLazy. One owner, taken from OwnerProducer on first use, feeds the store, extras and
 * factory producers. These producers are LazyOwnerLambda instances told apart by the indexes 0, 1
 * and 2, and viewBinder returns a DispatchLambda bound to this sheet.
 */
package app.ui

import androidx.lifecycle.ViewModelLazy as RequestContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.navigation.OwnerProducer
import app.bible.ui.DevotionViewModel
import base.ActionSheet

class SecondaryViewModelFragment : ActionSheet(2131558559) {

    @JvmField
    val viewModel: RequestContext<DevotionViewModel>

    init {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(21, this))
        val storeProducer = LazyOwnerLambda<ViewModelStore>(owner, 0)
        val viewModelClass = DevotionViewModel::class
        val extrasProducer = LazyOwnerLambda<CreationExtras>(owner, 1)
        val factoryProducer = LazyOwnerLambda<ViewModelProvider.Factory>(owner, 2)
        viewModel = RequestContext(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun viewBinder(): Function1<*, *> {
        return DispatchLambda(1, this)
    }
}
