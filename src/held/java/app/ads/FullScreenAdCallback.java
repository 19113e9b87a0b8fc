package app.ads;

import app.ads.core.ActionKind;
import blueprint.extension.HandlerProvider;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import functions.Supplier;
import logging.AdLog;

/**
 * Adapts full-screen content events to suppliers, logging each with the ad unit first.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final ActionKind adUnit;

    public final Supplier onFailedToShow;

    public final Supplier onShown;

    public final Supplier onDismissed;

    public final Supplier onImpression;

    public final Supplier onClicked;

    /**
     * Bit 0x10 of defaultsMask swaps in a default impression handler; failed-to-show and clicked
     * always use defaults.
     */
    public FullScreenAdCallback(ActionKind adUnit, Supplier onShown, Supplier onDismissed, InterstitialActions onImpression, int defaultsMask) {
        HandlerProvider failedToShowDefault = new HandlerProvider(5);
        // When 0x10 is clear, a null impression supplier would fail on the first impression event.
        Supplier impressionDefault = (defaultsMask & 0x10) != 0 ? new HandlerProvider(5) : onImpression;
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
        this.onClicked.get();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLog.logEvent(this.adUnit, "onAdDismissedFullScreenContent");
        this.onDismissed.get();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        AdLog.logError(this.adUnit, "onAdFailedToShowFullScreenContent", error);
        // The show error is only logged; the handler receives nothing about it.
        this.onFailedToShow.get();
    }

    @Override
    public final void onAdImpression() {
        AdLog.logEvent(this.adUnit, "onAdImpression");
        this.onImpression.get();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdLog.logEvent(this.adUnit, "onAdShowedFullScreenContent");
        this.onShown.get();
    }
}
