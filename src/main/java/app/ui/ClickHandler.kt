/*
 * Routes clicks from many screens through one listener, where kind picks the branch and decides
 * how the untyped source, value and holder are cast. Kind 25 is handled before the main when and
 * toggles a devotion word, and kinds 0 through 12 each have their own branch. Any other kind falls
 * to the time-picker branch. Most branches debounce: they read the last click time stored in the
 * clicked view's tags, act only when isTimeBefore reports false, and store the new time first so a
 * repeat tap is measured from this one. The sheet branches deliver their result before calling
 * dismissWithAction on the holder.
 */
package app.ui

import android.util.Log
import android.view.View
import android.widget.CheckBox
import analytics.AnalyticsEvent
import event.EventLogger
import app.bible.BibleRepository
import app.bible.Emotion
import app.bible.Period
import app.bible.ShareMode
import app.bible.UiAction
import app.bible.Verse
import app.callback.TextCallback
import app.dradatia.tasks.VerseImageActions.showVerseImageFor
import app.dao.HighlightVerse
import app.dialog.SheetDialog
import app.ui.binding2.AbstractTimeBinding
import app.ui.binding2.EditTextBinding
import app.ui.binding2.ImageBinding
import app.ui.binding2.ImageLottieBinding
import app.ui.binding2.SearchScreenBinding
import app.ui.binding2.ShareTicketBinding
import app.util.NoDuration
import app.util.PermissionRequest
import app.util.ViewTags
import blueprint.extension.AdCallbackAdapter
import blueprint.extension.isTimeBefore
import blueprint.extension.newJob
import blueprint.extension.nowMillis
import blueprint.extension.postValue
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.event.VerseImageType
import iv.dradatia.model.NightPrayer
import iv.dradatia.ui.dest.BibleSearchFragment
import iv.dradatia.ui.dest.ReminderAlarmFragment
import iv.dradatia.ui.dest.ShareVerseTicketFragment
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import base.ActionSheet

/**
 * source, value and holder are untyped here, and each branch casts them to what its kind expects.
 * Passing other types for a kind therefore throws ClassCastException on click, except where a
 * branch catches it.
 */
