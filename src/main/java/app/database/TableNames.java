/*
 * Holds two lazily computed strings that DatabaseMigration passes as the table definitions for the
 * devotion and prayer tables. Each getter casts its Lazy value to String.
 */
package app.database;

import kotlin.Lazy;

import app.network.LazyProvider;

import kotlin.LazyKt;

public abstract class TableNames {
    // Column definitions, built on first use
    public static final Lazy dailyAmenTable;
    public static final Lazy dailyPrayerTable;

    public static final String getDailyAmenTable() {
        return (String) dailyAmenTable.getValue();
    }

    public static final String getDailyPrayerTable() {
        return (String) dailyPrayerTable.getValue();
    }

    static {
        dailyAmenTable = LazyKt.lazy(new LazyProvider(24));
        dailyPrayerTable = LazyKt.lazy(new LazyProvider(25));
    }
}
