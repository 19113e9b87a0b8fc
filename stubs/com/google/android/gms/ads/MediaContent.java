package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Google Mobile Ads' MediaContent (play-services-ads is not served here): a native ad's main
 * media, here an image-less 16:9 placeholder.
 */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
