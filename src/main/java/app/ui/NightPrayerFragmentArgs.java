/*
 * Holds the single required night prayer entry passed to a destination and rebuilds it from a
 * Bundle. fromBundle checks, in order, that the key is present, that DailyPrayerAmen can be stored
 * in a bundle, and that the stored value is not null, and throws on the first failure. Equality,
 * hash and text form all delegate to the held entry.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import iv.dradatia.db.DailyPrayerAmen;
import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class NightPrayerFragmentArgs implements NavArgs {
    public final DailyPrayerAmen dailyPrayerAmen;

    public NightPrayerFragmentArgs(DailyPrayerAmen dailyPrayerAmen2) {
        this.dailyPrayerAmen = dailyPrayerAmen2;
    }

    public static final NightPrayerFragmentArgs fromBundle(Bundle bundle) {
        DailyPrayerAmen dailyPrayerAmen2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before reading so the bundle can unmarshal the app's own
        // DailyPrayerAmen class.
        bundle.setClassLoader(NightPrayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dailyPrayerAmen")) {
            if (Parcelable.class.isAssignableFrom(DailyPrayerAmen.class) || Serializable.class.isAssignableFrom(DailyPrayerAmen.class)) {
                // The untyped get is cast, so a value of another type under this key fails with
                // ClassCastException.
                dailyPrayerAmen2 = (DailyPrayerAmen) bundle.get("dailyPrayerAmen");
                if (dailyPrayerAmen2 == null) {
                    throw new IllegalArgumentException("Argument \"dailyPrayerAmen\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DailyPrayerAmen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"dailyPrayerAmen\" is missing and does not have an android:defaultValue");
        }
        return new NightPrayerFragmentArgs(dailyPrayerAmen2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NightPrayerFragmentArgs) && Intrinsics.areEqual(this.dailyPrayerAmen, ((NightPrayerFragmentArgs) obj).dailyPrayerAmen);
    }

    @Override
    public final int hashCode() {
        // Relies on the entry being non-null, which fromBundle guarantees; the constructor itself
        // does no check.
        return this.dailyPrayerAmen.hashCode();
    }

    @Override
    public final String toString() {
        return "NightPrayerFragmentArgs(dailyPrayerAmen=" + this.dailyPrayerAmen + ")";
    }
}
