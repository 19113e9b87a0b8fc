/*
 * Holds the three navigation arguments for the share image screen: a verse reference, the verse
 * text and a VerseImageType. It rebuilds them from a Bundle. Reading throws
 * IllegalArgumentException on any missing key or null value, and UnsupportedOperationException if
 * the type cannot be stored in a bundle. equals, hashCode and toString cover all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import text.ObjectHasher;
import iv.dradatia.event.VerseImageType;

import java.io.Serializable;

public final class ShareImageFragmentArgs implements NavArgs {
    public final String bibleVerse;
    public final String verseText;
    public final VerseImageType verseImageType;

    public ShareImageFragmentArgs(String str, String str2, VerseImageType verseImageType) {
        this.bibleVerse = str;
        this.verseText = str2;
        this.verseImageType = verseImageType;
    }

    /**
     * Keys are checked in field order, so the first missing or null entry decides the message. For
     * example, a bundle lacking both verseText and verseImageType reports verseText.
     */
    public static final ShareImageFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ShareImageFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bibleVerse")) {
            throw new IllegalArgumentException("Required argument \"bibleVerse\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("bibleVerse");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"bibleVerse\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("verseText")) {
            throw new IllegalArgumentException("Required argument \"verseText\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("verseText");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"verseText\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("verseImageType")) {
            throw new IllegalArgumentException("Required argument \"verseImageType\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read. A type implementing either Parcelable or
        // Serializable passes, and Java enums are Serializable.
        if (!Parcelable.class.isAssignableFrom(VerseImageType.class) && !Serializable.class.isAssignableFrom(VerseImageType.class)) {
            throw new UnsupportedOperationException(VerseImageType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The raw value is cast to VerseImageType, so an entry of another type fails with
        // ClassCastException instead of the argument error.
        VerseImageType verseImageType = (VerseImageType) bundle.get("verseImageType");
        if (verseImageType != null) {
            return new ShareImageFragmentArgs(string, string2, verseImageType);
        }
        throw new IllegalArgumentException("Argument \"verseImageType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareImageFragmentArgs)) {
            return false;
        }
        ShareImageFragmentArgs shareImageFragmentArgs = (ShareImageFragmentArgs) other;
        if (!Intrinsics.areEqual(this.bibleVerse, shareImageFragmentArgs.bibleVerse) || !Intrinsics.areEqual(this.verseText, shareImageFragmentArgs.verseText)) {
            return false;
        }
        // The two strings compare by content, while the type compares by reference identity.
        return this.verseImageType == shareImageFragmentArgs.verseImageType;
    }

    @Override
    public final int hashCode() {
        // The type's hash is added to a value mixed from the two strings, with the verse reference
        // hash first multiplied by 31.
        return this.verseImageType.hashCode() + ObjectHasher.mix(this.bibleVerse.hashCode() * 31, 31, this.verseText);
    }

    @Override
    public final String toString() {
        String str = this.bibleVerse;
        String str2 = this.verseText;
        VerseImageType verseImageType = this.verseImageType;
        StringBuilder builder = ObjectHasher.describe("ShareImageFragmentArgs(bibleVerse=", str, ", verseText=", str2, ", verseImageType=");
        builder.append(verseImageType);
        builder.append(")");
        return builder.toString();
    }
}
