/*
 * Adapts values from upstream flows for one fixed task: each value passed to emit is cast, then
 * mapped, filtered or unwrapped according to taskId, and whatever results is forwarded to the
 * downstream continuation collector. A branch that filters out a value returns without emitting,
 * so downstream sees nothing for it. Each branch casts to the type it expects, so a value of
 * another type throws ClassCastException. Only taskId 0 to 28 have their own branches; every other
 * id falls through to the purchase branch.
 */
package app.dradatia.tasks

import androidx.lifecycle.Lifecycle
import app.billing.ResponseCode
import app.billing.toResponseCode
import app.bible.DailyAmenPair
import bible.VerseSelectionProvider
import iv.dradatia.billing.model.Subs
import iv.dradatia.db.DailyDevotionAmen
import iv.dradatia.db.DailyPrayerAmen
import iv.dradatia.model.AppVersion
import iv.dradatia.service.ReminderService
import j0.V_2
import j0.d_2
import j0.i0
import j0.r0_2
import j0.s0_2
import kotlinx.coroutines.flow.FlowCollector
import listener.ListenerHolder
import listener.ListenerState
import preferences.PrefInfo
import app.prefs.ModelBiblePrefs
import playbilling.PurchaseResult
import app.bible.SearchState
import reminder.ReminderToggle
import app.util.AndroidUtils

/**
 * taskId is fixed at construction and selects the same branch for every value this collector
 * receives.
 */
class TaskRunner(
    val continuation: FlowCollector<Any?>,
    val taskId: Int,
) : FlowCollector<Any?> {

    /** [emit] under the name the resume points in app/dao (AmenLookupContinuation and the like) call. */
    suspend fun runTask(value: Any?) = emit(value)

    /** [emit] under the short name the reminder frames (reminder/ReminderContinuation, ServiceContinuation) call. */
    suspend fun c(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (taskId) {
            0 -> {
                // new version or not
                val (appVersion, lastShownVersionCode) = value as Pair<AppVersion, *>
                // Example: latest code 120, installed 118 and last shown 119 gives true; with last
                // shown 120 the second test fails and false is emitted.
                continuation.emit(
                    appVersion.run {
                        // A published versionCode above the installed one counts only when it is
                        // also above the stored last shown one, so an update already announced is
                        // not reported again.
                        if (latestVersion.code > AndroidUtils.getPackageInfo2().versionCode &&
                            latestVersion.code > (lastShownVersionCode as Int)) return@run true
                        false
                    },
                )
            }

            // Cases 1, 2 and 3 behave identically: the PrefInfo's value is forwarded unchanged.
            1 -> {
                val downloadPaths = (value as PrefInfo).value
                continuation.emit(downloadPaths)
            }

            2 -> {
                val downloadPaths = (value as PrefInfo).value
                continuation.emit(downloadPaths)
            }

            3 -> {
                val downloadPaths = (value as PrefInfo).value
                continuation.emit(downloadPaths)
            }

            // The pair is cast only to check its type; its contents are ignored, and the current
            // bible type is read at the moment each value arrives.
            4 -> {
                value as Pair<*, *>
                continuation.emit(ModelBiblePrefs.currentBibleType())
            }

            // The pair passes only if ReminderService.isStopping is true at the moment this value
            // arrives; otherwise it is dropped.
            5 -> {
                (value as Pair<*, *>).takeIf { ReminderService.isStopping }
                    ?.let { continuation.emit(value) }
            }

            6 -> {
                // Only the pair's first component is used, and it is compared by identity, so the
                // emitted boolean is true only for ReminderToggle.ON.
                val (isAm) = value as Pair<ReminderToggle, *>
                continuation.emit(isAm === ReminderToggle.ON)
            }

            // The comparison passes only states ordered below SEARCHING.
            7 -> {
                (value as SearchState).takeIf { it < SearchState.SEARCHING }
                    ?.let { continuation.emit(it) }
            }

            // RESUMED is the highest Lifecycle.State, so this passes only RESUMED itself.
            8 -> {
                (value as Lifecycle.State).takeIf { it >= Lifecycle.State.RESUMED }
                    ?.let { continuation.emit(it) }
            }

            9 -> {
                // Only the pair's first component is forwarded.
                val (isPr) = value as Pair<*, *>
                continuation.emit(isPr)
            }

            // Cases 10, 12 and 16 apply the same filter: a holder goes through only when its
            // action is SHOW.
            10 -> {
                (value as ListenerHolder).takeIf { it.action === ListenerState.SHOW }
                    ?.let { continuation.emit(it) }
            }

            11 -> {
                // Only the pair's second component is forwarded.
                val (_, item1) = value as Pair<*, *>
                continuation.emit(item1)
            }

            12 -> {
                (value as ListenerHolder).takeIf { it.action === ListenerState.SHOW }
                    ?.let { continuation.emit(it) }
            }

            13 -> {
                (value as PrefInfo).let { continuation.emit(it.value) }
            }

            14 -> (value as PrefInfo).let { continuation.emit(it.value) }
            15 -> (value as Pair<*, *>).let { continuation.emit(it.second) }
            16 -> {
                (value as ListenerHolder).takeIf { it.action === ListenerState.SHOW }
                    ?.let { continuation.emit(it) }
            }

            17 -> {
                value as Pair<*, *>
                continuation.emit(ModelBiblePrefs.currentBibleType())
            }

            18 -> {
                val provider = value as VerseSelectionProvider
                continuation.emit(provider.getSelection())
            }

            19 -> {
                continuation.emit(Unit)
            }

            // The state is cast only to check its type; every state yields Unit.
            20, 22 -> {
                value as Lifecycle.State
                continuation.emit(Unit)
            }

            21 -> {
                (value as Lifecycle.State).takeIf { it == Lifecycle.State.RESUMED }
                    ?.let { continuation.emit(it) }
            }

            23 -> {
                // unwrap the stored data, failing on a final or unexpected state
                when (val result = value as r0_2<*>) {
                    is i0 -> throw result.b
                    is d_2 -> continuation.emit(result.b)
                    is V_2, is s0_2 -> throw IllegalStateException(BUG)
                }
            }

            // The stored value must be a Subs; only its isActive flag is forwarded.
            24 -> {
                (value as PrefInfo).let { continuation.emit((it.value as Subs).isActive) }
            }

            // Example: a pair with a devotion and a null prayer adds one item; each pair adds its
            // devotion first and then its prayer, and an empty list emits an empty list.
            25 -> {
                // collect the devotion and prayer amens of every pair
                (value as List<DailyAmenPair>).flatMap { pair ->
                    buildList<Any> {
                        pair.devotion?.let { add(it) }
                        pair.prayer?.let { add(it) }
                    }
                }.let { continuation.emit(it) }
            }

            // associateBy keeps the last amen for a repeated date, so two amens created on the
            // same day leave only the later one in the list order.
            26 -> (value as List<DailyDevotionAmen>)
                .associateBy { it.createdAt.toLocalDate() }
                .let { continuation.emit(it) }

            27 -> (value as List<DailyPrayerAmen>)
                .associateBy { it.createdAt.toLocalDate() }
                .let { continuation.emit(it) }

            // Results whose response code is not OK are dropped.
            28 -> (value as PurchaseResult)
                .takeIf { it.billingResult.toResponseCode() == ResponseCode.OK }
                ?.let { continuation.emit(it) }

            else -> {
                (value as PurchaseResult)
                    .purchase
                    ?.let { continuation.emit(it) }
            }
        }
    }

    private companion object {
        /**
         * Message for the IllegalStateException thrown in case 23.
         */
        private const val BUG =
            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
    }

}
