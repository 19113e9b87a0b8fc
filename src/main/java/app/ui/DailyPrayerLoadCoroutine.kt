/*
 * Fills the daily prayer header with today's formatted date, the night prayers count text and a
 * weekday subtitle, then resolves which prayer to show. It takes the first prayer created today,
 * or else builds an unsaved one from NightPrayer.empty, and flags whether a real entry exists. It
 * finishes on the main dispatcher in PrayerAmenCoroutine, which receives both the possibly null
 * match and the resolved prayer.
 */
package app.ui

import app.ui.binding2.AdWrapperBaseBinding
import res.formattedString as getFormattedString
import res.stringOf as getString2
import blueprint.extension.dayName
import blueprint.extension.TimeUtils
import blueprint.extension.suspendBlock
import iv.dradatia.R
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.helper.BibleType
import iv.dradatia.model.NightPrayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdWrapperBaseBinding.loadDailyPrayer(bibleType: BibleType, fragment: ListScreenFragment, prayers: List<DailyPrayerAmen>) {
    val currentDate = TimeUtils.now()
    val date = currentDate.toLocalDate()
    val titleFormat = getString2(R.string.dateTitleFormat)
    val title = TimeUtils.format(date, titleFormat)
    setTitle(title)
    setCount(R.string.nightPrayersTitle)
    setSubtitle(getFormattedString(R.string.onWeekDayFormat, dayName(date.dayOfWeek)))

    // If several prayers share today's date, the earliest one in list order wins.
    val todayPrayer = prayers.firstOrNull { it.createdAt.toLocalDate() == date }
    // Without an entry for today, fall back to a fresh prayer built from the default night prayer
    val prayer = todayPrayer ?: NightPrayer.empty.run {
        DailyPrayerAmen(0L, emotion, bibleVerse.trim(), "", bibleType, currentDate, currentDate)
    }
    setSelected(todayPrayer != null)

    withContext(Dispatchers.Main,
        suspendBlock<CoroutineScope>(PrayerAmenCoroutine(this, todayPrayer, fragment, prayer, null)))
}
