package app.imageloader;

/**
 * The half of the day a time picker shows: AM before noon, PM from noon on. The picker's label for
 * each is the locale's marker for midnight (AM) or noon (PM).
 */
public enum Meridiem {
    AM,
    PM
}
