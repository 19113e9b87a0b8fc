/*
 * Navigation directions for the to_ReminderAlarmGuide action whose only argument is the fixed
 * reminder type CHECK_IN, stored under "reminderType". Since nothing varies per instance, equals
 * returns true for any other instance of this class, and hashCode is always the hash of CHECK_IN.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import kotlin.enums.EnumEntries;
import iv.dradatia.R;
import iv.dradatia.constant.ReminderType;

import java.io.Serializable;

public final class ActionToReminderAlarmGuide2 implements NavDirections {
    @Override
    public Bundle getArguments() {
        ReminderType reminderType = ReminderType.CHECK_IN;
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. A Java enum is Serializable, so an enum reaches
        // the second branch, and a type that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ReminderType.class)) {
            bundle.putParcelable("reminderType", reminderType);
        } else if (Serializable.class.isAssignableFrom(ReminderType.class)) {
            bundle.putSerializable("reminderType", reminderType);
        } else throw new UnsupportedOperationException(ReminderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_ReminderAlarmGuide;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToReminderAlarmGuide2)) {
            return false;
        } else {
            EnumEntries context = ReminderType.getEntries();
            return true;
        }
    }

    @Override
    public int hashCode() {
        return ReminderType.CHECK_IN.hashCode();
    }

    public String toString() {
        return "ActionToReminderAlarmGuide(reminderType=" + ReminderType.CHECK_IN + ")";
    }
}
