package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import iv.dradatia.R;
import iv.dradatia.constant.ReminderType;

/**
 * Navigation action to the reminder alarm guide after today's devotion: it always carries
 * ReminderType.DEVOTION, as the prayer and check-in actions carry theirs.
 */
public final class ReminderGuideAction implements NavDirections {
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("reminderType", ReminderType.DEVOTION);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_ReminderAlarmGuide;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReminderGuideAction;
    }

    @Override
    public int hashCode() {
        return ReminderType.DEVOTION.hashCode();
    }

    @Override
    public String toString() {
        return "ReminderGuideAction(reminderType=" + ReminderType.DEVOTION + ")";
    }
}
