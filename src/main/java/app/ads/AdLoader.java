package app.ads;

import androidx.lifecycle.LifecycleOwner;

import app.ads.core.ActionKind;
import app.ads.core.AdController;

import kotlin.jvm.functions.Function1;

/**
 * Preloads a unit for a screen: the show request runs with every callback defaulted and without the final
 * show (mask bit 4 clear), so the unit's handler loads, or retries a failed load, before the screen shows it.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static void preload(LifecycleOwner owner, ActionKind adUnit) {
        preload(owner, adUnit, null);
    }

    /** completed, when given, receives the unit's completed events; null uses the default one. */
    public static void preload(LifecycleOwner owner, ActionKind adUnit, Function1 completed) {
        AdController.showAdWithDefaults(owner, adUnit, null, null, null, completed, completed == null ? 120 : 56);
    }
}
