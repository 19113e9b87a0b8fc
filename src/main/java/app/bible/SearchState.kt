package app.bible

/**
 * Progress of a verse search. The order is compared (states before SEARCHING show recent searches,
 * states from SEARCHED on have a result), so it must stay as declared.
 */
enum class SearchState {
    RECENT,
    NOTHING,
    SEARCHING,
    SEARCHED,
    EMPTY,
    LIMIT,
    ALL,
}
