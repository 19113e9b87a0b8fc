package callbacks

import billing.SubscriptionStore
import iv.dradatia.billing.model.Subs

/**
 * One-argument billing callbacks chosen by kind. Kind 20 answers the More screen's debug "Clear
 * Premium" row (SettingsClickListener kind 7): whatever the query returns, the held subscription is
 * dropped, so the app is unpaid again until the billing client reports a purchase.
 */
class BillingCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            20 -> SubscriptionStore.subs.value = Subs()
            else -> throw IllegalArgumentException("BillingCallback has no kind $kind")
        }
    }
}
