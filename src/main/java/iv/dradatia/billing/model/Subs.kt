package iv.dradatia.billing.model

import kotlinx.serialization.Serializable

/**
 * The subscription the billing client last reported as purchased. The empty value (no token) is
 * the unpaid state; only a purchase the billing client reports fills it.
 */
@Serializable
data class Subs(
    val skuId: String = "",
    val purchaseToken: String = "",
    val purchaseTime: Long = 0L,
) {
    /** A subscription counts only with the token of a purchase. */
    val isActive: Boolean get() = purchaseToken.isNotEmpty()

    val isSubscribed: Boolean get() = isActive
}
