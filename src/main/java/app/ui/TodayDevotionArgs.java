/*
 * Typed navigation arguments holding one required DailyDevotionAmen, read from a Bundle under the
 * key dailyDevotionAmen. fromBundle validates the bundle and builds the object; equality and
 * hashing follow the held value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import iv.dradatia.db.DailyDevotionAmen;

import java.io.Serializable;

public final class TodayDevotionArgs implements androidx.navigation.NavArgs {
    public final DailyDevotionAmen devotion;

    public TodayDevotionArgs(DailyDevotionAmen dailyDevotionAmen) {
        this.devotion = dailyDevotionAmen;
    }

    public static final TodayDevotionArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle rebuild the stored DailyDevotionAmen.
        bundle.setClassLoader(TodayDevotionArgs.class.getClassLoader());
        if (!bundle.containsKey("dailyDevotionAmen")) {
            throw new IllegalArgumentException("Required argument \"dailyDevotionAmen\" is missing and does not have an android:defaultValue");
        }
        // Fails when DailyDevotionAmen is neither Parcelable nor Serializable; the answer does not
        // depend on the bundle.
        if (!Parcelable.class.isAssignableFrom(DailyDevotionAmen.class) && !Serializable.class.isAssignableFrom(DailyDevotionAmen.class)) {
            throw new UnsupportedOperationException(DailyDevotionAmen.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DailyDevotionAmen dailyDevotionAmen = (DailyDevotionAmen) bundle.get("dailyDevotionAmen");
        // A key that is present but holds null is rejected, just like a missing key.
        if (dailyDevotionAmen == null) {
            throw new IllegalArgumentException("Argument \"dailyDevotionAmen\" is marked as non-null but was passed a null value.");
        }
        return new TodayDevotionArgs(dailyDevotionAmen);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TodayDevotionArgs)) {
            return false;
        }
        // areEqual is null-safe and delegates to DailyDevotionAmen.equals, so two args holding
        // equal but distinct objects are equal; hashCode below uses the same value, which keeps
        // the two consistent as long as DailyDevotionAmen's own pair is.
        return Intrinsics.areEqual(this.devotion, ((TodayDevotionArgs) other).devotion);
    }

    @Override
    public final int hashCode() {
        return this.devotion.hashCode();
    }

    @Override
    public final String toString() {
        return "TodayDevotionFragmentArgs(dailyDevotionAmen=" + this.devotion + ")";
    }
}
