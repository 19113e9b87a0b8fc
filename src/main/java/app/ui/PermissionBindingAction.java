package app.ui;

import android.view.View;

import app.ui.binding2.VerseBinding;

/**
 * A click on a row of the More screen's permission list (CheckInTask kind 1) under the name its
 * lines call: {@link NotificationClickListener}, whose kind 0 asks for exact alarms and kind 1 for
 * notifications through the permission screen.
 */
public final class PermissionBindingAction implements View.OnClickListener {
    public final NotificationClickListener listener;

    public PermissionBindingAction(VerseBinding binding, int kind) {
        this.listener = new NotificationClickListener(binding, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
