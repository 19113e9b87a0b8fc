package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Among the tests alone: makes the billing stand-in paid, as Play Billing reports a finished purchase, and unpaid again. */
public final class TestPurchases {
    private TestPurchases() {
    }

    /** The purchases are owned from now on, and the client's listener hears them as updated (OK). */
    public static void report(BillingClient client, List<Purchase> purchases) {
        BillingClient.purchases = purchases;
        client.listener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                new ArrayList<>(purchases));
    }

    public static void clear() {
        BillingClient.purchases = Collections.emptyList();
    }
}
