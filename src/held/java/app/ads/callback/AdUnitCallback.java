/*
 * Single-method callback interface that is handed an AdUnit2 instance.
 */
package app.ads.callback;

import adunit.AdUnit2;

public interface AdUnitCallback {
    void onAdUnitReady(AdUnit2 adUnit);
}
