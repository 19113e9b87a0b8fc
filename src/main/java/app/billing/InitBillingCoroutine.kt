package app.billing

import app.network.LazyProvider
import app.ui.DispatchLambda
import blueprint.extension.HandlerProvider
import blueprint.extension.launchCollect
import blueprint.extension.observeDestroy
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingSession.initBilling() {
    BillingState.ensureInitialized()

    BillingState.processor = PurchaseProcessor(
        BillingHelper.scope,
        productTypeProducer,
        { queryProductDetails(this@initBilling) },
        purchasesResultBlock,
    )
    // Each purchase an update brings goes on to DispatchLambda kind 23 (handled, then the subscription state).
    BillingState.processor!!.purchaseUpdates.launchCollect(
        BillingHelper.scope,
        block = PurchaseUpdateContinuation(DispatchLambda(HandlerProvider(5)), null) as suspend (Purchase) -> Unit,
    )

    // Lifecycle attachment runs on the main thread, after the processor is set so observers see
    // it.
    withContext(Dispatchers.Main) {
        // The connection ends with the activity (LazyProvider 26: BillingHelper.endConnection).
        observeDestroy(activity.lifecycle, LazyProvider(26))
    }
}
