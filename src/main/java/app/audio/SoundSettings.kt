package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.util.AndroidUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The device's sound level for media, which the screens' own background sounds play at. */
object SoundSettings {
    /**
     * The media stream's volume: the current level, then each new level while collected; 0 means
     * the sounds are not heard.
     */
    val enabled: Flow<Int> = callbackFlow {
        val context = AndroidUtils.getApplication()
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        trySend(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            }
        }
        // The volume broadcast is a system one, so an unexported receiver still gets it.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
