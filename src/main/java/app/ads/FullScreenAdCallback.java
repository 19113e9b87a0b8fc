/*
 * Adapts the Mobile Ads full-screen content callback, which the interstitial and rewarded
 * controllers share, to Kotlin function callbacks. Each event is logged through AdLog for the ad
 * unit and then forwarded to one stored function. The shown and dismissed handlers always come
 * from the caller, while failed-to-show and clicked always get a HandlerProvider built with 5. The
 * impression handler is chosen by bit 0x10 of defaultsMask.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import app.ads.core.ActionKind;
import blueprint.extension.HandlerProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import logging.AdLog;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final ActionKind adUnit;

    public final Function0 onFailedToShow;

    public final Function0 onShown;

    public final Function0 onDismissed;

    public final Function0 onImpression;

    public final Function0 onClicked;

    public FullScreenAdCallback(ActionKind adUnit, Function0 onShown, Function0 onDismissed, InterstitialActions onImpression, int defaultsMask) {
        HandlerProvider failedToShowDefault = new HandlerProvider(5);
        // Interstitial passes 34 (0x22), where the bit is clear, so its kind 4 action is kept;
        // rewarded passes 50 (0x32), where the bit is set, so its null argument is replaced by the
        // default.
        Function0 impressionDefault = (defaultsMask & 0x10) != 0 ? new HandlerProvider(5) : onImpression;
        HandlerProvider clickedDefault = new HandlerProvider(5);
        this.adUnit = adUnit;
        this.onFailedToShow = failedToShowDefault;
        this.onShown = onShown;
        this.onDismissed = onDismissed;
        this.onImpression = impressionDefault;
        this.onClicked = clickedDefault;
    }

    @Override
    public final void onAdClicked() {
        AdLog.logEvent(this.adUnit, "onAdClicked");
        this.onClicked.invoke();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLog.logEvent(this.adUnit, "onAdDismissedFullScreenContent");
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The AdError is logged but not passed on, because the stored handler takes no argument.
        AdLog.logError(this.adUnit, "onAdFailedToShowFullScreenContent", error);
        this.onFailedToShow.invoke();
    }

    @Override
    public final void onAdImpression() {
        AdLog.logEvent(this.adUnit, "onAdImpression");
        this.onImpression.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.logEvent(this.adUnit, "onAdShowedFullScreenContent");
        this.onShown.invoke();
    }
}
