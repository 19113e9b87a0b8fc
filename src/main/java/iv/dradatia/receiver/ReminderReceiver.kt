package iv.dradatia.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.paging.state.ReminderCoroutine
import blueprint.extension.PendingResultCoroutine
import kotlinx.coroutines.launch
import scope.AppScope
import work.AsyncWork

/**
 * Receives the reminder broadcasts that ReminderScheduler sets, one action per reminder type, and
 * hands the action to ReminderCoroutine (kind 1), which posts the reminder or starts the alarm and
 * schedules the next one.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val pending = goAsync()
        // The broadcast finishes once the work returns or throws (PendingResultCoroutine).
        val work = object : AsyncWork {
            @Suppress("UNCHECKED_CAST")
            override suspend fun execute() {
                (ReminderCoroutine(action, null, 1) as suspend () -> Any?).invoke()
            }
        }
        AppScope.launch { PendingResultCoroutine(work, pending).run() }
    }
}
