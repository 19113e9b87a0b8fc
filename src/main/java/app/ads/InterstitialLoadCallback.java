/*
 * Bridges the Mobile Ads interstitial load callback to two InterstitialLoadResult actions: each
 * outcome is logged, the failure with its LoadAdError, and then passed to the matching action.
 */
package app.ads;

import app.ads.core.ActionKind;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import logging.AdLog;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ActionKind adUnit;

    public final InterstitialLoadResult onFailedToLoad;

    public final InterstitialLoadResult onLoaded;

    public InterstitialLoadCallback(ActionKind adUnit, InterstitialLoadResult onFailedToLoad, InterstitialLoadResult onLoaded) {
        this.adUnit = adUnit;
        this.onFailedToLoad = onFailedToLoad;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdLog.logError(this.adUnit, "onAdFailedToLoad", error);
        // Kind 0 takes the error but ignores it and only resets the controller.
        this.onFailedToLoad.invoke(error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdLog.logEvent(this.adUnit, "onAdLoaded");
        // Kind 1 receives the InterstitialAd and installs its callbacks.
        this.onLoaded.invoke(ad);
    }
}
