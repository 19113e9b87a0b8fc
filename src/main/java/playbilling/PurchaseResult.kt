package playbilling

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** One handled purchase (none for an empty answer) with the billing result it came with. */
data class PurchaseResult(val billingResult: BillingResult, val purchase: Purchase?)
