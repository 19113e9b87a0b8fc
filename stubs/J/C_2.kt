// Adapter: the recovered code's name for androidx.core.app.NotificationCompat.Builder (J.C_2) with its fields under
// their built names: v the notification template, e/f the content title and text, g the content intent, k the
// priority, o the category, q the colour, b the actions, h the full-screen intent, t the visibility, w silent; a()
// builds, b() limits a text's length, c() sets the defaults, d() sets a flag. The template's icon, vibration, ticker,
// delete intent and flags are carried over when a() builds.
package J

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class C_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    @JvmField
    val v: Notification = Notification()

    @JvmField
    var e: CharSequence? = null

    @JvmField
    var f: CharSequence? = null

    @JvmField
    var g: PendingIntent? = null

    @JvmField
    var k: Int = NotificationCompat.PRIORITY_DEFAULT

    @JvmField
    var o: String? = null

    @JvmField
    var q: Int = NotificationCompat.COLOR_DEFAULT

    /** The actions (the builder's own list). */
    @JvmField
    val b: ArrayList<NotificationCompat.Action> = mActions

    @JvmField
    var h: PendingIntent? = null

    @JvmField
    var t: Int = NotificationCompat.VISIBILITY_PRIVATE

    @JvmField
    var w: Boolean = false

    /** Sets the notification's defaults (sound, vibration, lights). */
    fun c(defaults: Int) {
        setDefaults(defaults)
    }

    /** Sets ([value] true) or clears the notification flags in [mask]. */
    fun d(mask: Int, value: Boolean) {
        v.flags = if (value) v.flags or mask else v.flags and mask.inv()
    }

    /** Builds the notification from the fields. */
    fun a(): Notification {
        setContentTitle(e)
        setContentText(f)
        setContentIntent(g)
        setPriority(k)
        setCategory(o)
        setColor(q)
        if (v.icon != 0) setSmallIcon(v.icon)
        if (v.vibrate != null) setVibrate(v.vibrate)
        if (v.tickerText != null) setTicker(v.tickerText)
        if (v.deleteIntent != null) setDeleteIntent(v.deleteIntent)
        if (h != null) setFullScreenIntent(h, v.flags and Notification.FLAG_HIGH_PRIORITY != 0)
        setVisibility(t)
        setSilent(w)
        val notification = build()
        notification.flags = notification.flags or v.flags
        return notification
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** [text] cut to the length a notification keeps. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
