package app.billing

import blueprint.extension.observeDestroy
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

    // Lifecycle attachment runs on the main thread, after the processor is set so observers see
    // it.
    withContext(Dispatchers.Main) {
        observeDestroy(activity.lifecycle) { BillingHelper.endConnection() }
    }
}
