package app.bible

import iv.dradatia.R

/** On which days a reminder alarm rings; [labelRes] is the repeat sheet's row text. */
enum class RepeatType(@JvmField val labelRes: Int) {
    EVERY_DAY(R.string.repeat_every_day),
    WEEKDAYS(R.string.repeat_weekdays),
    WEEKENDS(R.string.repeat_weekends),
}
