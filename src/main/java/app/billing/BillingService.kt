package app.billing

import app.bridge.BillingLog

/** The billing code's service side: its log. */
object BillingService {
    @JvmField
    val log: BillingLog = BillingLog("BillingService")
}
