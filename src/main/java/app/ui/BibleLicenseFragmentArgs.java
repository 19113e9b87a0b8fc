/*
 * Holds the Bible type that a destination receives and rebuilds it from a navigation bundle.
 * fromBundle checks, in order, that the "bibleType" key is present, that BibleType can travel in a
 * bundle, and that the stored value is non-null, throwing at the first check that fails. Equality
 * compares the two values with ==, by reference.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;
import iv.dradatia.helper.BibleType;

import java.io.Serializable;

public final class BibleLicenseFragmentArgs implements NavArgs {
    public final BibleType bibleType;

    public BibleLicenseFragmentArgs(BibleType bibleType) {
        this.bibleType = bibleType;
    }

    public static final BibleLicenseFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unmarshal the app's own class.
        bundle.setClassLoader(BibleLicenseFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bibleType")) {
            throw new IllegalArgumentException("Required argument \"bibleType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(BibleType.class) && !Serializable.class.isAssignableFrom(BibleType.class)) {
            throw new UnsupportedOperationException(BibleType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The untyped get is cast, so a value of another type under the key fails here with
            // ClassCastException.
            BibleType bibleType = (BibleType) bundle.get("bibleType");
            if (bibleType == null) {
                throw new IllegalArgumentException("Argument \"bibleType\" is marked as non-null but was passed a null value.");
            } else {
                return new BibleLicenseFragmentArgs(bibleType);
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BibleLicenseFragmentArgs)) {
            return false;
        } else {
            BibleLicenseFragmentArgs args = (BibleLicenseFragmentArgs) other;
            return bibleType == args.bibleType;
        }
    }

    public final int hashCode() {
        // Throws NullPointerException if the constructor was given null; fromBundle never builds
        // such an instance.
        return bibleType.hashCode();
    }

    public final String toString() {
        return "BibleLicenseFragmentArgs(bibleType=" + bibleType + ")";
    }
}
