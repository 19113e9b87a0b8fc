/*
 * Keeps a stack of WindowState entries, seeded with the activity's starting state, and writes the
 * top entry onto the activity window: cutout mode, status and navigation bar visibility,
 * lightness, translucency and colour, keep-screen-on, brightness, show-when-locked and
 * turn-screen-on. addBackInterceptor derives a new top from the current one through a caller
 * function, records a WindowStateHistory holding its stack index, and reapplies at once. The
 * constructor also registers a system UI visibility listener on the decor view.
 */
package app.dialog;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import blueprint.extension.KeyguardWindowHelper;
import blueprint.extension.WindowState;
import blueprint.extension.WindowStateHistory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SystemBarsController {

    public final BlueprintActivity activity;
    public final WindowState windowState;
    /**
     * Starts with the constructor's windowState; currentState returns the last entry, and last()
     * throws on an empty list.
     */
    public final ArrayList states;
    public final ArrayList interceptors;
    public final Window window;

    public SystemBarsController(BlueprintActivity activity, WindowState windowState) {
        Intrinsics.checkNotNullParameter(windowState, "windowState");
        this.activity = activity;
        this.windowState = windowState;
        this.states = kotlin.collections.CollectionsKt.arrayListOf(new WindowState[]{windowState});
        this.interceptors = new ArrayList();

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        this.window = window;

        window.getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    public final WindowState currentState() {
        return (WindowState) kotlin.collections.CollectionsKt.last(this.states);
    }

    public final void applySystemBars() {
        WindowState resolved = currentState();

        if (Build.VERSION.SDK_INT >= 28) {
            // The cutout mode is clamped to the range 0 to 2, so 5 becomes 2 and -1 becomes 0;
            // setAttributes is what pushes the changed attributes to the window.
            this.window.getAttributes().layoutInDisplayCutoutMode = kotlin.ranges.RangesKt.coerceIn(resolved.cutoutMode, 0, 2);
            this.window.setAttributes(this.window.getAttributes());
        }

        // --- Status bar ---
        boolean statusBarVisible = resolved.statusBarVisible;
        boolean statusBarTranslucent = resolved.statusBarTranslucent;
        boolean statusBarLight = resolved.statusBarLight;
        Number statusBarColor = resolved.statusBarColor;

        this.window.clearFlags(1024);
        // Read-modify-write on the decor's system UI bits keeps the bits this pass does not touch.
        // Both branches set the same four bits 4096, 1024, 256 and 512 and differ only in bit 4,
        // which is cleared when the bar is visible and set when hidden; starting from 0, this
        // gives 5888 or 5892.
        int flags = this.window.getDecorView().getSystemUiVisibility();
        if (statusBarVisible) {
            flags = (flags | 4096 | 1024 | 256 | 512) & ~4;
        } else {
            flags |= 4096 | 1024 | 256 | 512 | 4;
        }
        this.window.getDecorView().setSystemUiVisibility(flags);

        this.window.addFlags(Integer.MIN_VALUE);
        // Same pattern for bit 8192, which is set when statusBarLight is true and cleared
        // otherwise.
        flags = this.window.getDecorView().getSystemUiVisibility();
        if (statusBarLight) {
            flags |= 8192 | 4096 | 1024 | 256 | 512;
        } else {
            flags = (flags | 4096 | 1024 | 256 | 512) & ~8192;
        }
        this.window.getDecorView().setSystemUiVisibility(flags);

        if (statusBarTranslucent) this.window.addFlags(67108864);
        else this.window.clearFlags(67108864);

        // A null colour leaves the current colour as it is.
        if (statusBarColor != null) this.window.setStatusBarColor(statusBarColor.intValue());

        // --- Navigation bar ---
        boolean navBarVisible = resolved.navigationBarVisible;
        boolean navBarTranslucent = resolved.navigationBarTranslucent;
        boolean navBarLight = resolved.navigationBarLight;
        Number navBarColor = resolved.navigationBarColor;

        this.window.clearFlags(1024);
        // Same pattern with bit 2. The status pass runs first and its bits survive, so 5892 with
        // the navigation bar hidden becomes 5894.
        flags = this.window.getDecorView().getSystemUiVisibility();
        if (navBarVisible) {
            flags = (flags | 4096 | 1024 | 256 | 512) & ~2;
        } else {
            flags |= 4096 | 1024 | 256 | 512 | 2;
        }
        this.window.getDecorView().setSystemUiVisibility(flags);

        // Bit 16, for navigation bar lightness, is written only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            this.window.addFlags(Integer.MIN_VALUE);
            flags = this.window.getDecorView().getSystemUiVisibility();
            if (navBarLight) {
                flags |= 4096 | 1024 | 256 | 512 | 16;
            } else {
                flags = (flags | 4096 | 1024 | 256 | 512) & ~16;
            }
            this.window.getDecorView().setSystemUiVisibility(flags);
        }

        if (navBarTranslucent) this.window.addFlags(134217728);
        else this.window.clearFlags(134217728);

        if (navBarColor != null) this.window.setNavigationBarColor(navBarColor.intValue());

        if (resolved.keepScreenOn) this.window.addFlags(128);
        else this.window.clearFlags(128);

        float screenBrightness = resolved.screenBrightness;
        // Brightness is copied as is and pushed with setAttributes, as the cutout mode is.
        this.window.getAttributes().screenBrightness = screenBrightness;
        this.window.setAttributes(this.window.getAttributes());

        // Flag 8192 is cleared on every apply, whatever the state holds.
        this.window.clearFlags(8192);

        Activity act = this.activity;
        KeyguardWindowHelper.setShowWhenLocked(resolved.showWhenLocked, act);
        boolean turnOnScreen = resolved.turnScreenOn;
        Window w2 = act.getWindow();
        Intrinsics.checkNotNullExpressionValue(w2, "getWindow(...)");
        // FLAG_TURN_SCREEN_ON follows the state. From API 27 the same value also goes to Activity.setTurnScreenOn.
        if (turnOnScreen) w2.addFlags(2097152);
        else w2.clearFlags(2097152);
        if (Build.VERSION.SDK_INT >= 27) {
            act.setTurnScreenOn(turnOnScreen);
        }
    }

    public final WindowStateHistory addBackInterceptor(Function1 consumer) {
        ArrayList states = this.states;
        int idx = states.size();
        // The index is the stack size before the push (1 on the first call) and is stored in both
        // slots; the consumer maps the current top to the new top, which is applied at once.
        WindowStateHistory interceptor = new WindowStateHistory(consumer, idx, idx);
        this.interceptors.add(interceptor);
        states.add(consumer.invoke(currentState()));
        applySystemBars();
        return interceptor;
    }
}
