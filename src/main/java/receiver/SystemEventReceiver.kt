package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Receives the system's clock, date, time zone and locale changes and passes each action on to
 * [events], whose collectors re-plan what depends on the time or language.
 */
object SystemEventReceiver : BroadcastReceiver() {
    val intentFilter: IntentFilter
        get() = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_DATE_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
            addAction(Intent.ACTION_LOCALE_CHANGED)
        }

    private val received = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val events: SharedFlow<String> = received.asSharedFlow()

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let { received.tryEmit(it) }
    }
}
