package app.state;

/**
 * Per-screen view counters that pace the full-screen ads; a screen sets its counter to Integer.MAX_VALUE
 * to mark that its ad was already requested.
 */
public final class AdCounters {
    public static int moreViews;
    public static int bibleViews;
    public static int journalViews;
    public static int musicHits;
    public static int planHits;

    private AdCounters() {
    }
}
