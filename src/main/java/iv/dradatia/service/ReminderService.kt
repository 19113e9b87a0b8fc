package iv.dradatia.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import iv.dradatia.constant.ReminderType
import java.time.LocalTime
import reminder.ReminderToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Rings a reminder alarm (devotion, check-in or prayer) in the foreground: the type's name comes in
 * the start intent under [ReminderType.INTENT_EXTRA_KEY]; the alarm sound loops for [RING_SECONDS]
 * seconds or until the service is stopped. The alarm screen reads its state from the companion.
 */
class ReminderService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var ringJob: Job? = null

    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle
            get() = this@ReminderService.lifecycle.value
    }

    /** The service's own lifecycle: STARTED while an alarm rings, DESTROYED once it stops. */
    @JvmField
    val lifecycle: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(owner) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The scheduler writes the type's name under the key.
        val type = intent?.getStringExtra(ReminderType.INTENT_EXTRA_KEY)?.let(ReminderType::valueOf) ?: reminderType
        if (type == null || type == ReminderType.NONE) {
            stopSelf()
            return START_NOT_STICKY
        }
        reminderType = type
        lifecycle.value.currentState = Lifecycle.State.STARTED
        startForeground(NOTIFICATION_ID, buildNotification(type))
        ring()
        return START_NOT_STICKY
    }

    private fun buildNotification(type: ReminderType) = run {
        val manager = NotificationManagerCompat.from(this)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(CHANNEL_ID)
                .build()
        )
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(type.getTitle())
            .setContentText(type.getContent())
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .build()
    }

    /** Starts the looping alarm sound (once) and counts [progress] up to [RING_SECONDS]. */
    private fun ring() {
        if (activeAlarm == null) {
            val player = MediaPlayer()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            player.isLooping = true
            player.prepare()
            player.start()
            activeAlarm = player
        }
        runningState.value = true
        ringJob?.cancel()
        ringJob = scope.launch {
            for (second in 0..RING_SECONDS) {
                progress.value = second
                delay(1000)
            }
            stopSelf()
        }
    }

    override fun onDestroy() {
        lifecycle.value.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        activeAlarm?.run {
            stop()
            release()
        }
        activeAlarm = null
        reminderType = null
        runningState.value = false
        progress.value = 0
        super.onDestroy()
    }

    /** Receives the alarm notification's delete intent: a dismissed alarm stops ringing. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            context.stopService(Intent(context, ReminderService::class.java))
        }
    }

    companion object {
        private const val CHANNEL_ID = "Alarm"
        private const val NOTIFICATION_ID = 7001

        /** How long the alarm rings before the service stops itself. */
        const val RING_SECONDS = 60

        /** The reminder being rung; null when no alarm runs. */
        @JvmField
        var reminderType: ReminderType? = null

        /** The player of the ringing alarm sound; null when no alarm rings. */
        @JvmField
        var activeAlarm: MediaPlayer? = null

        /** Set while the alarm is being stopped from its screen. */
        @JvmField
        var isStopping = false

        /** True while an alarm is running. */
        @JvmStatic
        val isRunning: Boolean
            get() = reminderType != null

        /** Whether the alarm is ringing, for the alarm screen. */
        @JvmField
        val runningState = MutableStateFlow(false)

        /** Seconds the current alarm has rung, 0 to [RING_SECONDS]. */
        @JvmField
        val progress = MutableStateFlow(0)

        /** The alarm's toggle (ON while paused) with the time it was paused at, if any. */
        @JvmField
        val reminderState = MutableStateFlow<Pair<ReminderToggle, LocalTime?>>(Pair(ReminderToggle.OFF, null))

        /** The job playing the alarm, if one runs. */
        @JvmField
        var playbackJob: Job? = null

        /** How many have joined the ringing alarm, for its screen. */
        @JvmField
        val alarmCount = MutableStateFlow(0)
    }
}
