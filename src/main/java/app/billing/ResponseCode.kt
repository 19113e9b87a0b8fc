package app.billing

import android.util.Log
import com.android.billingclient.api.BillingResult

/** The billing client's response codes by name. */
enum class ResponseCode(val code: Int) {
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12),
}

/** A code the enum does not name counts as ERROR. */
fun BillingResult.toResponseCode(): ResponseCode =
    ResponseCode.values().firstOrNull { it.code == responseCode } ?: ResponseCode.ERROR

fun BillingResult.logResponse() {
    Log.d("Billing", "${toResponseCode()} ($responseCode): $debugMessage")
}
