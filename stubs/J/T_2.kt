// Adapter: the recovered code's name for androidx.core.app.NotificationManagerCompat (J.T_2) with its fields under
// their built names: a the context, b the system NotificationManager; f guards g, the side-channel queue (J.S_2).
package J

import android.app.NotificationManager
import android.content.Context

class T_2(context: Context) {
    @JvmField
    val a: Context = context

    @JvmField
    val b: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        @JvmField
        val f = Any()

        @JvmField
        var g: S_2? = null
    }
}
