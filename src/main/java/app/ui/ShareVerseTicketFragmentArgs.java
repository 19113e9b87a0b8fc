/*
 * Holds the arguments for sharing a verse ticket and rebuilds them from a navigation bundle.
 * bibleVerse and amenCount are required, while fromDevotion and newAmen fall back to false when
 * absent. For a bundle with only bibleVerse "x" and amenCount 2, the result is ("x", 2, false,
 * false). Equality and hashing cover all four values.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class ShareVerseTicketFragmentArgs implements NavArgs {
    public final String bibleVerse;
    public final int amenCount;
    public final boolean fromDevotion;
    public final boolean newAmen;

    public ShareVerseTicketFragmentArgs(String bibleVerse, int amenCount, boolean fromDevotion, boolean newAmen) {
        this.bibleVerse = bibleVerse;
        this.amenCount = amenCount;
        this.fromDevotion = fromDevotion;
        this.newAmen = newAmen;
    }

    public static final ShareVerseTicketFragmentArgs fromBundle(Bundle bundle) {
        boolean fromDevotion;
        boolean newAmen;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ShareVerseTicketFragmentArgs.class.getClassLoader());
        // Checks run in this order: bibleVerse key, bibleVerse non-null, then amenCount key, so a
        // bundle missing both required keys reports bibleVerse.
        if (!bundle.containsKey("bibleVerse")) {
            throw new IllegalArgumentException("Required argument \"bibleVerse\" is missing and does not have an android:defaultValue");
        } else {
            // Bundle.getString also returns null when the stored value is not a String, which is
            // then reported as the null-value error.
            String bibleVerse = bundle.getString("bibleVerse");
            if (bibleVerse == null) {
                throw new IllegalArgumentException("Argument \"bibleVerse\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("amenCount")) {
                // getInt yields 0 if the stored value is not an int.
                int amenCount = bundle.getInt("amenCount");
                fromDevotion = bundle.containsKey("fromDevotion") ? bundle.getBoolean("fromDevotion") : false;
                newAmen = bundle.containsKey("newAmen") ? bundle.getBoolean("newAmen") : false;
                return new ShareVerseTicketFragmentArgs(bibleVerse, amenCount, fromDevotion, newAmen);
            } else {
                throw new IllegalArgumentException("Required argument \"amenCount\" is missing and does not have an android:defaultValue");
            }
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShareVerseTicketFragmentArgs)) {
            return false;
        } else {
            ShareVerseTicketFragmentArgs args = (ShareVerseTicketFragmentArgs) other;
            if (!Intrinsics.areEqual(this.bibleVerse, args.bibleVerse)) {
                return false;
            } else if (amenCount != args.amenCount) {
                return false;
            } else if (fromDevotion != args.fromDevotion) {
                return false;
            } else {
                return newAmen == args.newAmen;
            }
        }
    }

    /**
     * Uses 1231 for true and 1237 for false, as Boolean.hashCode does. For "A" (65), 2, true and
     * false: 65 × 31 + 2 = 2017, then 2017 × 31 + 1231 = 63758, then 63758 × 31 + 1237 = 1977735.
     */
    public final int hashCode() {
        int result = bibleVerse.hashCode();
        result = result * 31 + amenCount;
        result = result * 31 + (fromDevotion ? 1231 : 1237);
        result = result * 31 + (newAmen ? 1231 : 1237);
        return result;
    }

    public final String toString() {
        return "ShareVerseTicketFragmentArgs(bibleVerse=" + bibleVerse + ", amenCount=" + amenCount + ", fromDevotion=" + fromDevotion + ", newAmen=" + newAmen + ")";
    }
}
