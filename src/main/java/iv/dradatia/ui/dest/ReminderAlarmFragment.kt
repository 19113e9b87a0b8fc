package iv.dradatia.ui.dest

import alert.AlertDialogs
import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.ActionSheet
import blueprint.extension.ViewExtensions
import category.ReminderCategory
import app.ui.ReminderAlarmFragmentArgs
import app.ui.ReminderValueSupplier as ReminderAlarmInitializer
import app.ui.UiStateCollector
import iv.dradatia.service.ReminderService

class ReminderAlarmFragment : ActionSheet(2131558549) {

    val args by navArgs<ReminderAlarmFragmentArgs>()

    /**
     * Mutable flag kept on the fragment instance, defaulting to off until set.
     */
    @JvmField
    var handled: Boolean = false

    /** handled, under the name the participate action reads and sets: participated once. */
    var enabled: Boolean
        get() = handled
        set(value) { handled = value }

    /** The navigation arguments' lazy, as ReminderValueSupplier reads it (its kind 0). */
    @JvmField
    val viewModel = navArgs<ReminderAlarmFragmentArgs>()

    @JvmField
    val headerState = lazy(ReminderAlarmInitializer(this, 0))

    @JvmField
    val alarmState = lazy(ReminderAlarmInitializer(this, 1))

    init {
        // This lazy is never stored, so its initializer never runs.
        lazy(ReminderAlarmInitializer(this, 2))
    }

    /**
     * Cast throws if initializer 1 yields anything but a ReminderCategory.
     */
    fun getAlarmState(): ReminderCategory =
        alarmState.value as ReminderCategory

    /**
     * Stops the ringing alarm and leaves the screen; opened at the start, the screen has none beneath it, and the
     * app closes with it.
     */
    fun stopAlarm() {
        ReminderService.isStopping = true
        requireContext().stopService(Intent(requireContext(), ReminderService::class.java))
        if (!findNavController().navigateUp()) requireActivity().finish()
    }

    companion object {

        /**
         * Same action is passed for both callbacks, so either choice in the alert runs it.
         */
        fun launchAlarmJob(fragment: ReminderAlarmFragment, action: () -> Unit) {
            AlertDialogs.show(ViewExtensions.dialogHost(fragment), null, null, action, action, 6)
        }
    }

    override fun viewBinder() = UiStateCollector(22, this)
}
