package iv.dradatia.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat
import app.ui.binding.MusicPlayer
import app.music.MusicPlayer as MusicChannel
import iv.dradatia.R
import iv.dradatia.model.MusicContentStyle

/**
 * Keeps the music playing while the music screen is gone: MusicPlayerStateUpdate starts it in the
 * foreground when MusicPlayer plays, with the style in the intent under [EXTRA_STYLE]
 * (MusicPlayer.configure), and stops it when the player pauses or stops. The player is
 * MusicPlayer's own; this service holds the app in the foreground with a media-playback
 * notification that names the style, on the Music channel that the start-up task creates
 * (app.music.MusicPlayer.MUSIC).
 */
class MusicService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val style = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_STYLE, MusicContentStyle::class.java) }
            ?: MusicPlayer.currentStyle
        if (style == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(style), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        )
        return START_NOT_STICKY
    }

    private fun buildNotification(style: MusicContentStyle) =
        NotificationCompat.Builder(this, MusicChannel.MUSIC.prepare())
            // The reminders' notification icon: the app gives none of its own, and Android refuses a
            // foreground notification without one.
            .setSmallIcon(R.drawable.drawable_7f080160)
            .setContentTitle(style.name)
            .setContentText(getString(style.descriptionSrc))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setOngoing(true)
            .build()

    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 7002

        /** The start intent's extra: the MusicContentStyle being played. */
        const val EXTRA_STYLE = "music_style"
    }
}
