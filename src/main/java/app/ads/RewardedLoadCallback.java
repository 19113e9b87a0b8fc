/*
 * Bridges the Mobile Ads rewarded load callback to two RewardedLoadResult actions: each outcome is
 * logged through AdLog for the ad unit, and then the LoadAdError or the loaded RewardedAd goes to
 * the matching action.
 */
package app.ads;

import app.ads.core.ActionKind;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import logging.AdLog;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final ActionKind adUnit;

    public final RewardedLoadResult onFailedToLoad;

    public final RewardedLoadResult onLoaded;

    public RewardedLoadCallback(ActionKind adUnit, RewardedLoadResult onFailedToLoad, RewardedLoadResult onLoaded) {
        this.adUnit = adUnit;
        this.onFailedToLoad = onFailedToLoad;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdLog.logError(this.adUnit, "onAdFailedToLoad", error);
        // Kind 0 ignores the error and only resets the controller.
        this.onFailedToLoad.invoke(error);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        AdLog.logEvent(this.adUnit, "onAdLoaded");
        this.onLoaded.invoke(ad);
    }
}
