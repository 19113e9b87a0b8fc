package content;

/**
 * The three pages of the today hub, in page order: today's devotion, the daily check-in and the
 * night prayer. The pager and its indicator use the ordinal as the page index.
 */
public enum ContentCategory {
    DEVOTION,
    CHECK_IN,
    PRAYER
}
