// Adapter: the recovered code's name for NotificationManagerCompat's side-channel notify task (J.O_2): the package,
// id and notification to post.
package J

import android.app.Notification

class O_2(
    @JvmField val packageName: String,
    @JvmField val id: Int,
    @JvmField val notification: Notification,
) {
    @JvmField
    val tag: String? = null
}
