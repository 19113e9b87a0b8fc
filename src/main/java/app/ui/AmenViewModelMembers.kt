package app.ui

import app.bible.CheckInState
import app.bible.Emotion
import app.bible.ui.CheckInViewModel
import app.bible.ui.DevotionViewModel
import app.bible.ui.NightPrayerViewModel
import iv.dradatia.model.NightPrayer
import kotlinx.coroutines.flow.Flow

/*
 * What the "Amen" click reads from the three screens' view models, under the names it uses.
 */

/** The check-in's chosen state (the amen's emotion, posted to titleState when the amen loads). */
@Suppress("UNCHECKED_CAST")
val CheckInViewModel.state: Flow<CheckInState>
    get() = titleState as Flow<CheckInState>

/** The check-in's written text, trimmed (kept in audioUrl). */
fun CheckInViewModel.journalText(): String = getAudioUrl()

/** The night prayer's chosen feeling (posted to prayerTitleState by setPrayerValue). */
@Suppress("UNCHECKED_CAST")
val NightPrayerViewModel.state: Flow<Emotion>
    get() = prayerTitleState as Flow<Emotion>

/** The prayer shown for the chosen feeling (posted to prayerTimeState by setPrayerValue). */
@Suppress("UNCHECKED_CAST")
val NightPrayerViewModel.nightPrayer: Flow<NightPrayer>
    get() = prayerTimeState as Flow<NightPrayer>

/** The night prayer's written text, trimmed. */
fun NightPrayerViewModel.journalText(): String = getPrayerText()

/** The devotion's written text, trimmed. */
fun DevotionViewModel.journalText(): String = currentWrite()

/** The words highlighted in today's devotion (saved with the amen as its word list). */
val DevotionViewModel.highlights: List<*>
    get() = verseItems
