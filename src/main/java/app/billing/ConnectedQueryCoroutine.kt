package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Forwards a purchase update; billingResult must be non-null or this throws.
 */
internal suspend fun PurchaseProcessor.connectedQuery(billingResult: BillingResult?, purchases: List<Purchase>?) {
    // true: the purchases come from a purchase update
    processPurchases(billingResult!!, purchases, true)
}
