/*
 * Checks that the share-image screen's arguments come through a parcel unchanged. The directions'
 * bundle is written to a parcel, rewound, read back, parsed by ShareImageFragmentArgs and compared
 * by equality. A second case shows that parsing a bundle without the image type throws instead of
 * falling back to a value.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import app.bible.models.ShareImageArgs;
import iv.dradatia.event.VerseImageType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Share a verse as an image: the directions a screen navigates with carry the verse, its text and the image type
 * across a parcel to the share-image screen, which reads them back with ShareImageFragmentArgs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareImageArgsTest {

    @Test
    public void shareImageArgumentsSurviveTheParcelToTheScreen() {
        ShareImageArgs directions = new ShareImageArgs("John 3:16", "For God so loved the world", VerseImageType.HIGHLIGHT);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(directions.getArguments());
        // Writing leaves the position at the end of the data, so it must be rewound to zero before
        // readBundle can read what was written.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the bundle can resolve app classes among its values
        // when they are read back.
        Bundle received = parcel.readBundle(ShareImageArgsTest.class.getClassLoader());
        parcel.recycle();

        // Passes when equals finds the parsed args equal to args built directly from the same
        // three values.
        assertEquals(new ShareImageFragmentArgs("John 3:16", "For God so loved the world", VerseImageType.HIGHLIGHT),
                ShareImageFragmentArgs.fromBundle(received));
    }

    @Test
    public void aMissingImageTypeIsRefused() {
        // The bundle holds only the verse and its text under their keys, and leaves out
        // verseImageType.
        Bundle arguments = new Bundle();
        arguments.putString("bibleVerse", "John 3:16");
        arguments.putString("verseText", "For God so loved the world");

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> ShareImageFragmentArgs.fromBundle(arguments));
        // The message names the missing key and says it has no android:defaultValue, so the image
        // type is required.
        assertEquals("Required argument \"verseImageType\" is missing and does not have an android:defaultValue",
                refused.getMessage());
    }
}
