package app.billing

import android.content.Context
import app.util.AndroidUtils

/** The billing setup's shared state; the current processor is the one BillingHelper ends. */
object BillingState {
    val context: Context get() = AndroidUtils.getApplication()

    var processor: PurchaseProcessor?
        get() = BillingHelper.processor
        set(value) {
            BillingHelper.processor = value
        }

    /** Loads BillingHelper, whose class initialisation starts collecting billing sessions. */
    fun ensureInitialized() {
        BillingHelper.scope
    }
}
