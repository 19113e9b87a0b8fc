/*
 * Holds the single required reminder type for a destination and rebuilds it from a Bundle.
 * fromBundle rejects a missing key, a type that cannot live in a bundle, and a null value, each
 * with its own exception, before wrapping the value. equals, hashCode and toString all use only
 * that reminder type.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import iv.dradatia.constant.ReminderType;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ReminderAlarmFragmentArgs implements NavArgs {
    public final ReminderType reminderType;

    public ReminderAlarmFragmentArgs(ReminderType reminderType2) {
        this.reminderType = reminderType2;
    }

    public static final ReminderAlarmFragmentArgs fromBundle(Bundle bundle) {
        ReminderType reminderType2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before get so the bundle can resolve the app's own ReminderType class when it
        // unmarshals the value.
        bundle.setClassLoader(ReminderAlarmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("reminderType")) {
            if (Parcelable.class.isAssignableFrom(ReminderType.class) || Serializable.class.isAssignableFrom(ReminderType.class)) {
                // Example: a bundle built by ActionToReminderAlarmGuide holds ReminderType.PRAYER
                // under this key and yields args whose reminderType is PRAYER.
                reminderType2 = (ReminderType) bundle.get("reminderType");
                if (reminderType2 == null) {
                    throw new IllegalArgumentException("Argument \"reminderType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ReminderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reminderType\" is missing and does not have an android:defaultValue");
        }
        return new ReminderAlarmFragmentArgs(reminderType2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity comparison is enough because ReminderType is an enum, as its getEntries()
        // returning EnumEntries shows, so each constant has one instance.
        if (!(obj instanceof ReminderAlarmFragmentArgs) || this.reminderType != ((ReminderAlarmFragmentArgs) obj).reminderType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reminderType.hashCode();
    }

    @Override
    public final String toString() {
        return "ReminderAlarmFragmentArgs(reminderType=" + this.reminderType + ")";
    }
}
