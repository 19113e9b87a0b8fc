/*
 * Packs many unrelated deferred actions into one callable class, and the integer kind chooses the
 * branch that invoke runs. Each branch casts target to the type it expects, so a target of another
 * type throws ClassCastException. Results vary by kind: a looked-up value, a Boolean that says
 * whether a page moved, Unit for side effects, or null. run calls invoke for its effect and
 * discards the result.
 */
package app.bible

import app.ads.core.ActionKind as AdUnit
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.navigation.ActionOnlyNavDirections
import blueprint.extension.contextWrapperOf
import blueprint.extension.lifecycleOf
import blueprint.extension.previousPage
import app.dialog.ConditionalAction
import app.dialog.BlueprintActivity
import app.dialog.DialogBackSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import app.ui.binding2.CtaIncludedBinding
import app.ui.binding2.ViewPagerBinding
import databinding.NoticeBinding
import app.ui.binding2.OnboardingBinding4
import app.ui.binding2.PagerBinding
import app.ui.binding2.ReadingPlanCreateBaseBinding
import iv.dradatia.db.ReadingPlan
import iv.dradatia.model.MusicContentStyle
import iv.dradatia.ui.dest.BibleLicenseFragment
import iv.dradatia.ui.dest.BibleSearchFragment
import iv.dradatia.ui.dest.CheckInFragment
import iv.dradatia.ui.dest.NightPrayerFragment
import iv.dradatia.ui.dest.ReadingPlanReadFragment
import iv.dradatia.ui.dest.TodayDevotionFragment
import iv.dradatia.ui.dest.JournalListFragment
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import notices.PendingNotices
import preferences.PreferenceProperty
import app.receiver.FilteredReceiver
import app.util.AndroidUtils
import screens.ContentBinder
import app.ui.JournalWeekAdapter
import app.ui.SupportFragment as MusicContentFragment
import app.ui.LayoutResFragment
import session.SessionIdGenerator
import onboarding.PageSource
import plan.PlanCreateStep
import base.ActionSheet
import ui.toast.SnackbarBuilder
import java.util.UUID

/**
 * A deferred action on [target]; [kind] selects what is done with it.
 */
class UiAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            // The double-bang operator throws when no string is found for titleSrc.
            0 -> AndroidUtils.getString2((target as MusicContentStyle).titleSrc)!!
            1 -> {
                // The polymorphic descriptor of the serializer's base class, as the library builds it.
                val serializer = target as PolymorphicSerializer<*>
                serializer.descriptor
            }
            // Only the first element is read, and it must be a KType; its classifier can be null.
            2 -> ((target as ArrayList<*>)[0] as KType).classifier
            3 -> {
                val descriptor = target as SerialDescriptor
                // Returns the descriptor's own hash code as the result.
                descriptor.hashCode()
            }
            4 -> (target as ViewPagerBinding).viewPager.previousPage()
            5 -> (target as BibleLicenseFragment).args.bibleType
            6 -> {
                (target as BibleSearchFragment).closeSearch()
                Unit
            }
            7 -> (target as CheckInFragment).args.dailyCheckInAmen
            8 -> {
                val adapter = target as JournalWeekAdapter
                // The list starts with two units, so add accepts only indices 0 to 2 and the
                // remainder has to fall in that range.
                val units = arrayListOf(AdUnit.AN_NATIVE_JOURNAL_LIST_1, AdUnit.AN_NATIVE_JOURNAL_LIST_2)
                // The week offset decides where the third unit is placed.
                units.add(adapter.weekOffset % AdUnit.journalListUnits.size, AdUnit.AN_NATIVE_JOURNAL_LIST)
                units
            }
            9 -> {
                val binding = target as ReadingPlanCreateBaseBinding
                // The double-bang operator throws if the binding has no mode set.
                val step = binding.mode!!
                // Any step past the first moves back to the one before it;
                // on the first step index -1 yields null and nothing moves.
                val previous = PlanCreateStep.values().getOrNull(step.ordinal - 1)
                var moved = false
                if (previous != null) {
                    binding.setMode(previous)
                    moved = true
                }
                // Callers learn from the result whether a step back happened; false means the
                // binding stayed on the first step.
                moved
            }
            // A missing bundle entry fails the cast to a non-null type, so the argument must be
            // present.
            10 -> (target as MusicContentFragment).requireArguments().get("MUSIC_CONTENT_STYLE") as MusicContentStyle
            11 -> (target as NightPrayerFragment).args.dailyPrayerAmen
            12 -> {
                (target as PagerBinding).pager.previousPage()
                Unit
            }
            13 -> {
                val binding = target as OnboardingBinding4
                val step = binding.pageSource!!
                // This works like kind 9 with onboarding pages: a source with ordinal 2 moves to
                // the one with ordinal 1, and ordinal 0 stays put.
                val previous = PageSource.values().getOrNull(step.ordinal - 1)
                var moved = false
                if (previous != null) {
                    binding.setPageSource(previous)
                    moved = true
                }
                moved
            }
            14 -> {
                (target as ReadingPlanReadFragment).navigate(ActionOnlyNavDirections(2131361859))
                Unit
            }
            // The reading plan must be in the arguments under this key, or the cast to a non-null
            // type fails.
            15 -> (target as LayoutResFragment).requireArguments().get("READING_PLAN_KEY") as ReadingPlan
            16 -> {
                val binding = target as NoticeBinding
                // The snackbar appears only when the binding asks for the notice and at least one
                // pending notice exists; otherwise nothing happens.
                if (binding.showNotice && PendingNotices.items.isNotEmpty()) {
                    val toast = SnackbarBuilder()
                    // The format result is asserted non-null before it becomes the snackbar text.
                    toast.text = AndroidUtils.getFormattedString(2132017298, binding.noticeArgument)!!
                    toast.display()
                }
                Unit
            }
            17 -> (target as TodayDevotionFragment).viewModel.devotion
            18 -> {
                val property = target as PreferenceProperty
                // Removes only this property's key, so a later read no longer finds the stored
                // value.
                property.editor().remove(property.keyName).apply()
                Unit
            }
            19 -> (target as Array<*>).iterator()
            20 -> (target as Iterable<*>).iterator()
            21 -> {
                val receiver = target as FilteredReceiver
                val filter = IntentFilter()
                // If the receiver lists no actions, the filter is returned with no actions.
                for (action in receiver.getActions()) {
                    filter.addAction(action)
                }
                filter
            }
            22 -> {
                val view = target as EpoxyRecyclerView
                // Cancels pending model builds before the controller is dropped, so none runs
                // against a detached view, then removes and recycles the views already shown.
                view.clear()
                Unit
            }
            23 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }
            24 -> {
                // The cast only checks the target's type; the result is a fresh random UUID
                // string, unrelated to the target.
                target as SessionIdGenerator
                UUID.randomUUID().toString()
            }
            // Returns the target unchanged.
            25 -> target
            26 -> {
                val fragment = target as JournalListFragment
                val units = arrayListOf(AdUnit.AN_NATIVE_JOURNAL_1, AdUnit.AN_NATIVE_JOURNAL_2)
                // The rotating slot decides where the third unit is placed.
                units.add(fragment.adSlot % AdUnit.journalUnits.size, AdUnit.AN_NATIVE_JOURNAL)
                units
            }
            27 -> {
                val request = target as ConditionalAction
                // Exact-alarm permission can only be checked from API 31, so earlier versions
                // always count as allowed.
                val canSchedule = if (Build.VERSION.SDK_INT >= 31) {
                    AndroidUtils.INSTANCE.alarmManager.canScheduleExactAlarms()
                } else {
                    true
                }
                if (canSchedule) {
                    // When exact alarms are not allowed, the request is skipped without any
                    // signal.
                    request.invoke()
                }
                Unit
            }
            28 -> {
                val goToSetting = (target as CtaIncludedBinding).ctaBinding
                // Clicks the CTA frame in code, which runs whatever click listener it has.
                goToSetting.frameLayout.performClick()
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 ends here and opens the sheet dialog for an ActionSheet
                // target.
                val owner = target as ActionSheet
                // One dp converted to pixels is passed as both size arguments below.
                val cornerSize = AndroidUtils.dpToPixels(1.0f)
                var wrapper: ContextWrapper? = contextWrapperOf(owner)
                val parentLifecycle = lifecycleOf(owner)
                // The hosting activity is either the wrapper itself or its base context.
                if (wrapper !is BlueprintActivity) {
                    // For example, a themed wrapper around the activity is not the activity
                    // itself, but its base context is, so the base context is used.
                    wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity) {
                        wrapper.baseContext as BlueprintActivity
                    } else {
                        null
                    }
                }
                // The double-bang operator throws when neither the wrapper nor its base context is
                // a BlueprintActivity.
                val activity = wrapper!! as BlueprintActivity
                val onStart = DialogSuspendLambda(3, null, 1)
                val onPositive = DialogBackSuspendLambda(4, null, 0)
                val onNegative = DialogBackSuspendLambda(4, null, 1)
                val style = SheetDialog.themeResId
                val onDismiss = DialogBackSuspendLambda(4, null, 2)
                val bindContent = ContentBinder(3, null, 6)
                SheetDialog(
                    activity, parentLifecycle, 2131558469, bindContent, onStart, onPositive, onNegative, false,
                    style, onDismiss, cornerSize, false, cornerSize, false, 0.8f, false, true, false,
                ).showIfNeeded()
                Unit
            }
        }
    }

    /** Runs the action (invoke), as the callers that only run it for its effect call it. */
    fun run() {
        // The return value of invoke is dropped.
        invoke()
    }
}
