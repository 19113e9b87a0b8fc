package app.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillingSession.initBilling() {
    BillingState.ensureInitialized()

    BillingState.processor = PurchaseProcessor(
        BillingState.context,
        scope,
        { queryProductDetails(this@initBilling) },
        purchasesHandler,
    )

    // Lifecycle attachment runs on the main thread, after the processor is set so observers see
    // it.
    withContext(Dispatchers.Main) {
        attachToLifecycle()
    }
}
