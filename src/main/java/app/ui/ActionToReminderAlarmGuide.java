/*
 * Describes one navigation action whose arguments always hold ReminderType.PRAYER under the key
 * "reminderType". getArguments packs that constant into a fresh Bundle on each call and picks
 * parcelable or serializable storage by checking ReminderType's class at runtime. equals, hashCode
 * and toString all derive from the same constant, since instances carry no state of their own.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import iv.dradatia.constant.ReminderType;
import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionToReminderAlarmGuide implements NavDirections {
    @Override
    public final Bundle getArguments() {
        ReminderType reminderType = ReminderType.PRAYER;
        Bundle bundle = new Bundle();
        // Parcelable is tried first; a type that is neither fails here with
        // UnsupportedOperationException rather than producing a bundle without the argument.
        if (Parcelable.class.isAssignableFrom(ReminderType.class)) {
            bundle.putParcelable("reminderType", (Parcelable) reminderType);
        } else if (Serializable.class.isAssignableFrom(ReminderType.class)) {
            bundle.putSerializable("reminderType", reminderType);
        } else {
            throw new UnsupportedOperationException(ReminderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361899;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToReminderAlarmGuide)) {
            return false;
        }
        ActionToReminderAlarmGuide actionToReminderAlarmGuide = (ActionToReminderAlarmGuide) obj;
        EnumEntries parseContext = ReminderType.getEntries();
        actionToReminderAlarmGuide.getClass();
        // With no per-instance state, every instance of this class is equal to every other.
        return true;
    }

    @Override
    public final int hashCode() {
        return ReminderType.PRAYER.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionToReminderAlarmGuide(reminderType=" + ReminderType.PRAYER + ")";
    }
}
