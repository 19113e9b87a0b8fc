/*
 * Looks up product details for the session's product list and gives the resulting list to the
 * session's consumer. The query works through a callback, which is wrapped in a suspending call,
 * so the consumer runs only after the result arrives.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun PurchaseProcessor.queryProductDetails(session: BillingSession) {
    session.productDetailsListConsumer(
        session.productListProducer().let { products ->
            suspendCoroutine<List<ProductDetails>> { continuation ->
                if (products.isEmpty()) {
                    // An empty product list skips the client query, and the consumer receives an
                    // empty list.
                    continuation.resume(emptyList())
                } else {
                    billingClient.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(products).build()
                    ) { _, productDetailsList ->
                        continuation.resume(productDetailsList)
                    }
                }
            }
        },
    )
}
