package app.billing

import blueprint.extension.LocaleHolder
import blueprint.extension.newSupervisor
import blueprint.extension.emitValue
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import playbilling.PurchaseResult
import app.util.AndroidUtils

class PurchaseProcessor(
    val billingScope: CoroutineScope,
    private val productTypeProducer: (Purchase) -> String,
    internal val callback: (suspend PurchaseProcessor.() -> Unit)?,
    internal val verifier: ((PurchasesResult) -> Unit)?
) {
    @JvmField
    val billingClient: BillingClient = BillingClient.newBuilder(AndroidUtils.getApplication())
        .setListener(PurchasesUpdatedListener { result, purchases -> result.logResponse(); billingScope.launch { connectedQuery(result, purchases) } })
        .enablePendingPurchases().build()
    private val coroutineScope: LocaleHolder<PurchaseResult?> = LocaleHolder(null, newSupervisor(), Dispatchers.Default)

    /** Each purchase that a purchase update brought, once handled (processPurchases with skipAck set). */
    val purchaseUpdates: Flow<Purchase> = coroutineScope.mapNotNull { it?.purchase }

    /**
     * Set while a connection attempt runs (connectBilling), so a second attempt returns at once.
     */
    internal var processing = false
    @JvmField
    var job: Job? = null

    init {
        INSTANCE = this
        // The matching response code is looked up but not used
        ResponseCode.values().firstOrNull { it.code == billingClient.connectionState }
        // The connection is started only when the client is not already ready; the launched job is
        // kept in job.
        if (!billingClient.isReady()) {
            job = billingScope.launch { connectBilling() }
        }
    }

    suspend fun processPurchases(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        skipAck: Boolean
    ) {
        // A null or empty list emits one result with no purchase, and only when skipAck is set.
        if (purchases.isNullOrEmpty()) {
            if (skipAck) {
                coroutineScope.emitValue(PurchaseResult(billingResult, null))
            }
            return
        }
        // Purchases are handled one at a time, so each consume or acknowledge finishes before the
        // next starts.
        for (purchase in purchases) {
            handlePurchase(billingResult, purchase, skipAck)
        }
    }

    suspend fun handlePurchase(billingResult: BillingResult, purchase: Purchase, skipAck: Boolean) {
        // Pending purchases are neither consumed nor acknowledged; with skipAck set they are still
        // emitted as they are.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            if (skipAck) {
                coroutineScope.emitValue(PurchaseResult(billingResult, purchase))
            }
            return
        }

        // Only "inapp" purchases are consumed and only "subs" purchases are acknowledged; any
        // other type is emitted without a billing call.
        val productType = productTypeProducer(purchase)
        if (productType == "inapp") {
            val result = consumePurchase(purchase)
            if (skipAck) {
                coroutineScope.emitValue(result)
            }
        } else if (productType == "subs") {
            val result = acknowledgePurchase(billingResult, purchase)
            if (skipAck) {
                coroutineScope.emitValue(result)
            }
        } else {
            val result = PurchaseResult(billingResult, purchase)
            if (skipAck) {
                coroutineScope.emitValue(result)
            }
        }
    }

    suspend fun consumePurchase(purchase: Purchase): PurchaseResult {
        // A purchase without a token throws before any billing call or emission for that purchase.
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        val deferred = CompletableDeferred<BillingResult>()

        // The client answers every consume, with a failure result when it is not connected, so
        // the await below returns.
        billingClient.consumeAsync(params) { result, _ -> deferred.complete(result) }
        val consumeResult = deferred.await()
        consumeResult.logResponse()
        return PurchaseResult(consumeResult, purchase)
    }

    suspend fun acknowledgePurchase(billingResult: BillingResult, purchase: Purchase): PurchaseResult {
        // An already acknowledged subscription skips the acknowledge call and returns the incoming
        // billing result unchanged.
        if (purchase.isAcknowledged) {
            return PurchaseResult(billingResult, purchase)
        }
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        val deferred = CompletableDeferred<BillingResult>()

        // The client answers every acknowledge, with a failure result when it is not connected, so
        // the await below returns.
        billingClient.acknowledgePurchase(params) { result -> deferred.complete(result) }
        val result = deferred.await()
        result.logResponse()
        return PurchaseResult(result, purchase)
    }

    companion object {
        /** The processor billing was last set up with (BillingState.processor); null before that. */
        @JvmField
        var INSTANCE: PurchaseProcessor? = null

        /** [processPurchases] on [processor], as the static its resume point (PurchaseIteratorContinuation) re-enters. */
        @JvmStatic
        suspend fun processPurchases(
            processor: PurchaseProcessor,
            billingResult: BillingResult,
            purchases: List<Purchase>?,
            skipAck: Boolean
        ) = processor.processPurchases(billingResult, purchases, skipAck)

        /**
         * Consumes or acknowledges [purchases] on the current processor's billing scope, as an
         * update that billing reported OK, hands them to the setup's purchases block (the
         * subscription state), then calls [onDone] with the BillingManager. Without a processor
         * nothing is done.
         */
        @JvmStatic
        fun handlePurchases(purchases: List<Purchase>, onDone: (Any?) -> Any?) {
            val processor = INSTANCE ?: return
            processor.billingScope.launch {
                val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
                processor.processPurchases(ok, purchases, false)
                processor.verifier?.invoke(PurchasesResult(ok, purchases))
                onDone(billing.BillingManager)
            }
        }
    }
}
