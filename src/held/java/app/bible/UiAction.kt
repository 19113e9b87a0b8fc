package app.bible

import actions.InitAction
import ads.AdUnit
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.navigation.ActionOnlyNavDirections
import blueprint.extension.findContextWrapper
import blueprint.extension.findLifecycle
import blueprint.extension.previousPage
import blueprint.ui.AlarmPermissionRequest
import blueprint.ui.BlueprintActivity
import blueprint.ui.DialogEventSuspendLambda
import app.dialog.DialogSuspendLambda
import app.dialog.SheetDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.imageutils.Dimensions
import app.ui.binding2.CtaIncludedBinding
import app.ui.binding2.MoreInfoBaseBinding
import databinding.NoticeBinding
import app.ui.binding2.OnboardingBaseBinding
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
import journal.JournalFragment
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import notices.PendingNotices
import preferences.PreferenceProperty
import receiver.ActionReceiver
import res.AppResources
import screens.ContentBinder
import screens.JournalListFragment
import screens.MusicContentFragment
import screens.ReadingPlanFragment
import session.SessionIdGenerator
import steps.OnboardingStep
import steps.PlanCreateStep
import widget.BaseFragment
import widget.ToastBuilder
import java.util.UUID

/**
 * A deferred action on [target]; [kind] selects what is done with it.
 */
class UiAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            0 -> AppResources.getString((target as MusicContentStyle).nameRes)!!
            1 -> {
                val serializer = target as PolymorphicSerializer<*>
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = InitAction(6, serializer),
                )
                descriptor.withContext(serializer.baseClass)
            }
            2 -> ((target as ArrayList<*>)[0] as KType).classifier
            3 -> {
                val descriptor = target as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
            4 -> (target as MoreInfoBaseBinding).viewPager.previousPage()
            5 -> (target as BibleLicenseFragment).args.source
            6 -> {
                (target as BibleSearchFragment).closeSearch()
                Unit
            }
            7 -> (target as CheckInFragment).args.source
            8 -> {
                val fragment = target as JournalListFragment
                val units = arrayListOf(AdUnit.AN_NATIVE_JOURNAL_LIST_1, AdUnit.AN_NATIVE_JOURNAL_LIST_2)
                // The rotating slot decides where the third unit is placed.
                units.add(fragment.adSlot % AdUnit.journalListUnits.size, AdUnit.AN_NATIVE_JOURNAL_LIST)
                units
            }
            9 -> {
                val binding = target as ReadingPlanCreateBaseBinding
                val step = binding.step!!
                // Any step past the first moves back to the first step, not to the one before it;
                // on the first step index -1 yields null and nothing moves.
                val previous = PlanCreateStep.values().getOrNull(if (step.ordinal > 0) 0 else -1)
                var moved = false
                if (previous != null) {
                    binding.setStep(previous)
                    moved = true
                }
                moved
            }
            10 -> (target as MusicContentFragment).requireArguments().get("MUSIC_CONTENT_STYLE") as MusicContentStyle
            11 -> (target as NightPrayerFragment).args.source
            12 -> {
                (target as PagerBinding).viewPager.previousPage()
                Unit
            }
            13 -> {
                val binding = target as OnboardingBaseBinding
                val step = binding.step!!
                // On the first step the index is -1, getOrNull returns null and the result is
                // false.
                val previous = OnboardingStep.values().getOrNull(step.ordinal - 1)
                var moved = false
                if (previous != null) {
                    binding.setStep(previous)
                    moved = true
                }
                moved
            }
            14 -> {
                (target as ReadingPlanReadFragment).navigate(ActionOnlyNavDirections(2131361859))
                Unit
            }
            15 -> (target as ReadingPlanFragment).requireArguments().get("READING_PLAN_KEY") as ReadingPlan
            16 -> {
                val binding = target as NoticeBinding
                // The toast shows only when the binding asks for it and at least one notice is
                // pending.
                if (binding.showNotice && PendingNotices.items.isNotEmpty()) {
                    val toast = ToastBuilder()
                    toast.message = AppResources.getString(2132017298, binding.noticeArgument)!!
                    toast.show()
                }
                Unit
            }
            17 -> (target as TodayDevotionFragment).args.source
            18 -> {
                val property = target as PreferenceProperty
                // Removing the key, rather than writing a value, lets later reads fall back to the
                // default.
                property.editor().remove(property.key).apply()
                Unit
            }
            19 -> (target as Array<*>).iterator()
            20 -> (target as Iterable<*>).iterator()
            21 -> {
                val receiver = target as ActionReceiver
                val filter = IntentFilter()
                // Each action the receiver declares becomes one entry of the filter; with no
                // actions the filter matches nothing.
                for (action in receiver.actions()) {
                    filter.addAction(action)
                }
                filter
            }
            22 -> {
                val view = target as EpoxyRecyclerView
                // Pending model builds are cancelled before the controller is dropped, so none
                // runs against a detached view.
                view.epoxyController?.cancelPendingModelBuild()
                view.epoxyController = null
                // Passing true also removes and recycles the views already shown.
                view.swapAdapter(null, true)
                Unit
            }
            23 -> {
                (target as ComponentActivity).reportFullyDrawn()
                null
            }
            24 -> {
                // The cast only checks the target type; the result is a fresh random UUID each
                // call.
                target as SessionIdGenerator
                UUID.randomUUID().toString()
            }
            25 -> target
            26 -> {
                val fragment = target as JournalFragment
                val units = arrayListOf(AdUnit.AN_NATIVE_JOURNAL_1, AdUnit.AN_NATIVE_JOURNAL_2)
                // The rotating slot decides where the third unit is placed.
                units.add(fragment.adSlot % AdUnit.journalUnits.size, AdUnit.AN_NATIVE_JOURNAL)
                units
            }
            27 -> {
                val request = target as AlarmPermissionRequest
                // Exact alarm permission exists only from API 31; below that, scheduling is always
                // allowed.
                val canSchedule = if (Build.VERSION.SDK_INT >= 31) {
                    AppResources.alarmManager().canScheduleExactAlarms()
                } else {
                    true
                }
                if (canSchedule) {
                    // When the permission is still missing, nothing is done.
                    request.proceed()
                }
                Unit
            }
            28 -> {
                val goToSetting = (target as CtaIncludedBinding).goToSetting
                // Forwarding a click keeps one code path for the button and this action.
                goToSetting.button.performClick()
                Unit
            }
            else -> {
                val owner = target as BaseFragment
                // The same size is passed for both corner arguments of the sheet.
                val cornerSize = Dimensions.dp(1.0f)
                var wrapper: ContextWrapper? = owner.findContextWrapper()
                val parentLifecycle = owner.findLifecycle()
                // The hosting activity is either the wrapper itself or its base context.
                if (wrapper !is BlueprintActivity<*>) {
                    wrapper = if (wrapper != null && wrapper.baseContext is BlueprintActivity<*>) {
                        wrapper.baseContext as BlueprintActivity<*>
                    } else {
                        null
                    }
                }
                val activity = wrapper!! as BlueprintActivity<*>
                val onStart = DialogSuspendLambda(3, null, 1)
                val onPositive = DialogEventSuspendLambda(4, null, 0)
                val onNegative = DialogEventSuspendLambda(4, null, 1)
                val style = SheetDialog.defaultStyle
                val onDismiss = DialogEventSuspendLambda(4, null, 2)
                val bindContent = ContentBinder(3, null, 6)
                SheetDialog(
                    activity, parentLifecycle, 2131558469, bindContent, onStart, onPositive, onNegative, false,
                    style, onDismiss, cornerSize, false, cornerSize, false, 0.8f, false, true, false,
                ).show()
                Unit
            }
        }
    }
}
