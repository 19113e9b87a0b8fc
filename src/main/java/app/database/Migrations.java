/*
 * Builds a DatabaseMigration for each supported Room upgrade path once, at class load, and holds
 * the three DispatchFunction mappers that DatabaseMigration passes when rebuilding DailyAmen. Each
 * migration pairs its start and end versions with the code that picks its branch in
 * DatabaseMigration.migrate, so a new path needs both a field here and a matching switch case.
 */
package app.database;

import preferences.DispatchFunction;

public abstract class Migrations {
    public static final DatabaseMigration migration1To2;
    public static final DatabaseMigration migration2To3;
    public static final DatabaseMigration migration3To10;
    public static final DatabaseMigration migration3To9;
    public static final DatabaseMigration migration4To5;
    public static final DatabaseMigration migration5To10;
    public static final DatabaseMigration migration5To9;
    public static final DatabaseMigration migration6To10;
    public static final DatabaseMigration migration6To9;
    public static final DatabaseMigration migration7To10;
    public static final DatabaseMigration migration7To9;
    public static final DatabaseMigration migration8To10;
    public static final DatabaseMigration migration8To9;
    public static final DatabaseMigration migration9To10;
    public static final DispatchFunction amenColumnsV1;
    public static final DispatchFunction amenColumnsV2;
    public static final DispatchFunction amenColumnsV3;

    static {
        // Codes 0 to 5 serve paths ending at 10, codes 6 to 9 single steps, and codes 10 to 14
        // paths ending at 9.
        migration9To10 = new DatabaseMigration(9, 10, 5);
        migration8To10 = new DatabaseMigration(8, 10, 4);
        migration7To10 = new DatabaseMigration(7, 10, 3);
        migration6To10 = new DatabaseMigration(6, 10, 2);
        migration5To10 = new DatabaseMigration(5, 10, 1);
        migration3To10 = new DatabaseMigration(3, 10, 0);
        // Built but never stored
        new DatabaseMigration(6, 7, 9);
        migration4To5 = new DatabaseMigration(4, 5, 8);
        migration2To3 = new DatabaseMigration(2, 3, 7);
        migration1To2 = new DatabaseMigration(1, 2, 6);
        migration8To9 = new DatabaseMigration(8, 9, 14);
        migration7To9 = new DatabaseMigration(7, 9, 13);
        migration6To9 = new DatabaseMigration(6, 9, 12);
        migration5To9 = new DatabaseMigration(5, 9, 11);
        migration3To9 = new DatabaseMigration(3, 9, 10);
        // These are created after the migrations without harm, because migrate reads them only
        // when it runs, not at construction.
        amenColumnsV1 = new DispatchFunction(27);
        amenColumnsV2 = new DispatchFunction(28);
        amenColumnsV3 = new DispatchFunction(29);
    }
}
