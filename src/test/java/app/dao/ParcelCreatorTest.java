/*
 * Writes a devotion amen with two verses and two words to a Parcel, rewinds it, and reads it back
 * through CREATOR. The match relies on the class's equals. A plain Application keeps the app's own
 * start-up out of this test.
 */
package app.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import iv.dradatia.db.DailyAmenWord;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.helper.BibleType;
import java.time.OffsetDateTime;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A devotion amen travels to the journal screens as a Parcelable and comes back whole through ParcelCreator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelCreatorTest {

    @Test
    public void devotionAmenSurvivesParcel() {
        OffsetDateTime created = OffsetDateTime.parse("2026-12-12T07:30:00+09:00");
        DailyDevotionAmen amen = new DailyDevotionAmen(7L, 346, "John", 3, Arrays.asList(16, 17),
                Arrays.asList(new DailyAmenWord(" ", 0, "God"), new DailyAmenWord(",", 1, "loved")),
                "Amen", BibleType.KJV, created.plusHours(1), created);

        Parcel parcel = Parcel.obtain();
        amen.writeToParcel(parcel, 0);
        // Without rewinding to position 0, the read would start at the end of the written data.
        parcel.setDataPosition(0);
        DailyDevotionAmen read = DailyDevotionAmen.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(amen, read);
        // newArray must return an array of exactly the requested length.
        assertEquals(2, DailyDevotionAmen.CREATOR.newArray(2).length);
    }
}
