package app.ads.callback;

import app.ads.core.ActionKind;

/**
 * Receives an ad unit once it is ready to be used.
 */
public interface AdUnitCallback {
    void onAdUnitReady(ActionKind adUnit);
}
