package content;

/**
 * The three pages of the today hub, in page order: today's devotion, the daily check-in and the
 * night prayer. The pager and its indicator use the ordinal as the page index.
 */
public enum ContentCategory {
    DEVOTION,
    CHECK_IN,
    PRAYER
    ;

    /** The category as an analytics event parameter: ("category", its name in lower case). */
    public kotlin.Pair toAnalyticsParam() {
        return new kotlin.Pair("category", name().toLowerCase(java.util.Locale.ROOT));
    }
}
