package app.ui

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dradatia.tasks.ReminderScheduler
import app.ui.binding2.ImageLottieBinding
import app.util.AndroidUtils
import iv.dradatia.service.ReminderService

/** How long a snoozed alarm waits before it rings again. */
private const val SNOOZE_MILLIS = 10 * 60 * 1000L

/**
 * The alarm screen's snooze button ([binding]'s title): the ringing alarm stops, rings again
 * after ten minutes, and the screen ([fragment]) closes.
 */
fun ClickHandler2(fragment: Fragment, binding: ImageLottieBinding): View.OnClickListener =
    View.OnClickListener {
        val type = ReminderService.reminderType
        ReminderService.isStopping = true
        val context = fragment.requireContext()
        context.stopService(Intent(context, ReminderService::class.java))
        if (type != null && type.isAlarmType()) {
            AndroidUtils.INSTANCE.alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + SNOOZE_MILLIS,
                ReminderScheduler.alarmIntent(type),
            )
        }
        // Opened at the start, the screen has none beneath it: the app closes with it.
        if (!fragment.findNavController().navigateUp()) fragment.requireActivity().finish()
    }
