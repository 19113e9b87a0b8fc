// Adapter: the recovered code's name for androidx.core.app.NotificationCompat.Action (J.w_2) with the constructor the
// build calls: (icon, title, intent, extras, remoteInputs, dataOnlyRemoteInputs).
package J

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat

class w_2(
    icon: IconCompat?,
    title: CharSequence?,
    intent: PendingIntent?,
    extras: Bundle?,
    private val inputs: Array<V_2>?,
    private val dataOnlyInputs: Array<V_2>?,
) : NotificationCompat.Action(icon, title, intent) {
    init {
        if (extras != null) getExtras().putAll(extras)
    }

    override fun getRemoteInputs(): Array<RemoteInput>? = inputs?.map { it.input }?.toTypedArray()

    override fun getDataOnlyRemoteInputs(): Array<RemoteInput>? = dataOnlyInputs?.map { it.input }?.toTypedArray()
}
