/*
 * Manages one interstitial ad unit on top of AdFormatHandler. load() requests an ad with a lazily
 * built InterstitialLoadCallback, the load result stores the ad, and onShown displays it on the
 * activity. Three one-shot callbacks are set by callers and cleared after use, and the ad field is
 * the state that canShow reports on.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.ads.core.ActionKind;
import app.ads.core.AdFormatHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import iv.dradatia.ui.DradaTiaActivity;

public final class InterstitialAdController extends AdFormatHandler {
    public final DradaTiaActivity activity;

    public final ActionKind adUnit;

    /**
     * Built once by InterstitialActions kind 0 and reused for every load.
     */
    public final Lazy loadCallback;

    public final Lazy fullScreenCallback;

    public Function0 cancelAction;

    public Function1 readyCallback;

    /**
     * Invoked once, then cleared, by InterstitialActions kind 4 when an impression is reported.
     */
    public Function1 failedCallback;

    public InterstitialAd ad;

    public InterstitialAdController(DradaTiaActivity activity, ActionKind adUnit) {
        super(adUnit);
        this.activity = activity;
        this.adUnit = adUnit;
        this.loadCallback = LazyKt.lazy(new InterstitialActions(this, 0));
        this.fullScreenCallback = LazyKt.lazy(new InterstitialActions(this, 1));
    }

    @Override
    public final boolean canShow() {
        return this.ad != null;
    }

    @Override
    public final void load() {
        // Cleared first so canShow stays false while the request is in flight and after a failure.
        this.ad = null;
        InterstitialAd.load(this.activity, this.adUnit.getId(), new AdRequest.Builder().build(), (InterstitialLoadCallback) this.loadCallback.getValue());
    }

    @Override
    public final void onLoadComplete() {
        Function1 readyCallback = this.readyCallback;
        if (readyCallback != null) {
            // Sends true only while a loaded ad is held.
            readyCallback.invoke(this.canShow());
        }
        this.readyCallback = null;
    }

    @Override
    public final void onShown() {
        InterstitialAd current = this.ad;
        if (current != null) {
            // Does nothing when no ad has loaded.
            current.show(this.activity);
        }
    }
}
