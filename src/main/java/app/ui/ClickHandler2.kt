package app.ui

import android.view.View
import app.dradatia.tasks.AlarmSettings
import app.ui.binding2.AbstractTimePickerBinding
import app.ui.binding2.AbstractToggleBinding2
import bible.ContactInfo
import iv.dradatia.ui.dest.ReminderAlarmGuideFragment
import iv.dradatia.ui.dest.ReminderAlarmSettingFragment
import alert.AlertDialogs
import blueprint.extension.ViewExtensions
import iv.dradatia.ui.dest.ShareVerseTicketFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pages.PageMode
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.prefs.DataStore
import app.ui.binding2.OnboardingBaseBinding
import iv.dradatia.R
import androidx.navigation.ActionOnlyNavDirections
import app.bible.BibleRepository
import app.dao.ReadingPlanInsertLambda
import app.prefs.AppUserPrefs
import app.ui.binding2.CallToActionBaseBinding
import blueprint.extension.TimeUtils
import iv.dradatia.db.ReadingPlan
import iv.dradatia.ui.dest.ReadingPlanCreateFragment
import iv.dradatia.ui.dest.ReadingPlanInfoFragment
import iv.dradatia.ui.dest.ReadingPlanReadFragment
import kotlinx.coroutines.launch
import iv.dradatia.ui.dest.OnboardingFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.TodayDevotionFragment
import app.ui.binding2.OnboardingBindingBase
import app.ui.binding2.PlayerControlsBinding3
import app.util.ViewTags
import app.util.NoDuration
import blueprint.extension.isTimeBefore
import blueprint.extension.nowMillis
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import kotlin.time.Duration
import app.ads.core.ActionKind
import app.ads.core.AdController
import app.ui.binding2.LinearCtaBaseBinding

/**
 * Click listener of the screens bound by UiStateCollector; kind picks the branch, and source and
 * target are cast to the types that branch expects.
 */
