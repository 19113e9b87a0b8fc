/*
 * Drives one banner ad unit on top of AdFormatHandler. The AdView is built lazily by
 * BannerAdFactory on first use, load() requests a fresh ad into it, and the success path sets
 * ready and reports through notifyListener. The result callback gets the ready flag paired with
 * the AdView, wrapped in an AdCompletedEvent.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.ads.core.ActionKind;
import app.ads.core.AdCompletedEvent;
import app.ads.core.AdFormatHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import kotlin.LazyKt;
import iv.dradatia.ui.DradaTiaActivity;
import kotlin.Pair;

public final class BannerAdController extends AdFormatHandler {
    public final DradaTiaActivity activity;

    public final ActionKind adUnit;

    /**
     * Resolved on the first getValue; onLoadStarted, load and notifyListener all force creation,
     * so one AdView instance serves every load.
     */
    public final Lazy view;

    public boolean ready;

    public Function1 resultCallback;

    public BannerAdController(DradaTiaActivity activity, ActionKind adUnit) {
        super(adUnit);
        this.activity = activity;
        this.adUnit = adUnit;
        this.view = LazyKt.lazy(new BannerAdFactory(this, 0));
    }

    @Override
    public final boolean canShow() {
        // Reports itself showable whatever the load state; readiness travels in the ready flag
        // sent through notifyListener instead.
        return true;
    }

    /**
     * Destroys the current AdView before a new load, which also creates the view if it did not
     * exist yet.
     */
    @Override
    public final void onLoadStarted() {
        ((AdView) this.view.getValue()).destroy();
    }

    @Override
    public final void onDestroyed() {
        // Dropping the callback first means no later event reaches the previous receiver.
        this.resultCallback = null;
        this.notifyListener();
    }

    @Override
    public final void load() {
        ((AdView) this.view.getValue()).loadAd(new AdRequest.Builder().build());
    }

    public final void notifyListener() {
        Function1 resultCallback = this.resultCallback;
        if (resultCallback != null) {
            Boolean isReady = this.ready;
            AdView value = (AdView) this.view.getValue();
            Pair info = new Pair(isReady, value);
            ActionKind adUnit = this.adUnit;
            // The Pair goes in the fourth argument and 510 in the last; ready stays false until
            // BannerAdFactory kind 1 runs after a successful load.
            resultCallback.invoke(new AdCompletedEvent(adUnit, null, null, info, 510));
        }
    }
}