class ClickHandler(
    val source: Any?,
    val value: Any?,
    val holder: Any?,
    val kind: Int
) : View.OnClickListener {

    /**
     * Takes holder first and source second, then moves them into the primary constructor's source
     * and holder slots. Kinds 6 and 7 read holder as u4.d_2 and source as x4.i_2.
     */
    constructor(holder: u4.d_2, source: x4.i_2, value: Any?, kind: Int) : this(source, value, holder, kind)

    /**
     * The devotion tap page's word toggle ([kind] 25): source is the page (TransitionFragment),
     * value the word (DailyAmenWord) whose toggle the page keeps in its cache.
     */
    constructor(source: Any?, kind: Int, value: Any?) : this(source, value, null, kind)

    override fun onClick(v: View) {
        if (kind == 25) {
            // Tapping a word adds it to the devotion's word list (kept in verse order), or takes it
            // out again; its toggle shows whether it is in (setChecked, which sets `selected`).
            val page = source as TransitionFragment
            @Suppress("UNCHECKED_CAST")
            val wordList = page.devotionViewModel().wordList as ArrayList<Any?>
            // remove returns false when the word was absent, and that false is the signal to add
            // it, so one tap either adds or removes, never both.
            if (!wordList.remove(value)) {
                wordList.add(value)
                // Sorting only after an add is enough, because removing an element never breaks
                // the order of the rest.
                wordList.sortWith(app.sort.ItemComparator(4))
            }
            (page.cache[value] as app.ui.binding2.AbstractToggleBinding2?)?.setChecked(value in wordList)
            // The Amen page, bound with the others, shows the tapped words again on titleState.
            page.devotionViewModel().titleState.postValue(Unit)
            return
        }
        when (kind) {
            0 -> {
                val binding = source as SearchScreenBinding
                val now = nowMillis()
                // The search runs only when isTimeBefore reports false for the stored time,
                // NoDuration.value and now. A view with no stored time starts from Duration.ZERO.
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    // The query is set on the binding before startSearch, which receives that same
                    // binding.
                    binding.setQuery(value as String)
                    BibleSearchFragment.startSearch(holder as BibleSearchFragment, binding)
                }
            }
            1 -> {
                val amen = source as DailyPrayerAmen?
                val now = nowMillis()
                val lastClickTime = ViewTags.get(v, 2131362630, Duration.ZERO)
                // Fixed 2 second interval so a double click does not navigate twice
                if (!isTimeBefore(lastClickTime, 2.seconds, now)) {
                    ViewTags.set(v, 2131362630, now)
                    // A null source gives isReview false, and the verse map is then logged without
                    // any replacement.
                    val isReview = amen != null
                    // Builds one analytics pair per non-none emotion, keyed by its lower-case
                    // name, valued with the verse of the emotion's prayer. On review, the
                    // stored amen's verse replaces it for its emotion, and the second filterKeys
                    // removes it again if its emotion is none.
                    @Suppress("UNCHECKED_CAST")
                    val emotionVersePairs = (BibleRepository
                        .getVerseMap() as Map<Emotion, NightPrayer>)
                        .filter { (emotion, _) -> !emotion.isEmpty() }
                        .mapValues { (_, prayer) -> prayer.bibleVerse }
                        .toMutableMap()
                        .apply {
                            if (isReview) {
                                put(amen!!.emotion, amen.bibleVerse)
                            }
                        }
                        .filterKeys { !it.isEmpty() }
                        .mapKeys { it.key.name.lowercase() }
                        .toList()
                        .toTypedArray()
                    // The spread passes each emotion pair as its own vararg argument after the
                    // isReview pair.
                    EventLogger.log(
                        AnalyticsEvent.START_NIGHT_PRAYER, "isReview" to isReview, *emotionVersePairs
                    )
                    (value as ListScreenFragment)
                        .navigate(ActionToNightPrayer(holder as DailyPrayerAmen))
                }
            }
            2 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    val fragment = source as ReminderAlarmFragment
                    // SwitchTask is only constructed here. Its bound get reference is handed to
                    // launchAlarmJob, which decides when the task runs.
                    ReminderAlarmFragment.launchAlarmJob(
                        fragment,
                        SwitchTask(value as ImageLottieBinding, fragment, holder as UiAction, 0)::get
                    )
                }
            }
            3 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    val fragment = source as ShareVerseTicketFragment
                    // READ_CONTACTS is requested through PermissionRequest, with the share action
                    // (SwitchTask kind 1) and ActionRunner.INSTANCE passed along. What runs after
                    // the request is left to that request.
                    val permissions = arrayOf("android.permission.READ_CONTACTS")
                    val action = SwitchTask(fragment, value as ShareTicketBinding, holder as AdCallbackAdapter, 1)
                    PermissionRequest(
                        permissions,
                        fragment.requireAppCompatActivity(),
                        ConfigAction.DEFAULT,
                        action,
                        ActionRunner.INSTANCE,
                    ).request()
                }
            }
            4 -> {
                val now = nowMillis()
                val lastClickTime = ViewTags.get(v, 2131362630, Duration.ZERO)
                // Fixed 2 second interval so a double click does not navigate twice
                if (!isTimeBefore(lastClickTime, 2.seconds, now)) {
                    ViewTags.set(v, 2131362630, now)
                    EventLogger.log(
                        AnalyticsEvent.START_DEVOTION, "isReview" to (source as DailyDevotionAmen? != null)
                    )
                    (value as DevotionDetailFragment)
                        .navigate(ActionToTodayDevotion(holder as DailyDevotionAmen))
                }
            }
            5 -> {
                val binding = source as ImageBinding
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    // While playback is active the tap does nothing, although its debounce time
                    // has already been stored.
                    if (!binding.playback.isActive()) {
                        when (binding.shareMode) {
                            // CURRENT_DEVOTION_SHARE runs the lambda in value's ObjectRef and
                            // ALL_DEVOTIONS_SHARE runs the one in holder's. An empty ref or any
                            // other mode does nothing. The refs are read at click time, so a
                            // lambda stored after this handler was built is still picked up.
                            ShareMode.CURRENT_DEVOTION_SHARE -> ((value as Ref.ObjectRef<*>).element as (() -> Any?)?)?.invoke()
                            ShareMode.ALL_DEVOTIONS_SHARE -> ((holder as Ref.ObjectRef<*>).element as (() -> Any?)?)?.invoke()
                            else -> {}
                        }
                    }
                }
            }
            6 -> {
                val info = source as x4.i_2
                val itemHolder = holder as u4.d_2
                // Nothing happens while itemHolder.n is null.
                if (itemHolder.n != null) {
                    // The box's state is copied into info before the cast below, so a failed cast
                    // still leaves it updated while E is untouched and y is not called.
                    info.selected(value as CheckBox)
                    try {
                        val activity = itemHolder.n
                        val checkable: x4.i_2 = info as x4.q_2
                        val selectedItems = activity.E
                        if (checkable.a) {
                            selectedItems.add(checkable)
                        } else {
                            selectedItems.remove(checkable)
                        }
                        activity.y()
                    } catch (e: ClassCastException) {
                        Log.e("gma_test", e.localizedMessage)
                    }
                }
            }
            7 -> {
                val listener = (holder as u4.d_2).m
                if (listener != null) {
                    // A ClassCastException, whether from casting source or thrown inside c, is
                    // logged as a warning naming value instead of ending the click with a crash.
                    try {
                        listener.c(source as x4.i_2)
                    } catch (e0: ClassCastException) {
                        Log.w("gma_test", "Item not selectable: " + (value as x4.o_2).toString())
                    }
                }
            }
            8 -> {
                val now = nowMillis()
                // Kinds 8 to 12 and the default branch share this shape: after the debounce check
                // the result is handed on, and only then does dismissWithAction close the holder
                // sheet.
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    (source as TextCallback).onText(value as String)
                    (holder as SheetDialog).dismissWithAction()
                }
            }
            9 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    val verse = source as Verse
                    val period = value as Period
                    // The highlight is saved on the IO scope, so it outlives the sheet closed
                    // below.
                    newJob().launch {
                        BibleRepository
                            .bibleDb
                            .highlightVerseDao()
                            .saveHighlight(verse, period)
                    }
                    (holder as SheetDialog).dismissWithAction()
                }
            }
            10 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    // The verse is shown as a BIBLE image. Kind 11 differs only by converting a
                    // HighlightVerse to a verse reference and using HIGHLIGHT.
                    showVerseImageFor((source as ActionSheet), (value as Verse), VerseImageType.BIBLE)
                    (holder as SheetDialog).dismissWithAction()
                }
            }
            11 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    showVerseImageFor((source as ActionSheet),
                        (value as HighlightVerse).toVerseReference(),
                        VerseImageType.HIGHLIGHT
                    )
                    (holder as SheetDialog).dismissWithAction()
                }
            }
            12 -> {
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    // The query is trimmed before submit. A null query throws at the !! before the
                    // sheet is dismissed.
                    ViewTags.set(v, 2131362630, now)
                    (source as QueryCallback).submit((value as EditTextBinding).query!!.trim())
                    (holder as SheetDialog).dismissWithAction()
                }
            }
            else -> {
                // Any kind outside 0 to 12 lands here (25 returns earlier). It passes the picker's
                // time to source, which is invoked as a one-argument function.
                val now = nowMillis()
                if (!isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) {
                    ViewTags.set(v, 2131362630, now)
                    (source as ((Any?) -> Any?)).invoke((value as AbstractTimeBinding).timePicker.time)
                    (holder as SheetDialog).dismissWithAction()
                }
            }
        }
    }

    /**
     * Copies the box's checked state into a. Kind 6 calls this before the cast to x4.q_2.
     */
    private fun x4.i_2.selected(checkBox: CheckBox) {
        a = checkBox.isChecked
    }
}