class ClickHandler2(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : View.OnClickListener, suspend (Any?) -> Unit {

    /**
     * The devotion tap page's collector of the devotion's page (PageMode; [kind] 26), as Java
     * builds it with a trailing (unused) continuation: source is the page (TransitionFragment).
     */
    constructor(source: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(source, 26, null)

    /** Kind 26: the word toggles take taps only while the tap page is the one shown. */
    override suspend fun invoke(value: Any?) {
        val fragment = source as TransitionFragment
        val enabled = value == PageMode.TAP
        withContext(Dispatchers.Main) {
            for (toggle in fragment.cache.values) {
                (toggle as AbstractToggleBinding2).setEnabledState(enabled)
            }
        }
    }

    override fun onClick(v: View) {
        // The journal's days and the plan buttons (create, start or stop, the day read) take one tap within the click
        // throttle: a second tap on a plan info's button would stop the plan it has just started.
        if (kind == 10 || kind == 11 || kind == 15 || kind == 17 || kind == 19) {
            val now = nowMillis()
            if (isTimeBefore(ViewTags.get(v, 2131362630, Duration.ZERO), NoDuration.value, now)) return
            ViewTags.set(v, 2131362630, now)
        }
        when (kind) {
            1 -> {
                // A book of the chooser's book list (app/ui/ChapterMenuTask): it is picked, and the
                // chooser turns to its chapters.
                (source as app.screens.BookPageFragment).chooseViewModel.selection.value = target as app.bible.Book
            }
            10, 11 -> {
                // A day's devotion (10) or prayer (11) in the journal's week: the week's amens open
                // in the journal item dialog, on the one tapped.
                val createdAt = (source as? DailyDevotionAmen)?.createdAt ?: (source as DailyPrayerAmen).createdAt
                WeekListModelsCoroutine.showJournalDialog(target as TreeListScreen, createdAt)
            }
            13 -> {
                // The night prayer's sound button: the sound goes off or on again (isAudioOn), and
                // the player pauses or plays while the prayer is under way.
                val binding = source as OnboardingBindingBase
                val viewModel = (target as NightPrayerFragment).viewModel()
                viewModel.isAudioOn = !viewModel.isAudioOn
                binding.setAudioOn(viewModel.isAudioOn)
                viewModel.setChecked(viewModel.isAudioOn, false)
            }
            12 -> {
                // A feeling chip of the night prayer's first page: the feeling is chosen, with its
                // prayer.
                (source as BookmarkFragment).viewModelDelegate.value.setPrayerValue(target as app.bible.Emotion)
            }
            14 -> {
                // Onboarding's next button: turns to the next step. After the last one (the
                // translation choice) onboarding is done, and with it the first run: the splash no longer opens it, and home
                // takes its place.
                val binding = source as OnboardingBaseBinding
                val fragment = target as OnboardingFragment
                val pager = binding.pager
                val count = pager.adapter?.itemCount ?: 0
                if (pager.currentItem < count - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    DataStore.bibleOnboardingFlag.setBoolean(false)
                    AppUserPrefs.firstOpen.setBoolean(false)
                    fragment.findNavController().navigate(
                        R.id.homeFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.onboardingFragment, true).build()
                    )
                }
            }
            15 -> {
                // Reading plan creation's confirm: the summary holds the chosen book (label), its
                // chapters (titleRes) and the chapters a day (count). The new plan, from today, opens
                // in its info, where it is started.
                val summary = source as CallToActionBaseBinding
                val start = TimeUtils.now()
                val days = (summary.titleRes + summary.count - 1) / summary.count
                val plan = ReadingPlan(start, summary.label!!, summary.titleRes, summary.count, emptyList(),
                    start.plusDays(days - 1L), start, 0)
                (target as ReadingPlanCreateFragment).navigate(ReadingPlanInfoAction(plan))
            }
            17 -> {
                // A plan's info, its button: a new plan becomes the ongoing one (the reading-plan
                // preference) and is saved to the ReadingPlan table; the plans screen shows it. On
                // the ongoing plan's info it stops the plan (ReadingPlanInfoAmenAction).
                val fragment = source as ReadingPlanInfoFragment
                val plan = fragment.args.readingPlan
                if (plan == AppUserPrefs.readingPlan.getValue()) {
                    ReadingPlanInfoAmenAction(fragment).invoke()
                    return
                }
                AppUserPrefs.readingPlan.setValue(plan)
                val dao = BibleRepository.bibleDb.readingPlanDao()
                dao.scope.launch { ReadingPlanInsertLambda(dao, plan).invoke() }
                fragment.navigate(ActionOnlyNavDirections(R.id.action_readingPlanInfoFragment_back_to_readingPlanFragment))
            }
            18 -> {
                // Today's reading, close button: back to the plans.
                (target as ReadingPlanReadFragment).findNavController().navigateUp()
            }
            19 -> {
                // The last page of a plan's day, its button: after the plan's full-screen ad the
                // day is read (ReadingPlanChangeListener), and the plans screen shows it.
                val fragment = target as LayoutResFragment
                AdController.showAdWithDefaults(fragment, ActionKind.AN_FULL_PLAN_DONE, null, null, null,
                    ReadingPlanChangeListener(fragment, source as LinearCtaBaseBinding), 60)
            }
            21 -> {
                // The alarm guide's set button: through the permission gate, as the alarm settings
                // switch an alarm on, the guide's alarm is switched on at the picked time and
                // scheduled, then the guide leaves as its close icon does.
                val binding = source as AbstractTimePickerBinding
                val fragment = target as ReminderAlarmGuideFragment
                val category = fragment.getGuideState()
                val alarm = AlarmSettings.of(category).copy(time = binding.timePicker.time, enabled = true)
                val set = {
                    ReminderAlarmSettingFragment.applyReminderType(category, alarm)
                    ReminderAlarmGuideHandler(fragment, 3).invoke()
                    Unit
                }
                AlertDialogs.show(ViewExtensions.dialogHost(fragment), null, null, set, set, 6)
            }
            22 -> {
                // A contact of the share-ticket list: the verse is sent to it.
                ShareVerseCoroutine.sendToRecipient(v, source as ShareVerseTicketFragment, target as ContactInfo)
            }
            23 -> {
                // The ticket screen's back button does what back does there.
                (source as ShareVerseTicketFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                // The devotion's sound button, as kind 13 for the night prayer.
                val binding = source as PlayerControlsBinding3
                val viewModel = (target as TodayDevotionFragment).devotionVm
                viewModel.isAudioOn = !viewModel.isAudioOn
                binding.setHasPrevious(viewModel.isAudioOn)
                viewModel.setChecked(viewModel.isAudioOn, false)
            }
            else -> throw IllegalArgumentException("ClickHandler2 has no kind $kind")
        }
    }
}
