package app.dialog;

import android.view.View;

/**
 * Reapplies the controller's current window state whenever the system changes the system UI
 * visibility (a swipe revealing hidden bars, a dialog), so the bars return to what the state asks.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final SystemBarsController controller;

    public SystemUiVisibilityListener(SystemBarsController controller) {
        this.controller = controller;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        this.controller.applySystemBars();
    }
}
