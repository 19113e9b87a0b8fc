/*
 * Manages one rewarded ad unit on top of AdFormatHandler, in the same shape as the interstitial
 * controller. load() clears the held ad and requests one through a lazily built
 * RewardedLoadCallback, the load result stores the ad, and onShown displays it. Showing also
 * passes an AdCallback built with 4 as the reward listener.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.ads.core.ActionKind;
import app.ads.core.AdFormatHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.functions.Function0;
import app.ads2.AdCallback;
import kotlin.LazyKt;
import iv.dradatia.ui.DradaTiaActivity;

public final class RewardedAdController extends AdFormatHandler {
    public final DradaTiaActivity activity;

    public final ActionKind adUnit;

    /**
     * Built once by RewardedActions kind 0 and reused for every load.
     */
    public final Lazy loadCallback;

    public final Lazy fullScreenCallback;

    public Function0 cancelAction;

    public Function1 readyCallback;

    public Function1 failedCallback;

    public RewardedAd ad;

    public RewardedAdController(DradaTiaActivity activity, ActionKind adUnit) {
        super(adUnit);
        this.activity = activity;
        this.adUnit = adUnit;
        this.loadCallback = LazyKt.lazy(new RewardedActions(this, 0));
        this.fullScreenCallback = LazyKt.lazy(new RewardedActions(this, 1));
    }

    @Override
    public final boolean canShow() {
        return this.ad != null;
    }

    @Override
    public final void load() {
        // Cleared first so canShow reports false while the request is pending and after a failure.
        this.ad = null;
        RewardedAd.load(this.activity, this.adUnit.getId(), new AdRequest.Builder().build(), (RewardedLoadCallback) this.loadCallback.getValue());
    }

    @Override
    public final void onLoadComplete() {
        Function1 readyCallback = this.readyCallback;
        if (readyCallback != null) {
            // Sends true only while a loaded ad is held; the callback is then dropped, so it runs
            // once per assignment.
            readyCallback.invoke(this.canShow());
        }
        this.readyCallback = null;
    }

    @Override
    public final void onShown() {
        RewardedAd current = this.ad;
        if (current != null) {
            // RewardedAd.show takes a reward listener, so a new one is built on every show.
            AdCallback callback = new AdCallback(4, this);
            current.show(this.activity, callback);
        }
    }
}
