/*
 * Adapts the Mobile Ads listener for banner and native ads to Kotlin function callbacks. Each SDK
 * event is logged through AdLog against the ad unit and then forwarded to one stored function. The
 * failure and load callbacks always come from the caller, while opened, clicked and closed always
 * get a HandlerProvider built with 5. The impression callback is chosen by bit 0x10 of
 * defaultsMask.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.ads.core.ActionKind;
import blueprint.extension.HandlerProvider;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import logging.AdLog;

public final class AdEventListener extends AdListener {
    public final ActionKind adUnit;

    public final Function1 onFailedToLoad;

    public final Function0 onLoaded;

    public final Function0 onOpened;

    public final Function0 onImpression;

    public final Function0 onClicked;

    public final Function0 onClosed;

    public AdEventListener(ActionKind adUnit, Function1 onFailedToLoad, Function0 onLoaded, NativeLoaderFactory onImpression, int defaultsMask) {
        HandlerProvider openedDefault = new HandlerProvider(5);
        // With mask 120 (0x78) bit 0x10 is set, so the HandlerProvider replaces the passed value,
        // even a null one; with 104 (0x68) the bit is clear, so the passed NativeLoaderFactory is
        // kept.
        Function0 impressionDefault = (defaultsMask & 0x10) != 0 ? new HandlerProvider(5) : onImpression;
        HandlerProvider clickedDefault = new HandlerProvider(5);
        HandlerProvider closedDefault = new HandlerProvider(5);
        this.adUnit = adUnit;
        this.onFailedToLoad = onFailedToLoad;
        this.onLoaded = onLoaded;
        this.onOpened = openedDefault;
        this.onImpression = impressionDefault;
        this.onClicked = clickedDefault;
        this.onClosed = closedDefault;
    }

    @Override
    public final void onAdClicked() {
        AdLog.logEvent(this.adUnit, "onAdClicked");
        this.onClicked.invoke();
    }

    @Override
    public final void onAdClosed() {
        AdLog.logEvent(this.adUnit, "onAdClosed");
        this.onClosed.invoke();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError is handed on, which makes the failure callback the only one here that
        // takes an argument.
        AdLog.logError(this.adUnit, "onAdFailedToLoad", error);
        this.onFailedToLoad.invoke(error);
    }

    @Override
    public final void onAdImpression() {
        AdLog.logEvent(this.adUnit, "onAdImpression");
        this.onImpression.invoke();
    }

    @Override
    public final void onAdLoaded() {
        AdLog.logEvent(this.adUnit, "onAdLoaded");
        this.onLoaded.invoke();
    }

    @Override
    public final void onAdOpened() {
        AdLog.logEvent(this.adUnit, "onAdOpened");
        this.onOpened.invoke();
    }
}
