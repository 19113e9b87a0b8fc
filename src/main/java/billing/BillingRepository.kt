package billing

import app.util.AndroidUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import iv.dradatia.billing.model.Subs
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscription state and product queries the settings screens read. The current subscription is the
 * one the billing client last reported ([SubscriptionStore]); it stays unpaid until a purchase is reported.
 */
object BillingRepository {
    /** The current subscription; the empty [Subs] is the unpaid state. */
    @JvmField
    val currentSubs: CurrentSubs = CurrentSubs(SubscriptionStore.subs)

    /** Reads the subscription the billing client last reported. */
    class CurrentSubs(val flow: StateFlow<Subs>) {
        fun getValue(): Subs = flow.value
    }

    private val client: BillingClient by lazy {
        BillingClient.newBuilder(AndroidUtils.getApplication())
            .setListener { _, _ -> }
            .enablePendingPurchases().build()
    }

    /**
     * Queries the details of [products] and hands them to [callback]. An empty list is answered with an
     * empty list without contacting the billing client; a failed query also answers an empty list.
     */
    fun query(products: List<QueryProductDetailsParams.Product>, callback: (List<ProductDetails>) -> Unit) {
        if (products.isEmpty()) {
            callback(emptyList())
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        if (client.isReady()) {
            client.queryProductDetailsAsync(params) { _, details -> callback(details) }
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                client.queryProductDetailsAsync(params) { _, details -> callback(details) }
            }

            override fun onBillingServiceDisconnected() {
                callback(emptyList())
            }
        })
    }
}
