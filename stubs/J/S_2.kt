// Adapter: the recovered code's name for NotificationManagerCompat's side-channel queue (J.S_2): b takes the
// notifications to post (J.O_2) as messages; here it posts them through the system NotificationManager.
package J

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper

class S_2(context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    val b: Handler = Handler(Looper.getMainLooper()) { message ->
        val task = message.obj as O_2
        manager.notify(task.tag, task.id, task.notification)
        true
    }
}
