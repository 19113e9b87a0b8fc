package app.billing

import billing.SubscriptionStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import iv.dradatia.billing.model.Subs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Premium is a purchased subscription reported by the billing client; nothing else makes the user premium. */
object PremiumManager {
    /** Whether the user is premium; false until a subscription purchase is reported. */
    val isPremium: Flow<Boolean> = SubscriptionStore.subs.map { it.isSubscribed }.distinctUntilChanged()

    fun isPremium(): Boolean = SubscriptionStore.subs.value.isSubscribed

    /**
     * Takes the subscription purchases found by the billing setup: the newest purchased one with a
     * token becomes the subscription, and an OK answer with none leaves the user unpaid. A failed
     * query keeps the state as it is.
     */
    fun onPurchasesResult(result: PurchasesResult) {
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val purchase = result.purchasesList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.purchaseToken.isNotEmpty() }
            .maxByOrNull { it.purchaseTime }
        SubscriptionStore.subs.value =
            purchase?.let { Subs(it.products.firstOrNull().orEmpty(), it.purchaseToken, it.purchaseTime) } ?: Subs()
    }
}
