package content;

/**
 * The categories of the today hub, in page order: today's devotion and the night prayer (the hub's two
 * pages), then the daily check-in. The pager and its indicator use the ordinal as the page index.
 */
public enum ContentCategory {
    DEVOTION,
    PRAYER,
    CHECK_IN
    ;

    /** The categories under the names the hub pager's scroll callback (app/ui/ProgressImageUpdater.kt) reads. */
    public static final ContentCategory LoadingStart = DEVOTION;
    public static final ContentCategory LoadingEnd = PRAYER;
    public static final ContentCategory ReadTest = CHECK_IN;

    /** The category as an analytics event parameter: ("category", its name in lower case). */
    public kotlin.Pair toAnalyticsParam() {
        return new kotlin.Pair("category", name().toLowerCase(java.util.Locale.ROOT));
    }
}
