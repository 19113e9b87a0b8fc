/*
 * A small set of no-argument actions chosen by an integer kind and shared as static constants.
 * Each action runs through get(), which returns Unit.INSTANCE after acting, so it can stand in
 * where a Kotlin function returning Unit is expected.
 */
package app.ui;

import java.util.function.Supplier;

import kotlin.Unit;

import app.prefs.DataStore;
import app.util.AndroidUtils;

public final class ActionRunner implements Supplier {
    public static final ActionRunner OPEN_APP_SETTINGS;
    public static final ActionRunner DISABLE_NIGHT_PRAYER_HINT;
    /** Kind 2: does nothing (a permission request's rationale, which ClickHandler kind 3 does not show). */
    public static final ActionRunner INSTANCE;
    public final int kind;
    static {
        OPEN_APP_SETTINGS = new ActionRunner(0);
        DISABLE_NIGHT_PRAYER_HINT = new ActionRunner(1);
        INSTANCE = new ActionRunner(2);
    }

    public ActionRunner(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kind 0 opens the app settings screen and kind 2 does nothing. Every other kind,
        // including 1 and any unknown value, falls to the default branch, which turns the night
        // prayer hint flag off.
        switch(kind) {
            case 0: {
                AndroidUtils.openAppSettings();
                break;
            }
            case 2: {
                break;
            }
            default: {
                DataStore.nightPrayerHintFlag.setBoolean(false);
            }
        }
        return Unit.INSTANCE;
    }
}
