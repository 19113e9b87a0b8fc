/*
 * Static window helpers for the lock screen. Two constants are fixed from the SDK level when the
 * class loads. dismissKeyguard asks the platform to lift the keyguard and reports through
 * callbacks, and setShowWhenLocked toggles showing the activity over it.
 */
package blueprint.extension;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Build;
import android.view.Window;

public abstract class KeyguardWindowHelper {
    public static final int cutoutMode;
    public static final int windowLayoutMode;

    static {
        int i;
        // On API 28 and later cutoutMode is 1 and windowLayoutMode 2; on earlier releases both are
        // 0.
        int i2 = Build.VERSION.SDK_INT;
        if (i2 >= 28) {
            i = 1;
        } else {
            i = 0;
        }
        cutoutMode = i;
        if (i2 >= 28) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        windowLayoutMode = i2 != 0 ? 2 : 0;
    }

    /**
     * Bits 2, 4 and 8 of i replace the first, second and third callbacks with no-op providers; the
     * first runs on error, the second on cancellation, the third on success. With i = 6 only the
     * third is kept.
     */
    public static void dismissKeyguard(AppCompatActivity activity, final Function0 adInitHandler, final Function0 adInitHandler2, final Function0 reminderAlarmAction, int i) {
        final Function0 onErrorAction;
        final Function0 onCancelledAction;
        final Function0 onSucceededAction;
        if ((i & 2) != 0) {
            onErrorAction = new HandlerProvider(6);
        } else {
            onErrorAction = adInitHandler;
        }
        if ((i & 4) != 0) {
            onCancelledAction = new HandlerProvider(6);
        } else {
            onCancelledAction = adInitHandler2;
        }
        if ((i & 8) != 0) {
            onSucceededAction = new HandlerProvider(6);
        } else {
            onSucceededAction = reminderAlarmAction;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            KeyguardManager keyguardManager = (KeyguardManager) activity.getApplicationContext().getSystemService("keyguard");
            // An unlocked device needs no dismissal, so success runs at once and no listener is
            // made.
            if (!keyguardManager.isDeviceLocked() && !keyguardManager.isKeyguardLocked()) {
                onSucceededAction.invoke();
                return;
            }
            keyguardManager.requestDismissKeyguard(activity, new KeyguardDismissListener(onSucceededAction, onCancelledAction, onErrorAction));
            return;
        }
        // Older releases dismiss the keyguard through a window flag.
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Success is reported right after the flag is added, without waiting for the keyguard to
        // go.
        window.addFlags(4194304);
        onSucceededAction.invoke();
    }

    public static final void setShowWhenLocked(boolean showWhenLocked, Activity activity) {
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        if (showWhenLocked) {
            window.addFlags(524288);
        } else {
            window.clearFlags(524288);
        }
        // The window flag is changed on every release; API 27 and later also call the Activity
        // method with the same value.
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(showWhenLocked);
        }
    }
}
