package o9;

import app.network.LazyProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Play Billing products the app sells; each is a subscription ("subs"). Their store ids are
 * not part of the source: each is read from the system property billing.product.NAME and is blank
 * when unset, and products with a blank id are left out of every list (LazyProvider case 13).
 */
public enum PurchaseProduct {
    PREMIUM("subs");

    public static final Companion Companion = new Companion();

    /** Products with an id, in declaration order. */
    public static final Lazy productsLazy = LazyKt.lazy(new LazyProvider(13));

    /** The ids of productsLazy. */
    public static final Lazy productIdsLazy = LazyKt.lazy(new LazyProvider(16));

    /** The subscription products of productsLazy. */
    public static final Lazy secondaryProductsLazy = LazyKt.lazy(new LazyProvider(15));

    /** The one-time products of productsLazy; none are sold, so the list is empty. */
    public static final Lazy otherProductsLazy = LazyKt.lazy(new LazyProvider(14));

    public final String productId;
    /** "subs" or "inapp", as Play Billing names product types. */
    public final String productType;

    PurchaseProduct(String productType) {
        this.productId = System.getProperty("billing.product." + name(), "");
        this.productType = productType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
