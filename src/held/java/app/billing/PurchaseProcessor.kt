package app.billing

import android.text.TextUtils
import androidx.work.ResultChecks
import blueprint.extension.LocaleHolder
import blueprint.extension.createSupervisorScope
import blueprint.extension.emitValue
import callbacks.AdCallback
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.PlayBillingLog
import config.ClientOptions
import holders.ConsumeHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import playbilling.AcknowledgeParams
import playbilling.BillingClient
import playbilling.BillingEvents
import playbilling.BillingResult
import playbilling.BillingResults
import playbilling.BillingRunnable
import playbilling.ConsumeParams
import playbilling.ConsumeResult
import playbilling.ConsumeRunnable
import playbilling.PurchaseResult
import results.ResultHolder
import runnables.CancelRunnable
import app.util.AndroidUtils
import verification.Verifier

class PurchaseProcessor(
    private val billingScope: CoroutineScope,
    private val productTypeProducer: (Purchase) -> String,
    private val callback: FilterClause?,
    private val verifier: Verifier?
) {
    private val billingClient: BillingClient = BillingClient(
        ClientOptions(1),
        AndroidUtils.getApplication(),
        AdCallback(10, this)
    )
    private val coroutineScope: LocaleHolder = LocaleHolder(null, createSupervisorScope(), Dispatchers.Default)

    /**
     * Set only at construction and never changed in the code shown.
     */
    private var processing = false
    private var job: Job? = null

    init {
        // The matching response code is looked up but not used
        ResponseCode.values().firstOrNull { it.code == billingClient.responseCode }
        // The connection is started only when the client is not already ready; the launched job is
        // kept in job.
        if (!billingClient.isReady()) {
            job = billingScope.launch(block = ConnectBillingCoroutine(this, null))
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

    private suspend fun handlePurchase(billingResult: BillingResult, purchase: Purchase, skipAck: Boolean) {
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

    private suspend fun consumePurchase(purchase: Purchase): PurchaseResult {
        // A purchase without a token throws before any billing call or emission for that purchase.
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams(0).apply { purchaseToken = token }
        val deferred = CompletableDeferred<ConsumeResult>()
        val holder = ConsumeHolder(2, false).apply { completion = deferred }

        if (!billingClient.isReady()) {
            val result = BillingResults.serviceDisconnected
            billingClient.report(BillingEvents.create(2, 4, result))
            holder.complete(result, params.purchaseToken)
        } else {
            val taskResult = billingClient.runAsync(
                BillingRunnable(billingClient, params, holder, 0),
                ConsumeRunnable(billingClient, holder, params, 0),
                billingClient.callbackHandler()
            )
            // A null task result means the async call was not started, so the holder is completed
            // with the client's failure result to release the await below.
            if (taskResult == null) {
                val errorResult = billingClient.failureResult()
                billingClient.report(BillingEvents.create(25, 4, errorResult))
                holder.complete(errorResult, params.purchaseToken)
            }
        }
        // Every branch above completes the holder before this await, either directly with a
        // failure result or through the async consume task; a path that skipped completion would
        // suspend here forever.
        val consumeResult = deferred.await()
        ResultChecks.check(consumeResult.billingResult)
        return PurchaseResult(consumeResult.billingResult, purchase)
    }

    private suspend fun acknowledgePurchase(billingResult: BillingResult, purchase: Purchase): PurchaseResult {
        // An already acknowledged subscription skips the acknowledge call and returns the incoming
        // billing result unchanged.
        if (purchase.isAcknowledged) {
            return PurchaseResult(billingResult, purchase)
        }
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgeParams().apply { purchaseToken = token }
        val deferred = CompletableDeferred<BillingResult>()
        val holder = ResultHolder(1).apply { completion = deferred }

        // The checks run in order: disconnected first, then empty token, then unsupported
        // acknowledge; only the first matching failure is reported and completes the holder.
        if (!billingClient.isReady()) {
            val result = BillingResults.serviceDisconnected
            billingClient.report(BillingEvents.create(2, 3, result))
            holder.complete(result)
        } else if (TextUtils.isEmpty(params.purchaseToken)) {
            PlayBillingLog.warn("BillingClient", "Please provide a valid purchase token.")
            val result = BillingResults.emptyPurchaseToken
            billingClient.report(BillingEvents.create(26, 3, result))
            holder.complete(result)
        } else if (!billingClient.acknowledgeSupported) {
            val result = BillingResults.featureNotSupported
            billingClient.report(BillingEvents.create(27, 3, result))
            holder.complete(result)
        } else {
            val taskResult = billingClient.runAsync(
                BillingRunnable(billingClient, params, holder, 2),
                CancelRunnable(billingClient, 4, holder),
                billingClient.callbackHandler()
            )
            // As with consume, a null task result means no async acknowledge runs, so the holder
            // must be completed here or the await never returns.
            if (taskResult == null) {
                val errorResult = billingClient.failureResult()
                billingClient.report(BillingEvents.create(25, 3, errorResult))
                holder.complete(errorResult)
            }
        }
        val result = deferred.await()
        ResultChecks.check(result)
        return PurchaseResult(result, purchase)
    }
}
