package app.ui

import android.app.AlarmManager
import android.view.View
import app.dradatia.tasks.ReminderScheduler
import app.ui.binding2.ImageLottieBinding
import app.util.AndroidUtils
import iv.dradatia.constant.ReminderType
import iv.dradatia.ui.dest.ReminderAlarmFragment

/** How long a snoozed alarm waits before it rings again. */
private const val SNOOZE_MILLIS = 10 * 60 * 1000L

/**
 * The alarm screen's snooze button ([binding]'s title): the ringing alarm stops, rings again
 * after ten minutes, and the screen ([fragment]) closes.
 */
fun ClickHandler2(fragment: ReminderAlarmFragment, binding: ImageLottieBinding): View.OnClickListener =
    View.OnClickListener {
        // The screen's own alarm (its argument): the service forgets it once the ring has run out.
        val type = fragment.headerState.value as ReminderType
        if (type.isAlarmType()) {
            // An alarm clock, as the scheduler's: an inexact alarm may not start the ringing service from the background.
            AndroidUtils.INSTANCE.alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(System.currentTimeMillis() + SNOOZE_MILLIS, null),
                // Its own request code (the type's service code): setting the type's next alarm leaves it.
                ReminderScheduler.alarmIntent(type, type.getServiceType().code),
            )
        }
        fragment.stopAlarm()
    }
