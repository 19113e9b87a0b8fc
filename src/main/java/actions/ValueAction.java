package actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import iv.dradatia.constant.ReminderType;

/**
 * A click on a row that stands for a value. The only kind in use, 4 (the reminder rows of the More
 * screen's permission list), opens the system settings of the notification channel of its
 * ReminderType (the channel id is the type's display name); below API 26, which has no channels,
 * the app's details settings.
 */
public final class ValueAction implements View.OnClickListener {
    public final int kind;
    public final Object value;

    public ValueAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        ReminderType reminderType = (ReminderType) this.value;
        Context context = view.getContext();
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .putExtra(Settings.EXTRA_CHANNEL_ID, reminderType.getDisplayName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent);
    }
}
