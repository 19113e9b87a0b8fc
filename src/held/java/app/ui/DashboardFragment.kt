/*
 * Declares a sheet screen holding two lazily resolved view-model handles, one for
 * SettingsViewModel and one for BibleViewModel. Each handle is built from a class plus store,
 * factory and extras producers. viewBinder supplies the binder that draws the view.
 */
package app.ui

import app.lambdas.IndexedConsumer
import app.lifecycle.RequestContext
import base.ActionSheet
import app.bible.ui.BibleViewModel
import app.viewmodel.SettingsViewModel

class DashboardFragment : ActionSheet(2131558511) {
    @JvmField
    val contextViewModel: RequestContext
    @JvmField
    val viewModel: RequestContext

    init {
        val settingsClass = SettingsViewModel::class
        val settingsStoreProducer = FragmentOwnerLambda(this, 0)
        val settingsExtrasProducer = FragmentOwnerLambda(this, 1)
        val settingsFactoryProducer = FragmentOwnerLambda(this, 2)
        // The producers are passed as class, store, factory, extras, so extras goes last even
        // though it is built before factory.
        contextViewModel = RequestContext(settingsClass, settingsStoreProducer, settingsFactoryProducer, settingsExtrasProducer)
        // All three BibleViewModel producers below read this one owner holder.
        val owner = lazyOf(FragmentOwnerLambda(this, 3))
        val storeProducer = LazyOwnerLambda(owner, 0)
        val bibleClass = BibleViewModel::class
        val extrasProducer = LazyOwnerLambda(owner, 1)
        val factoryProducer = LazyOwnerLambda(owner, 2)
        viewModel = RequestContext(bibleClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun viewBinder() = IndexedConsumer(9, this)
}
