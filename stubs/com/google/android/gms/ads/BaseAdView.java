/*
 * loadAd ignores its request, uses BANNER when no size is set, and never fails; the paid-event
 * listener is stored but never called, and pause and resume do nothing, unlike the SDK's view.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' BaseAdView (play-services-ads is not served here): loadAd puts a plain view
 * of the ad size in place and reports onAdLoaded on the main looper.
 */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void loadAd(AdRequest request) {
        destroyed = false;
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            AdSize size = adSize == null ? AdSize.BANNER : adSize;
            LayoutParams params = new LayoutParams(size.getWidthInPixels(getContext()),
                    size.getHeightInPixels(getContext()), Gravity.CENTER);
            addView(StandInAds.plainView(getContext(), "Ad " + size + " " + adUnitId), params);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public void pause() {
    }

    public void resume() {
    }
}
