@file:JvmMultifileClass
@file:JvmName("ChannelRegistrar")

package blueprint.extension

import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat

/** Gives the notification the app's icon as its large icon (none where the icon is no bitmap). */
fun loadDefaultBitmap(builder: NotificationCompat.Builder) {
    val context = builder.mContext
    builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon))
}
