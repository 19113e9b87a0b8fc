package app.database;

import L9.m_2;

import schema.ColumnsSupplier;

import util.Lazies;

/**
 * Each getter casts the lazy value to String, so the supplier must yield a String or the cast
 * throws.
 */
public abstract class TableNames {
    // Column definitions, built on first use
    public static final m_2 dailyAmenTable;
    public static final m_2 dailyPrayerTable;

    public static final String getDailyAmenTable() {
        return (String) dailyAmenTable.getValue();
    }

    public static final String getDailyPrayerTable() {
        return (String) dailyPrayerTable.getValue();
    }

    static {
        // Each supplier runs on first getValue, not at class load.
        dailyAmenTable = Lazies.lazy(new ColumnsSupplier(24));
        dailyPrayerTable = Lazies.lazy(new ColumnsSupplier(25));
    }
}
