/*
 * Holds the daily check-in record that a destination receives and rebuilds it from a navigation
 * bundle under the key "dailyCheckInAmen". fromBundle rejects a missing key, a record type that
 * cannot travel in a bundle, and a null value, each with its own exception. Equality and hashing
 * defer to the record's own equals and hashCode.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;
import iv.dradatia.db.DailyCheckInAmen;

import java.io.Serializable;

public final class CheckInFragmentArgs implements NavArgs {
    public final DailyCheckInAmen dailyCheckInAmen;

    public CheckInFragmentArgs(DailyCheckInAmen dailyCheckInAmen) {
        this.dailyCheckInAmen = dailyCheckInAmen;
    }

    public static final CheckInFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before the value is read so the bundle can unmarshal the
        // app's record class.
        bundle.setClassLoader(CheckInFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("dailyCheckInAmen")) {
            throw new IllegalArgumentException("Required argument \"dailyCheckInAmen\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(DailyCheckInAmen.class) && !Serializable.class.isAssignableFrom(DailyCheckInAmen.class)) {
            throw new UnsupportedOperationException(DailyCheckInAmen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Read untyped and cast, so an object of another type under the key raises
            // ClassCastException.
            DailyCheckInAmen dailyCheckInAmen = (DailyCheckInAmen) bundle.get("dailyCheckInAmen");
            if (dailyCheckInAmen == null) {
                throw new IllegalArgumentException("Argument \"dailyCheckInAmen\" is marked as non-null but was passed a null value.");
            } else {
                return new CheckInFragmentArgs(dailyCheckInAmen);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CheckInFragmentArgs)) {
            return false;
        } else {
            CheckInFragmentArgs args = (CheckInFragmentArgs) other;
            // areEqual is a null-safe equals that defers to DailyCheckInAmen.equals.
            return Intrinsics.areEqual(dailyCheckInAmen, args.dailyCheckInAmen);
        }
    }

    public final int hashCode() {
        // Expects a non-null record; fromBundle guarantees one, but the constructor does not
        // check.
        return dailyCheckInAmen.hashCode();
    }

    public final String toString() {
        return "CheckInFragmentArgs(dailyCheckInAmen=" + dailyCheckInAmen + ")";
    }
}
