// Stand-in for Play Billing KTX's com.android.billingclient.api.PurchasesResult (not served here).
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
