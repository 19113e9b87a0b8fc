package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdView, the banner view (play-services-ads is not served here).
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
