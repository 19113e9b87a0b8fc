package app.ui.binding

import androidx.navigation.NavController
import app.bible.BibleRepository
import app.bible.CheckInState
import app.bible.VerseSelection
import app.bible.ui.BibleViewModel
import app.billing.PremiumManager
import app.dao.DailyAmenRepository
import app.dialog.BlueprintActivity
import app.ui.TreeListScreen
import billing.SubscriptionStore
import iv.dradatia.helper.BibleType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

// App members under the names the screen binder reads them by.

val PremiumManager.premiumState get() = isPremium
val PremiumManager.purchases get() = isPremium
val PremiumManager.subscription get() = SubscriptionStore.subs

/** The week shown by a journal week page: its first and last moment and the journal view model. */
val TreeListScreen.weekStart get() = lazyValue2.value as OffsetDateTime
val TreeListScreen.weekEnd get() = lazyValue3.value as OffsetDateTime
val TreeListScreen.journalViewModel get() = viewModelProvider.value

fun DailyAmenRepository.between(type: BibleType, start: OffsetDateTime, end: OffsetDateTime) =
    observeDailyAmens(type, start, end)

fun NavController.addDestinationListener(listener: NavController.OnDestinationChangedListener) =
    addOnDestinationChangedListener(listener)

fun BibleRepository.chapterOf(chapterNumber: Int, bookId: String) = findChapter(chapterNumber, bookId)

/**
 * The reader's chapter. A reader started under KRV, which has no books, has none: it opens at the first chapter of
 * the Bible loaded when the screen binds (the reader's own fallback, [VerseSelection.start]), or at none under KRV.
 */
val BibleViewModel.chapterState get() =
    (verseState as Flow<Any?>).onStart { if (verseDraft == null) emit(VerseSelection.start()) }.filterNotNull()

fun CheckInState.isHidden() = isAll()

fun BlueprintActivity.navController(): NavController = getNavController()

/** The check-in choice rows, keyed by category. */
val app.ui.HabitListFragment.itemBindings get() = cache

/** Whether the check-in's sound is on (isReady, which updatePlayback plays by). */
var app.bible.ui.CheckInViewModel.isAudioOn: Boolean
    get() = isReady
    set(value) { isReady = value }

/** The flag the alarm guide sets (isPlaying): while it stands, only the guide's updatePlayback calls act. */
var app.bible.ui.CheckInViewModel.isFinished: Boolean
    get() = isPlaying
    set(value) { isPlaying = value }

var app.bible.ui.CheckInViewModel.player: android.media.MediaPlayer?
    get() = mediaPlayer
    set(value) { mediaPlayer = value }

var app.bible.ui.CheckInViewModel.amen: iv.dradatia.db.DailyCheckInAmen
    get() = dailyCheckInAmen
    set(value) { dailyCheckInAmen = value }

val iv.dradatia.db.DailyCheckInAmen.category get() = emotion

val app.ui.TodayPagerAdapter.items get() = pages

val BibleRepository.db get() = bibleDb
fun iv.dradatia.db.BibleDB.checkInDao() = checkInAmenDao()
fun iv.dradatia.db.BibleDB.highlightDao() = highlightVerseDao()

val app.ui.BibleBookChooseFragmentArgs.bookId: String get() = book
val app.ui.BibleBookChooseFragmentArgs.chapterNumber: Int get() = chapter
