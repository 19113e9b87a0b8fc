/*
 * Wraps the reading plan passed under "readingPlan" and recovers it from a bundle. The checks run
 * in a fixed order (key present, type storable in a bundle, value non-null), and the first that
 * fails throws, so an instance returned by fromBundle always holds a non-null plan. Two instances
 * are equal when their plans are equal by ReadingPlan.equals.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;
import iv.dradatia.db.ReadingPlan;

import java.io.Serializable;

public final class ReadingPlanReadFragmentArgs implements NavArgs {
    public final ReadingPlan readingPlan;

    public ReadingPlanReadFragmentArgs(ReadingPlan readingPlan) {
        this.readingPlan = readingPlan;
    }

    public static final ReadingPlanReadFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so the bundle resolves the app's ReadingPlan class with this class's
        // loader.
        bundle.setClassLoader(ReadingPlanReadFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("readingPlan")) {
            throw new IllegalArgumentException("Required argument \"readingPlan\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ReadingPlan.class) && !Serializable.class.isAssignableFrom(ReadingPlan.class)) {
            throw new UnsupportedOperationException(ReadingPlan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // An object of another type under the key passes the checks above and fails at this
            // cast with ClassCastException.
            ReadingPlan readingPlan = (ReadingPlan) bundle.get("readingPlan");
            if (readingPlan == null) {
                throw new IllegalArgumentException("Argument \"readingPlan\" is marked as non-null but was passed a null value.");
            } else {
                return new ReadingPlanReadFragmentArgs(readingPlan);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadingPlanReadFragmentArgs)) {
            return false;
        } else {
            ReadingPlanReadFragmentArgs args = (ReadingPlanReadFragmentArgs) other;
            return Intrinsics.areEqual(readingPlan, args.readingPlan);
        }
    }

    public final int hashCode() {
        // Relies on the plan being non-null, which fromBundle guarantees but the constructor does
        // not check.
        return readingPlan.hashCode();
    }

    public final String toString() {
        return "ReadingPlanReadFragmentArgs(readingPlan=" + readingPlan + ")";
    }
}
