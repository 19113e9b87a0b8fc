// Stand-in for Play Billing's com.android.billingclient.api.QueryPurchasesParams (not served here).
package com.android.billingclient.api;

/**
 * build throws IllegalArgumentException until setProductType has been given a non-null type.
 */
public final class QueryPurchasesParams {
    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProductType() {
        return productType;
    }

    public static final class Builder {
        private String productType;

        Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchasesParams(productType);
        }
    }
}
