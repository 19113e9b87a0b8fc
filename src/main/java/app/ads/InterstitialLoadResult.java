/*
 * Handles the outcome of an interstitial load for InterstitialAdController, chosen by kind: kind 0
 * handles failure, and any other kind handles success with the loaded ad.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import revenue.PaidEventListener;

public final class InterstitialLoadResult implements Function1 {
    public final int kind;

    public final InterstitialAdController owner;

    public InterstitialLoadResult(InterstitialAdController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                {
                    InterstitialAdController controller = this.owner;
                    // The argument is unused on failure; clearing the ad keeps canShow false.
                    controller.ad = null;
                    controller.onLoadFailed();
                    break;
                }
            default:
                {
                    InterstitialAd ad = (InterstitialAd) result;
                    InterstitialAdController controller = this.owner;
                    // Callbacks are attached before the ad is stored and marked finished, so the
                    // ad is fully wired by the time canShow turns true; one full-screen callback
                    // instance is shared by every load.
                    ad.setFullScreenContentCallback((FullScreenAdCallback) controller.fullScreenCallback.getValue());
                    ad.setOnPaidEventListener(new PaidEventListener(controller, 17, ad));
                    controller.ad = ad;
                    controller.markLoadFinished(true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
