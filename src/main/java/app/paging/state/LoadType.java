/*
 * Load direction, whose ordinal picks the refresh, prepend or append slot in LoadStatesHolder.
 */
package app.paging.state;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
