package app.bible

/**
 * How the daily check-in went; stored by ordinal in DailyCheckInAmen.emotion. ALL is the filter
 * value that covers every state.
 */
enum class CheckInState {
    ALL,
    GOOD,
    BAD;

    fun isAll(): Boolean = this == ALL
}
