/*
 * Value object that bundles an activity with callbacks for billing. One callback gives the product
 * type for a Purchase, one supplies the product list for a details query, and two receive the
 * product details list and the purchases result. equals and hashCode compare all five fields, so
 * two sessions built from the same activity and the same callback objects are equal.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import iv.dradatia.ui.DradaTiaActivity;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public final class BillingSession {
    public final DradaTiaActivity activity;
    public final Function1<Purchase, String> productTypeProducer;
    public final Function0<List<QueryProductDetailsParams.Product>> productListProducer;
    public final Function1<List<ProductDetails>, Unit> productDetailsListConsumer;
    public final Function1<PurchasesResult, Unit> purchasesResultBlock;

    public BillingSession(DradaTiaActivity activity, Function1<Purchase, String> productTypeProducer, Function0<List<QueryProductDetailsParams.Product>> productListProducer, Function1<List<ProductDetails>, Unit> productDetailsListConsumer, Function1<PurchasesResult, Unit> purchasesResultBlock) {
        // Only productTypeProducer is null-checked. equals and hashCode call methods directly on
        // this instance's other fields, while equals compares productTypeProducer through the
        // null-tolerant areEqual.
        Intrinsics.checkNotNullParameter(productTypeProducer, "productTypeProducer");
        this.activity = activity;
        this.productTypeProducer = productTypeProducer;
        this.productListProducer = productListProducer;
        this.productDetailsListConsumer = productDetailsListConsumer;
        this.purchasesResultBlock = purchasesResultBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingSession)) return false;
        BillingSession o = (BillingSession) other;
        if (!activity.equals(o.activity)) return false;
        if (!Intrinsics.areEqual(productTypeProducer, o.productTypeProducer)) return false;
        if (!productListProducer.equals(o.productListProducer)) return false;
        if (!productDetailsListConsumer.equals(o.productDetailsListConsumer)) return false;
        if (!purchasesResultBlock.equals(o.purchasesResultBlock)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With field hashes a, b, c, d, e in declaration order, the result is a*31^4 + b*31^3 +
        // c*31^2 + d*31 + e, and int overflow wraps.
        int hash = activity.hashCode() * 31;
        int hash2 = (productTypeProducer.hashCode() + hash) * 31;
        int hash3 = (productListProducer.hashCode() + hash2) * 31;
        int hash4 = (productDetailsListConsumer.hashCode() + hash3) * 31;
        return purchasesResultBlock.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // The label reads BillingInitializeArgument, and the activity is shown as lifecycleOwner.
        return "BillingInitializeArgument(lifecycleOwner=" + activity + ", productTypeProducer=" + productTypeProducer + ", productListProducer=" + productListProducer + ", productDetailsListConsumer=" + productDetailsListConsumer + ", purchasesResultBlock=" + purchasesResultBlock + ")";
    }
}
