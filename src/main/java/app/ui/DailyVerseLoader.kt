/*
 * Fills the pager header for today's devotion and hands today's amen on to DevotionSaveCoroutine
 * on the main dispatcher. The verse comes from BibleRepository's cached daily verses: the first
 * seven days after first use read their own keys, later days key by day of year. The amen is the
 * first item created today, or else an unsaved placeholder built from that verse.
 */
package app.ui

import app.bible.BibleRepository
import blueprint.extension.TimeUtils
import app.ui.binding2.AdWrapperBaseBinding as PagerHeaderBinding
import app.prefs.AppUserPrefs
import blueprint.extension.suspendBlock
import kotlinx.coroutines.CoroutineScope
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.helper.BibleType
import iv.dradatia.model.DailyVerse
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import res.formattedString
import res.stringOf

class DailyVerseLoader(
    private val header: PagerHeaderBinding,
    private val bibleType: BibleType,
    private val dailyFragment: DevotionDetailFragment,
    completion: Continuation<Unit>?,
) : suspend (List<DailyDevotionAmen>) -> Unit {

    override suspend fun invoke(items: List<DailyDevotionAmen>) {
        val f = items
        val time = TimeUtils.now()
        val date: LocalDate = time.toLocalDate()
        val firstUsedDateTime = AppUserPrefs.firstUsedDateTime.value as OffsetDateTime
        // Whole days from the first-use date to now, e.g. first use three days ago gives 3 and key
        // 1_000_003; a first-use date in the future gives a negative count and takes the
        // day-of-year branch.
        val dayDiff =
            firstUsedDateTime.toLocalDate().until(TimeUtils.now(), ChronoUnit.DAYS).toInt()
        // the first week after first use has its own verses
        val verse: DailyVerse =
            if (dayDiff in 0..6) (BibleRepository.cache.dailyVerses as Map<Int, DailyVerse>).getValue(dayDiff + 1_000_000)
            else {
                // Day 45 tries key 10_045 first and falls back to 45; getValue throws if neither
                // key is cached.
                val dayOfYear = LocalDate.now().dayOfYear
                (BibleRepository.cache.dailyVerses as Map<Int, DailyVerse>)[dayOfYear + 10_000]
                    ?: (BibleRepository.cache.dailyVerses as Map<Int, DailyVerse>).getValue(dayOfYear)
            }
        val s = stringOf(2132017346)!!
        val s1 = TimeUtils.format(date, s)
        val g = header
        g.setTitle(s1)
        g.setCount(2132017754)
        g.setSubtitle(formattedString(2132017347, verse.bibleName))
        var o1: DailyDevotionAmen? = null
        // Only the first item created today is used; later ones from the same day are ignored.
        for (i in f) {
            if (i.createdAt.toLocalDate() == date) {
                o1 = i
                break
            }
        }
        // With no saved amen, a placeholder is built with id 0, an empty list and empty text, and
        // both timestamps set to now.
        val amen =
            o1
                ?: DailyDevotionAmen(
                    0L,
                    verse.day,
                    verse.bibleName.trim().toString(),
                    verse.chapterIndex,
                    verse.verseIndices,
                    emptyList(),
                    "",
                    bibleType,
                    time,
                    time
                )
        // The header is selected only when a saved amen exists for today.
        val i1 = o1 != null
        g.setSelected(i1)
        val g1 = header
        // Receives both the possibly null saved amen and the amen to show, and runs on the main
        // thread.
        val i2 = DevotionSaveCoroutine(g1, o1, dailyFragment, amen, null)
        withContext(Dispatchers.Main, suspendBlock<CoroutineScope>(i2))
    }
}
