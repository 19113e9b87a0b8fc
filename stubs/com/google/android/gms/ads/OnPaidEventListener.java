package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads is not served here).
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
