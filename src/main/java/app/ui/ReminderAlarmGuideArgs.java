/*
 * Typed navigation arguments holding one required ReminderType, read from a Bundle under the key
 * reminderType. fromBundle validates the bundle and builds the object; equals and hashCode both
 * depend only on reminderType.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import iv.dradatia.constant.ReminderType;

import java.io.Serializable;

public final class ReminderAlarmGuideArgs implements androidx.navigation.NavArgs {
    public final ReminderType reminderType;

    public ReminderAlarmGuideArgs(ReminderType reminderType) {
        this.reminderType = reminderType;
    }

    public static final ReminderAlarmGuideArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can rebuild a ReminderType stored
        // in it.
        bundle.setClassLoader(ReminderAlarmGuideArgs.class.getClassLoader());
        if (!bundle.containsKey("reminderType")) {
            throw new IllegalArgumentException("Required argument \"reminderType\" is missing and does not have an android:defaultValue");
        }
        // This type check does not depend on the bundle, so it gives the same answer on every
        // call.
        if (!Parcelable.class.isAssignableFrom(ReminderType.class) && !Serializable.class.isAssignableFrom(ReminderType.class)) {
            throw new UnsupportedOperationException(ReminderType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ReminderType reminderType = (ReminderType) bundle.get("reminderType");
        // A key that is present but holds null is rejected as well.
        if (reminderType == null) {
            throw new IllegalArgumentException("Argument \"reminderType\" is marked as non-null but was passed a null value.");
        }
        return new ReminderAlarmGuideArgs(reminderType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderAlarmGuideArgs)) {
            return false;
        }
        // Compares by reference, so two args are equal only when they hold the same ReminderType
        // instance.
        return this.reminderType == ((ReminderAlarmGuideArgs) other).reminderType;
    }

    @Override
    public final int hashCode() {
        return this.reminderType.hashCode();
    }

    @Override
    public final String toString() {
        return "ReminderAlarmGuideFragmentArgs(reminderType=" + this.reminderType + ")";
    }
}
