/*
 * Checks that a DailyVerse written into an Android Parcel and read back equals the original, and
 * that an empty verse index list does not shift the fields read after it. It also decodes each
 * translation's bundled daily verse asset, a map from integer keys to verses, with the app's
 * shared Json instance and checks the first seven days. Robolectric supplies the Parcel
 * implementation and the assets.
 */
package iv.dradatia.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import app.dispatch.JsonHolder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The verse of the day travels between screens as a Parcel (job 16), and each translation has the first week's own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyVerseTest {

    private static DailyVerse roundTrip(DailyVerse verse) {
        Parcel parcel = Parcel.obtain();
        verse.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end, where the creator
        // would find nothing to read.
        parcel.setDataPosition(0);
        DailyVerse read = DailyVerse.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy is built, since recycling hands it back to
        // the pool.
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelKeepsEveryFieldInOrder() {
        DailyVerse verse = new DailyVerse("2026-12-12", 346, "John 3:16-17", "John", 3, "16-17",
                Arrays.asList(16, 17), 16, 17, "For God so loved the world");
        assertEquals(verse, roundTrip(verse));
    }

    @Test
    public void emptyVerseListReadsBackEmptyAndLaterFieldsStayInPlace() {
        DailyVerse verse = new DailyVerse("d", 1, "Ps 23:1", "Psalms", 23, "1",
                Collections.emptyList(), 1, 1, "The LORD is my shepherd");
        DailyVerse read = roundTrip(verse);
        assertEquals(Collections.emptyList(), read.getVerseIndices());
        // The text is the last field, so reading it intact shows the empty list consumed exactly
        // what it wrote.
        assertEquals("The LORD is my shepherd", read.getVerseText());
    }

    /** Every translation's daily verses hold the first week's own, keyed 1,000,000 + the day since the first use (DailyVerseLoader). */
    @Test
    public void theFirstWeekHasItsOwnVersesInEveryTranslation() throws IOException {
        KSerializer<Map<Integer, DailyVerse>> byDay = BuiltinSerializersKt.MapSerializer(
                BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), DailyVerse.Companion.serializer());
        for (String type : new String[]{"KJV", "KRV", "ESV"}) {
            // For example "KJV/Daily Verse.json"; try-with-resources closes each stream before the
            // next translation.
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(type + "/Daily Verse.json")) {
                Map<Integer, DailyVerse> verses = JsonHolder.json.decodeFromString(byDay, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // Day 3 checks key 1,000,003; a missing key throws NullPointerException instead of
                // failing the assertion.
                for (int day = 0; day < 7; day++) assertEquals(type, 1_000_000 + day, verses.get(1_000_000 + day).getDay());
            }
        }
    }
}
