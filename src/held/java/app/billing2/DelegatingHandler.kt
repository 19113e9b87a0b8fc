/*
 * Holds a kind code and a target object, and each method casts the target to the one type it
 * needs: AmplitudeClient, LayoutElement, SharedPreferences, a billing Continuation or a settings
 * binding. So each instance works only with the methods that match its target, and any other call
 * fails with ClassCastException. The kind code only matters in h(), where it picks the binding to
 * update.
 */
package app.billing2

import action.ActionTask
import android.content.SharedPreferences
import app.billing.PurchaseProcessor
import app.billing.ResponseCode
import app.billing.logResponse
import app.billing.toResponseCode
import app.events2.AmplitudeClient
import app.ui.binding2.FontSizeSettingBinding
import app.ui.binding2.NestedScrollBinding
import billing.tasks.BillingResult
import bindings.TextViewBindingAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import layout.LayoutElement
import mapping.ResultMapper
import requests.RequestParams

class DelegatingHandler public constructor(
    private val kind: Int,
    private val target: Any
) : ActionTask, ResultMapper {

    /**
     * Sets kind to 5 and stores the continuation as the target, so onPurchasesUpdated can resume
     * it; with kind 5, h() would take its else branch.
     */
    public constructor(
        purchaseProcessor: PurchaseProcessor,
        continuation: Continuation<Pair<BillingResult, List<Any>>>
    ) : this(5, continuation)

    /**
     * Runs two ImagePipelineHolder executions one after the other, both sharing the client's
     * application, session key and options. The first uses the cache of a freshly built request,
     * the second the identifyInterceptStorage cache.
     */
    public suspend fun migrateStorage() {
        var b1: AmplitudeClient = target as AmplitudeClient
        var b2 = b1.config
        var s2 = b1.sessionKey
        var c2 = b1.buildRequest()
        var r = RequestParams(
            b2.application,
            "YOUR_API_KEY",
            s2,
            c2.cache,
            b1.options
        )
        var i = ImagePipelineHolder(r, c2, s2)
        i.execute()
        b1 = target as AmplitudeClient
        var i2 = b1.identifyInterceptStorage
        r = RequestParams(
            b2.application,
            "YOUR_API_KEY",
            s2,
            i2.cache,
            b1.options
        )
        i = ImagePipelineHolder(r, i2, s2)
        i.execute()
        return
    }

    /**
     * Prefers the delegate's owner when a delegate exists and falls back to requireOwner()
     * otherwise.
     */
    override fun apply(obj: Any): Any? {
        var b1: Any = target
        var element: LayoutElement = b1 as LayoutElement
        var delegate = element.delegate
        if (delegate != null) {
            return delegate.owner.value
        } else {
            var owner = element.requireOwner()
            return owner.value
        }
    }



    public fun getLong(key: String, defaultValue: Long): Long {
        var target: Any = target
        return (target as SharedPreferences).getLong(key, defaultValue)
    }

    public fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Any>): Unit {
        var purchases2: List<Any>
        billingResult.logResponse()
        var t: Continuation<Pair<BillingResult, List<Any>>> =
            target as Continuation<Pair<BillingResult, List<Any>>>
        // Any code other than OK swaps the purchases for an empty list, so a failed update resumes
        // with (billingResult, []) while the caller still gets the result to inspect.
        var purchases1: ResponseCode = billingResult.toResponseCode()
        if (purchases1 != ResponseCode.OK) {
            purchases2 = emptyList()
        } else {
            purchases2 = purchaseList
        }

        var result: Pair<BillingResult, List<Any>> = Pair(billingResult, purchases2)
        t.resume(result)
    }



    public fun putLong(key: String, value: Long): Boolean {
        var target: Any = target
        // commit() writes synchronously and returns whether the write succeeded.
        return (target as SharedPreferences).edit().putLong(key, value).commit()
    }

    /**
     * With kind 2 the seek bar's progress becomes the selected index; every other kind copies the
     * input field's text into the binding through setText.
     */
    override fun h() {
        when (kind) {
            2 -> {
                val b1: FontSizeSettingBinding = target as FontSizeSettingBinding
                val i: Int = b1.getSeekBar().getProgress()
                val i1: Int = b1.getSavedIndex()
                b1.setSelectedIndex(i)
                return
            }
            else -> {
                val b1: NestedScrollBinding = target as NestedScrollBinding
                val s: String? = TextViewBindingAdapter.getTextValue(b1.getInputField())
                val s1: String? = b1.getText()
                b1.setText(s)
                return
            }
        }
    }
}
