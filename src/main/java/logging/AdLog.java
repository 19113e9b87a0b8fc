package logging;

import android.util.Log;

import app.ads.core.ActionKind;
import app.ads.core.AdNetwork;

import com.google.android.gms.ads.AdError;

import java.util.Arrays;

/**
 * Ad log: one line per ad event under the tag "AD(AdMob)", naming the unit, the event and its details.
 */
public final class AdLog {
    public static final String TAG = "AD(" + AdNetwork.AdMob + ")";

    private AdLog() {
    }

    /** A handler step of the unit (create, load, show, destroy ...) with its state details. */
    public static void log(ActionKind adUnit, String event, Object... details) {
        Log.d(TAG, adUnit + " " + event + (details.length == 0 ? "" : " " + Arrays.toString(details)));
    }

    /** A handler step of the unit without details. */
    public static void trace(ActionKind adUnit, String event) {
        Log.d(TAG, adUnit + " " + event);
    }

    /** An SDK callback received for the unit. */
    public static void logEvent(ActionKind adUnit, String event) {
        Log.i(TAG, adUnit + " " + event);
    }

    /** An SDK failure callback received for the unit, with its error. */
    public static void logError(ActionKind adUnit, String event, AdError error) {
        Log.w(TAG, adUnit + " " + event + " " + error);
    }
}
