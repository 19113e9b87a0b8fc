package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not served here).
 */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
