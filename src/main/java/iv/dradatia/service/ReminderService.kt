package iv.dradatia.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Foreground service that plays a reminder; isStopping holds while it is being stopped. */
class ReminderService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        @Volatile
        var isStopping: Boolean = false
    }
}
