package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched in the billing scope for one purchase update: forwards [billingResult] and
 * [purchases] to the processor's purchase handling ([connectedQuery]).
 */
class ConnectedQueryCoroutine(
    private val processor: PurchaseProcessor,
    private val billingResult: BillingResult?,
    private val purchases: List<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        processor.connectedQuery(billingResult, purchases as List<Purchase>?)
    }
}
