package billing

import app.bridge.BillingLog
import app.network.LazyProvider

/**
 * The product ids the app sells, by kind: subscriptions and one-time (in-app) products. Whether the
 * user is premium is kept by app.billing.PremiumManager, not here.
 */
object BillingManager {
    @JvmField
    val log: BillingLog = BillingLog("BillingManager")

    /** Product ids sold as subscriptions. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val subsSkus: Lazy<List<String>> = lazy(LazyProvider(17) as () -> List<String>)

    /** Product ids sold as one-time purchases. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val inAppSkus: Lazy<List<String>> = lazy(LazyProvider(18) as () -> List<String>)
}
