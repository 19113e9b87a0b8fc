/*
 * Manages one native ad unit on top of AdFormatHandler. An AdLoader built lazily by
 * NativeLoaderFactory fetches ads, this class keeps the loaded NativeAd and its container view,
 * and dispatchView hands the container to the result callback. bindIcon draws a placeholder behind
 * an icon view and loads the ad's icon over it. An impression sets loadRequested, and the next
 * onDestroyed then starts a new load.
 */
package app.ads;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import android.net.Uri;
import android.view.View;
import app.ads.core.ActionKind;
import app.ads.core.AdCompletedEvent;
import app.ads.core.AdFormatHandler;
import app.imageloader.ImageRequestBuilder;
import blueprint.widget.BlueprintImageView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import animation.AnimationBinder;
import kotlin.LazyKt;
import iv.dradatia.ui.DradaTiaActivity;

public final class NativeAdController extends AdFormatHandler {
    public final DradaTiaActivity activity;

    public final ActionKind adUnit;

    public final Lazy loader;

    public NativeAd nativeAd;

    /**
     * Set by NativeLoaderFactory kind 2 when an impression is reported, and checked in
     * onDestroyed.
     */
    public boolean loadRequested;

    public Function1 resultCallback;

    public View containerView;

    public NativeAdController(DradaTiaActivity activity, ActionKind adUnit) {
        super(adUnit);
        this.activity = activity;
        this.adUnit = adUnit;
        this.loader = LazyKt.lazy(new NativeLoaderFactory(this, 0));
    }

    @Override
    public final boolean canShow() {
        // Reports showable whatever the load state; dispatchView sends nothing until a container
        // view exists.
        return true;
    }

    public final void bindIcon(BlueprintImageView $this$bindIcon, NativeAd ad) {
        Uri uri;
        Integer integer = 8;
        // The placeholder background is set before the request, so the view is not blank while the
        // icon loads; BackgroundClearer removes it once an image arrives.
        $this$bindIcon.setBackground(AnimationBinder.createDrawable(this.activity, null, null, integer, null, 1073737722));
        ImageRequestBuilder requestBuilder = new ImageRequestBuilder($this$bindIcon);
        NativeAd.Image icon = ad.getIcon();
        String url;
        if (icon != null && (uri = icon.getUri()) != null) {
            url = uri.toString();
        } else {
            // A missing icon or URI leaves url null, and the request is still submitted.
            url = null;
        }
        requestBuilder.url = url;
        requestBuilder.finalListener = new BackgroundClearer($this$bindIcon, 0);
        requestBuilder.submit();
    }

    @Override
    public final void onDestroyed() {
        this.resultCallback = null;
        this.dispatchView();
        // A unit that has had an impression loads again when its view is torn down.
        if (this.loadRequested) {
            this.requestLoad();
        }
    }

    @Override
    public final void load() {
        // The old container is dropped and the previous NativeAd destroyed before the new request,
        // so the earlier ad's resources do not outlive their replacement.
        this.containerView = null;
        NativeAd current = this.nativeAd;
        if (current != null) {
            current.destroy();
        }
        this.nativeAd = null;
        ((AdLoader) this.loader.getValue()).loadAd(new AdRequest.Builder().build());
    }

    public final void dispatchView() {
        View container;
        // Nothing is sent once the inherited isDestroyed flag is set, or while either the callback
        // or the container is still null.
        if (!this.isDestroyed) {
            Function1 callback = this.resultCallback;
            if (callback != null && (container = this.containerView) != null) {
                ActionKind adUnit = this.adUnit;
                // The container goes in the second argument and 958 in the last.
                callback.invoke(new AdCompletedEvent(adUnit, container, null, null, 958));
            }
        }
    }
}
