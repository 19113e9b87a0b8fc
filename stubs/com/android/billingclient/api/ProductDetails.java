// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails (not served here). The stand-in
// BillingClient offers no products, so none is ever made.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
