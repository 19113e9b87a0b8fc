package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served here): every
 * event does nothing. ERROR_CODE_AD_REUSED is the code of a show of an ad that was shown already.
 */
public abstract class FullScreenContentCallback {
    /** The code of a show of an ad that has already been shown. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
