/*
 * Base for per-unit ad format controllers: it tracks load state and attempt counts and binds
 * itself to the lifecycle of the screen it is shown on. requestLoad starts the subclass's load()
 * only within the configured request and success limits. markLoadFinished and onLoadFailed record
 * each outcome. show registers the handler so that ON_DESTROY calls onDestroyed and unregisters
 * it.
 */
package app.ads.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import blueprint.extension.ChannelRegistrar;

import logging.AdLog;

public abstract class AdFormatHandler implements LifecycleEventObserver {
    public final ActionKind adUnit;
    public boolean needsRequest;
    /**
     * True once the latest load has finished, whether it succeeded or not; requestLoad clears it
     * when it starts a load. ShowAdCoroutine reads it to choose between answering at once and
     * storing a ready callback.
     */
    public boolean isWaitingLoad;
    public boolean isDestroyed;
    /**
     * loadAttempts counts started loads and is capped by maxRequestCount; showAttempts counts
     * successful loads and is capped by maxSuccessCount.
     */
    public int loadAttempts;
    public int showAttempts;

    public abstract boolean canShow();


    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            AdLog.trace(this.adUnit, "onLifecycleDestroy");
            this.onDestroyed();
            owner.getLifecycle().removeObserver(this);
        }
    }

    public void onDestroyed() {
    }


    public abstract void load();


    public void onLoadComplete() {
    }

    public final void markLoadFinished(boolean success) {
        ChannelRegistrar.assertMainThread();
        this.isWaitingLoad = true;
        if (success) {
            ++this.showAttempts;
        }

        this.onLoadComplete();
    }


    public void onLoadStarted() {
    }

    public final void onLoadFailed() {
        this.markLoadFinished(false);
        Object[] args = new Object[]{"needRequest:" + this.needsRequest};

        AdLog.log(this.adUnit, "onAdFormatFail", args);
        if (!this.needsRequest) {
            this.needsRequest = true;
        }
    }


    public void onShown() {
    }

    public final void show(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        AdLog.trace(this.adUnit, "onAdFormatShow");
        lifecycle.removeObserver(this);
        lifecycle.addObserver(this);
        this.onShown();
    }



    public final void requestLoad() {
        String destroyedInfo = "isDestroyed:" + this.isDestroyed;

        AdLog.log(this.adUnit, "onAdFormatLoad", destroyedInfo, "canUse:" + this.adUnit.canUse());
        // Example: with maxRequestCount 3 and maxSuccessCount 1, either one success or three
        // started loads blocks any further load. A unit failing the premium gate gets 0 for both
        // limits and never loads.
        if (!this.isDestroyed && ((Number) AdController.getAdConfiguration()
                .maxSuccessCountProvider.invoke(this.adUnit)).intValue() > this.showAttempts &&
                ((Number) AdController.getAdConfiguration().
                        maxRequestCountProvider.
                        invoke(this.adUnit)).intValue() > this.loadAttempts &&
                this.adUnit.canUse())
        {
            // State is reset before load() runs, so an outcome reported during load() itself is
            // not overwritten afterwards.
            this.needsRequest = false;
            ++this.loadAttempts;
            this.isWaitingLoad = false;
            ChannelRegistrar.assertMainThread();
            this.load();
        }

    }


    public AdFormatHandler(ActionKind adUnit) {
        this.adUnit = adUnit;

        AdLog.log(adUnit, "onAdFormatCreate", "canUse:" + adUnit.canUse());
        this.needsRequest = true;
        ChannelRegistrar.assertMainThread();
        ChannelRegistrar.assertMainThread();
    }

}
