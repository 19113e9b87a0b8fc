/*
 * Builds one DAO for a BibleDB_Impl, chosen by index: 0 devotion amens, 1 check-in amens, 2 daily
 * prayers, 3 highlighted verses, 4 chapter read marks, 5 searches. Any other index gives reading
 * plans. Each invoke returns a new instance, so a caller that wants a single DAO per database has
 * to keep the first result.
 */
package app.dao;

import iv.dradatia.db.BibleDB_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int index;
    public final BibleDB_Impl database;

    public DaoFactory(final BibleDB_Impl database, final int index) {
        super();
        this.index = index;
        this.database = database;
    }

    public final Object invoke() {
        switch(this.index) {
            // Every index outside 0 to 5, including negative ones, falls here and gets a
            // reading-plan DAO.
            default: {
                final int marker = BibleDB_Impl.initMarker;
                return new ReadingPlanInsertFlow(this.database);
            }
            case 5: {
                final int marker = BibleDB_Impl.initMarker;
                return new SearchResultInsertFlow(this.database);
            }
            case 4: {
                final int marker = BibleDB_Impl.initMarker;
                return new ChapterInsertFlow(this.database);
            }
            case 3: {
                final int marker = BibleDB_Impl.initMarker;
                return new HighlightVerseDao_Impl(this.database);
            }
            case 2: {
                final int marker = BibleDB_Impl.initMarker;
                return new DailyPrayerDao_Impl(this.database);
            }
            case 1: {
                final int marker = BibleDB_Impl.initMarker;
                return new DailyCheckInAmenDao_Impl(this.database);
            }
            case 0: {
                final int marker = BibleDB_Impl.initMarker;
                return new DailyDevotionAmenDao_Impl(this.database);
            }
        }
    }
}
