/*
 * Supplies three actions for NativeAdController, chosen by kind: kind 0 builds the AdLoader the
 * controller holds lazily, kind 1 marks a load finished, and any other kind records an impression.
 * The loader delivers ads to an AdCallback built with 3 and reports events through an
 * AdEventListener wired to this class's kinds 1 and 2. Image-URL mode and AdChoices placement are
 * chosen per ad unit.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ads.core.ActionKind;
import app.ui.DispatchLambda;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import app.ads2.AdCallback;

public final class NativeLoaderFactory implements Function0 {
    public final int kind;

    public final NativeAdController owner;

    public NativeLoaderFactory(NativeAdController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    NativeAdController owner;
                    ActionKind adUnit;
                    AdLoader.Builder builder = new AdLoader.Builder((owner = this.owner).activity, (adUnit = owner.adUnit).getId())
                            .forNativeAd(new AdCallback(3, owner));
                    ActionKind adUnit1 = owner.adUnit;
                    // Failure goes to DispatchLambda(22, owner), load to kind 1 and impression to
                    // kind 2; mask 104 (0x68) lacks bit 0x10, so the impression action is kept.
                    AdLoader.Builder builder1 = builder.withAdListener(new AdEventListener(adUnit1, new DispatchLambda(22, owner),
                            new NativeLoaderFactory(owner, 1), new NativeLoaderFactory(owner, 2), 104));
                    NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
                    int ordinal = adUnit.ordinal();
                    int defaultPlacement = 2;
                    boolean returnUrls;
                    // Image URLs are requested instead of downloaded images for ordinals 12 to 15,
                    // for members of IMAGE_URL_UNITS or TOP_RIGHT_UNITS, and for ordinal 22. For
                    // example, ordinal 5 outside both sets breaks out with false.
                    imageAssets: switch (ordinal) {
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            returnUrls = true;
                            break;
                        default:
                            {
                                if (!ActionKind.IMAGE_URL_UNITS.contains(adUnit) && !ActionKind.TOP_RIGHT_UNITS.contains(adUnit)) {
                                    switch (ordinal) {
                                        case 22:
                                            // Ordinal 22 leaves only the inner switch and falls
                                            // through to the assignment of true below.
                                            break;
                                        default:
                                            returnUrls = false;
                                            break imageAssets;
                                    }
                                }
                                returnUrls = true;
                                break;
                            }
                    }
                    // Media aspect ratio 2 is the library's landscape setting.
                    NativeAdOptions.Builder builder3 = builder2.setReturnUrlsForImageAssets(returnUrls).setMediaAspectRatio(2);
                    // AdChoices placement 1 (top-right) applies to units in either set, and 2
                    // (bottom-right) to all others.
                    AdLoader loader = builder1.withNativeAdOptions(builder3.setAdChoicesPlacement(ActionKind.TOP_RIGHT_UNITS.contains(adUnit)
                            || ActionKind.IMAGE_URL_UNITS.contains(adUnit) ? 1 : defaultPlacement).build()).build();
                    return loader;
                }
            case 1:
                // Runs from the listener's onAdLoaded.
                this.owner.markLoadFinished(true);
                return Unit.INSTANCE;
            default:
                {
                    NativeAdController owner = this.owner;
                    // Makes the next onDestroyed start a reload, and raises the inherited
                    // needsRequest flag.
                    owner.loadRequested = true;
                    if (!owner.needsRequest) {
                        owner.needsRequest = true;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
