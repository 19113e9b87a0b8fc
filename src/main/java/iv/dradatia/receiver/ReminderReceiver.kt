package iv.dradatia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.paging.state.ReminderCoroutine
import kotlinx.coroutines.launch
import scope.AppScope

/**
 * Receives the reminder broadcasts that ReminderScheduler sets, one action per reminder type, and
 * hands the action to ReminderCoroutine (kind 1), which posts the reminder or starts the alarm and
 * schedules the next one.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val pending = goAsync()
        AppScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                (ReminderCoroutine(action, null, 1) as suspend () -> Any?).invoke()
            } finally {
                pending.finish()
            }
        }
    }
}
