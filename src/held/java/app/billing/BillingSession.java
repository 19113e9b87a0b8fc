package app.billing;

import iv.dradatia.ui.DradaTiaActivity;

import app.network.LazyProvider;

import callbacks.PurchasesResultBlock;

import preferences.DispatchFunction;

/**
 * Holds the arguments for one billing setup. Only productTypeProducer is null-checked at
 * construction.
 */
public final class BillingSession {
    public final DradaTiaActivity activity;
    public final functions.Consumer productTypeProducer;
    public final LazyProvider productListProducer;
    public final DispatchFunction productDetailsListConsumer;
    public final PurchasesResultBlock purchasesResultBlock;

    public BillingSession(DradaTiaActivity activity, functions.Consumer productTypeProducer, LazyProvider productListProducer, DispatchFunction productDetailsListConsumer, PurchasesResultBlock purchasesResultBlock) {
        runtime.Intrinsics.checkNotNullParameter(productTypeProducer, "productTypeProducer");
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
        if (!runtime.Intrinsics.areEqual(productTypeProducer, o.productTypeProducer)) return false;
        if (!productListProducer.equals(o.productListProducer)) return false;
        if (!productDetailsListConsumer.equals(o.productDetailsListConsumer)) return false;
        if (!purchasesResultBlock.equals(o.purchasesResultBlock)) return false;
        return true;
    }

    /**
     * Combines the same five fields as equals, each step multiplied by 31, so equal sessions hash
     * alike.
     */
    @Override
    public final int hashCode() {
        int hash = activity.hashCode() * 31;
        int hash2 = (productTypeProducer.hashCode() + hash) * 31;
        int hash3 = (productListProducer.hashCode() + hash2) * 31;
        int hash4 = (productDetailsListConsumer.hashCode() + hash3) * 31;
        return purchasesResultBlock.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // The text labels this record BillingInitializeArgument and the activity as
        // lifecycleOwner, so logs show those names rather than the class and field names.
        return "BillingInitializeArgument(lifecycleOwner=" + activity + ", productTypeProducer=" + productTypeProducer + ", productListProducer=" + productListProducer + ", productDetailsListConsumer=" + productDetailsListConsumer + ", purchasesResultBlock=" + purchasesResultBlock + ")";
    }
}
