/*
 * Supplies two actions for BannerAdController, chosen by kind: kind 0 builds and wires the AdView
 * that the controller holds lazily, and kind 1 runs when that view reports a loaded ad. The built
 * AdView gets its unit id, a size picked from the unit's ordinal, an AdEventListener whose load
 * callback is a kind 1 instance of this class, and a paid-event listener.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.util.DisplayMetrics;
import app.ads.core.ActionKind;
import app.ui.DispatchLambda;
import app.util.AndroidUtils;
import blueprint.extension.ChannelRegistrar;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import iv.dradatia.ui.DradaTiaActivity;
import revenue.PaidEventListener;

public final class BannerAdFactory implements Function0 {
    public final int kind;

    public final BannerAdController owner;

    public BannerAdFactory(BannerAdController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = kind;
        BannerAdController owner = this.owner;
        switch (selector) {
            case 0:
                {
                    DradaTiaActivity activity;
                    BaseAdView view = new AdView(activity = owner.activity);
                    ActionKind adUnit = owner.adUnit;
                    view.setAdUnitId(adUnit.getId());
                    int ordinal = adUnit.ordinal();
                    AdSize currentOrientationAnchoredAdaptiveBannerAdSize;
                    // Ordinal 0 gets the fixed 300x250 medium rectangle and ordinals 1 to 4 get an
                    // adaptive anchored size. Any other unit throws IllegalStateException, so only
                    // the first five ActionKind constants can back a banner.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4) {
                            throw new IllegalStateException();
                        }
                        AndroidUtils utils = AndroidUtils.INSTANCE;
                        DisplayMetrics metrics = AndroidUtils.getDisplayMetrics(true);
                        // The width is turned from pixels into dp: 1080 px at density 2.625 gives
                        // 411 dp, with the cast dropping the fraction.
                        currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                                (int) (metrics.widthPixels / metrics.density));
                    } else {
                        currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.MEDIUM_RECTANGLE;
                    }
                    view.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                    // Mask 120 has bit 0x10 set, so the null impression argument is replaced by
                    // the listener's default.
                    view.setAdListener(new AdEventListener(owner.adUnit, new DispatchLambda(21, owner), new BannerAdFactory(owner, 1), null, 120));
                    view.setOnPaidEventListener(new PaidEventListener(owner, 16, view));
                    return view;
                }
            default:
                // Setting ready before notifying makes the event that is sent carry true.
                owner.ready = true;
                owner.notifyListener();
                return Unit.INSTANCE;
        }
    }
}
