package iv.dradatia.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The verse of the day travels between screens as a Parcel (job 16). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyVerseTest {

    private static DailyVerse roundTrip(DailyVerse verse) {
        Parcel parcel = Parcel.obtain();
        verse.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DailyVerse read = DailyVerse.CREATOR.createFromParcel(parcel);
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
        assertEquals("The LORD is my shepherd", read.getVerseText());
    }
}
