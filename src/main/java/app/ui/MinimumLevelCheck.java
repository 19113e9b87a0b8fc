package app.ui;

import app.dradatia.tasks.Provider;
import app.dradatia.tasks.SubscriptionGate;
import app.prefs.DataStore;

/**
 * The rating prompt's gate (FeatureFlags.request): true while the rating flag is set, or when
 * minimumLevel (the amen count) is at least 10 and the rating-more flag is set.
 */
public final class MinimumLevelCheck implements functions.Consumer {
    public final int minimumLevel;

    public MinimumLevelCheck(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).getClass();
        Provider provider = SubscriptionGate.defaultProvider;
        DataStore.PREFS.getClass();
        // Example: level 9 with only the rating-more flag set returns false.
        return DataStore.ratingFlag.getValue() || this.minimumLevel >= 10 && DataStore.ratingMoreFlag.getValue();
    }
}
