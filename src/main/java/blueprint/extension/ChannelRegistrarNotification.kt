@file:JvmMultifileClass
@file:JvmName("ChannelRegistrar")

package blueprint.extension

import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util.AndroidUtils

/** Gives the notification the app's icon as its large icon (none where the icon is no bitmap). */
fun loadDefaultBitmap(builder: NotificationCompat.Builder) {
    val context = builder.mContext
    builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon))
}

/** Creates (or updates) the app's notification channel group [group]. */
fun createChannelGroup(group: NotificationChannelGroupCompat) {
    NotificationManagerCompat.from(AndroidUtils.getApplication()).createNotificationChannelGroup(group)
}

/** Creates (or updates) the app's notification channels [channels]. */
fun createChannels(channels: List<NotificationChannelCompat>) {
    NotificationManagerCompat.from(AndroidUtils.getApplication()).createNotificationChannelsCompat(channels)
}
