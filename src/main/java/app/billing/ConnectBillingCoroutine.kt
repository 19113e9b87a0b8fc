/*
 * Connects the billing client and, when setup succeeds, fetches the owned subscriptions and passes
 * them on. The processing flag stops a second call from starting another connection while one is
 * pending. The flag is cleared once setup reports back, whatever the result. On success the
 * callback gets the processor first, then the verifier sees the query result, and only then does
 * processPurchases handle it.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun PurchaseProcessor.connectBilling() {
    // A connection attempt is already running
    if (processing) {
        return
    }
    processing = true

    val connected = suspendCoroutine<Boolean> { continuation ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK response code counts as connected; any other code ends the function
                // before the purchase query.
                continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }
    processing = false
    if (!connected) {
        return
    }

    callback?.invoke(this)

    val (billingResult, purchases) = suspendCoroutine<Pair<BillingResult, List<Purchase>>> { continuation ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
        ) { result, purchaseList ->
            continuation.resume(result to purchaseList)
        }
    }
    verifier?.invoke(PurchasesResult(billingResult, purchases))
    // false sets these purchases apart from purchase updates, which connectedQuery passes with
    // true.
    processPurchases(billingResult, purchases, false)
}
