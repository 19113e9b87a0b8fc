/*
 * Parcelable.Creator shared by six model types, chosen by kind: 0 DailyAmenWord, 1
 * DailyCheckInAmen, 2 DailyDevotionAmen, 3 DailyPrayerAmen, 4 ReadingPlan, and any other value
 * ReadingRescheduledPlan. createFromParcel reads fields in a fixed order, which must match, field
 * by field, the order in which the parcel was written. newArray returns a typed array of the same
 * type for the same kind.
 */
package app.dao;

import java.time.OffsetDateTime;

import android.os.Parcel;
import android.os.Parcelable;

import app.bible.CheckInState;
import app.bible.Emotion;
import iv.dradatia.db.DailyAmenWord;
import iv.dradatia.db.DailyCheckInAmen;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.db.ReadingPlan;
import iv.dradatia.db.ReadingRescheduledPlan;
import iv.dradatia.helper.BibleType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(final int kind) {
        super();
        this.kind = kind;
    }

    /**
     * A null parcel throws through the Intrinsics check in every branch before any read.
     */
    public final Object createFromParcel(final Parcel parcel) {
        switch(this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the constructor order is the parcel
                // order: a timestamp, then two ints.
                return new ReadingRescheduledPlan((OffsetDateTime)parcel.readSerializable(), parcel.readInt(), parcel.readInt());
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final OffsetDateTime startDate = (OffsetDateTime)parcel.readSerializable();
                final String title = parcel.readString();
                final int startDay = parcel.readInt();
                final int dayCount = parcel.readInt();
                // Lists are read as a count followed by that many items. A count of 0 gives an
                // empty list, and a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                final int rescheduledSize = parcel.readInt();
                final ArrayList rescheduledPlans = new ArrayList(rescheduledSize);
                for(int i = 0; i != rescheduledSize; ++i) {
                    // Each nested plan is read in place with its own creator, so the fields after
                    // the list start right after the last nested plan.
                    rescheduledPlans.add(ReadingRescheduledPlan.CREATOR.createFromParcel(parcel));
                }
                // The two timestamps and the final int come after the nested list, in argument
                // order.
                return new ReadingPlan(startDate, title, startDay, dayCount, rescheduledPlans, (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable(), parcel.readInt());
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Enums travel as their names, unlike the database, which stores ordinals. valueOf
                // throws IllegalArgumentException for an unknown name and NullPointerException for
                // null.
                return new DailyPrayerAmen(parcel.readLong(), Emotion.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), BibleType.valueOf(parcel.readString()), (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable());
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                final long id = parcel.readLong();
                final int day = parcel.readInt();
                final String verse = parcel.readString();
                final int position = parcel.readInt();
                final int numberCount = parcel.readInt();
                final ArrayList numbers = new ArrayList(numberCount);
                // Example: the numbers [3, 7] arrive as the count 2 followed by 3 and 7.
                for(int i = 0; i != numberCount; ++i) {
                    numbers.add(parcel.readInt());
                }
                final int wordCount = parcel.readInt();
                final ArrayList words = new ArrayList(wordCount);
                for(int i = 0; i != wordCount; ++i) {
                    // Each word is read in place by DailyAmenWord's own creator, which is the kind
                    // 0 layout: string, int, string.
                    words.add(DailyAmenWord.CREATOR.createFromParcel(parcel));
                }
                // After the two lists come a string, the bible type name and two timestamps, read
                // in that order.
                return new DailyDevotionAmen(id, day, verse, position, numbers, words, parcel.readString(), BibleType.valueOf(parcel.readString()), (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable());
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DailyCheckInAmen(parcel.readLong(), CheckInState.valueOf(parcel.readString()), parcel.readInt(), parcel.readString(), parcel.readString(), BibleType.valueOf(parcel.readString()), (OffsetDateTime)parcel.readSerializable(), (OffsetDateTime)parcel.readSerializable());
            }
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DailyAmenWord(parcel.readString(), parcel.readInt(), parcel.readString());
            }
        }
    }

    /**
     * The size n comes from the caller; a negative n throws NegativeArraySizeException.
     */
    public final Object[] newArray(final int n) {
        switch(this.kind) {
            default: {
                return new ReadingRescheduledPlan[n];
            }
            case 4: {
                return new ReadingPlan[n];
            }
            case 3: {
                return new DailyPrayerAmen[n];
            }
            case 2: {
                return new DailyDevotionAmen[n];
            }
            case 1: {
                return new DailyCheckInAmen[n];
            }
            case 0: {
                return new DailyAmenWord[n];
            }
        }
    }
}
