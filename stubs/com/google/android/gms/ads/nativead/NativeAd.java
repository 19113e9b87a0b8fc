package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served here): plain text assets, no icon,
 * no images, an image-less 16:9 media content.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /** The plain ad that the stand-in AdLoader hands out. */
    public static NativeAd standIn(String adUnitId) {
        return new NativeAd() {
            private final MediaContent media = new MediaContent() {
                @Override
                public float getAspectRatio() {
                    return 16f / 9f;
                }

                @Override
                public boolean hasVideoContent() {
                    return false;
                }

                @Override
                public Drawable getMainImage() {
                    // With no main image, a MediaView given this content stays empty.
                    return null;
                }
            };

            @Override
            public String getHeadline() {
                return "Test ad";
            }

            @Override
            public String getBody() {
                return "Ad unit " + adUnitId;
            }

            @Override
            public String getCallToAction() {
                return "Open";
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Override
            public List<Image> getImages() {
                return Collections.emptyList();
            }

            @Override
            public MediaContent getMediaContent() {
                return media;
            }

            // The listener is dropped, so no paid event is ever reported, unlike the SDK.
            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
            }

            // Does nothing here, whereas the SDK's destroy releases the ad's resources.
            @Override
            public void destroy() {
            }
        };
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
