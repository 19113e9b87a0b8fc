package app.bible

import iv.dradatia.R

/** On which days a reminder alarm rings; [labelRes] is the repeat sheet's row text, which the alarm's repeat row shows too. */
enum class RepeatType(@JvmField val labelRes: Int) : RowItem {
    EVERY_DAY(R.string.repeat_every_day),
    WEEKDAYS(R.string.repeat_weekdays),
    WEEKENDS(R.string.repeat_weekends);

    override fun getTextRes(): Int = labelRes
}
