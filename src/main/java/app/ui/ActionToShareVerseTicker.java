/*
 * Navigation directions that carry a verse string, an amen count and two flags to the destination
 * reached by R.id.actionToShareVerseTicker. getArguments packs the four fields into a fresh Bundle
 * under keys spelled like the fields, and getActionId names the action to take. equals, hashCode
 * and toString cover the same four fields, so two directions built from equal values are
 * interchangeable.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import iv.dradatia.R;
import androidx.navigation.NavDirections;

public final class ActionToShareVerseTicker implements NavDirections {

    public final String bibleVerse;
    public final int amenCount;
    public final boolean fromDevotion;
    public final boolean newAmen;

    /**
     * A null verse throws here, before any field is set, so every instance holds a non-null
     * bibleVerse.
     */
    public ActionToShareVerseTicker(String bibleVerse, int amenCount, boolean fromDevotion, boolean newAmen) {
        Intrinsics.checkNotNullParameter(bibleVerse, "bibleVerse");
        this.bibleVerse = bibleVerse;
        this.amenCount = amenCount;
        this.fromDevotion = fromDevotion;
        this.newAmen = newAmen;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("bibleVerse", this.bibleVerse);
        bundle.putInt("amenCount", this.amenCount);
        bundle.putBoolean("fromDevotion", this.fromDevotion);
        bundle.putBoolean("newAmen", this.newAmen);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.actionToShareVerseTicker;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ActionToShareVerseTicker)) {
                ActionToShareVerseTicker actionToShareVerseTicker = (ActionToShareVerseTicker) other;
                // The verse is compared by content through areEqual; the count and both flags are
                // compared with !=.
                if (!Intrinsics.areEqual(this.bibleVerse, actionToShareVerseTicker.bibleVerse) || this.amenCount != actionToShareVerseTicker.amenCount || this.fromDevotion != actionToShareVerseTicker.fromDevotion || this.newAmen != actionToShareVerseTicker.newAmen) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Flags hash to 1231 for true and 1237 for false, as Boolean.hashCode does; for verse hash
        // h, count 3, false and true the result is ((h*31+3)*31+1237)*31+1231.
        return (((((this.bibleVerse.hashCode() * 31) + this.amenCount) * 31) + (this.fromDevotion ? 1231 : 1237)) * 31) + (this.newAmen ? 1231 : 1237);
    }

    public final String toString() {
        return "ActionToShareVerseTicker(bibleVerse=" + this.bibleVerse + ", amenCount=" + this.amenCount + ", fromDevotion=" + this.fromDevotion + ", newAmen=" + this.newAmen + ")";
    }
}
