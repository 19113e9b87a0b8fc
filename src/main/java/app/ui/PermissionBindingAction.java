package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import app.ui.binding2.VerseBinding;

/**
 * A click on a row of the More screen's permission list (CheckInTask kind 1): kind 0 opens the
 * system screen that grants this app exact alarms (API 31+), kind 1 the app's notification settings
 * (API 26+); on older releases, which need no such grant there, the app's details settings.
 */
public final class PermissionBindingAction implements View.OnClickListener {
    public final VerseBinding binding;
    public final int kind;

    public PermissionBindingAction(VerseBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = this.binding.getRoot().getContext();
        String packageName = context.getPackageName();
        Intent intent;
        if (this.kind == 0 && Build.VERSION.SDK_INT >= 31) {
            intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.fromParts("package", packageName, null));
        } else if (this.kind != 0 && Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        }
        context.startActivity(intent);
    }
}
