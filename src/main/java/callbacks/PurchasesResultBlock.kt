package callbacks

import app.billing.PremiumManager
import com.android.billingclient.api.PurchasesResult

/** Hands the subscription purchases a billing setup found to PremiumManager, which decides premium. */
class PurchasesResultBlock : (PurchasesResult) -> Unit {
    override fun invoke(result: PurchasesResult) {
        PremiumManager.onPurchasesResult(result)
    }
}
