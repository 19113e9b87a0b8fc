package app.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * A click on the notification policy access row of the More screen's permission list (kind 0, the
 * only one in use): opens the system list of apps with Do Not Disturb access.
 */
public final class PermissionAction implements View.OnClickListener {
    public final int kind;

    public PermissionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
    }
}
