package iv.dradatia.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.coroutine.AppModule
import app.dradatia.tasks.JournalDialogHelper
import app.dradatia.tasks.ReminderScheduler
import blueprint.extension.LocaleHolder
import blueprint.extension.newSupervisor
import blueprint.extension.observeAnyEvent
import iv.dradatia.constant.ReminderType
import java.time.LocalTime
import reminder.ReminderLifecycleObserver
import reminder.ReminderToggle
import reminder.ShowReminderNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Stand-in for the missing alarm service: rings a reminder alarm (devotion, check-in or prayer) in the foreground.
 * The type's name comes in the start intent under [ReminderType.INTENT_EXTRA_KEY]. The service collects
 * [reminderState] and hands each value to the recovered ShowReminderNotification, which posts the foreground
 * notification, starts or pauses the alarm sound and opens the alarm screen; the recovered ReminderLifecycleObserver
 * watches the service's lifecycle and tears the alarm down when it is destroyed. The alarm rings for [RING_SECONDS]
 * seconds or until the service is stopped. The alarm screen reads its state from the companion.
 */
class ReminderService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var showJob: Job? = null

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
        val rung = intent?.getStringExtra(ReminderType.INTENT_EXTRA_KEY)?.let(ReminderType::valueOf)
        // A new ring is not answered yet, so its notification shows (an answer sets the flag).
        if (rung != null) JournalDialogHelper.enabled = false
        val type = rung ?: reminderType
        if (type == null || type == ReminderType.NONE) {
            stopSelf()
            return START_NOT_STICKY
        }
        reminderType = type
        val player = activeAlarm ?: preparePlayer()
        lifecycle.value.currentState = Lifecycle.State.STARTED
        // Each value of the alarm's state (rings or paused, with the time) is shown for this type.
        @Suppress("UNCHECKED_CAST")
        val show = ShowReminderNotification(this, type, player, null) as suspend (Any?) -> Any?
        showJob?.cancel()
        showJob = scope.launch { reminderState.collect { show(it) } }
        countDown()
        // The next alarm of the type is set, as ReminderCoroutine does after each reminder it handles.
        ReminderScheduler.scheduleReminder(type, false, 6)
        return START_NOT_STICKY
    }

    /**
     * The looping alarm sound, prepared once; ShowReminderNotification starts it. The observer releases it and
     * puts the music volume back when the service is destroyed.
     */
    private fun preparePlayer(): MediaPlayer {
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
        activeAlarm = player
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        observeAnyEvent(lifecycle.value, ReminderLifecycleObserver(player, audioManager, volume, volume))
        return player
    }

    /** Counts [progress] up to [RING_SECONDS], then stops the service; the observer cancels it on destroy. */
    private fun countDown() {
        runningState.value = true
        playbackJob?.cancel()
        playbackJob = scope.launch {
            for (second in 0..RING_SECONDS) {
                progress.value = second
                delay(1000)
            }
            stopSelf()
        }
    }

    override fun onDestroy() {
        if (lifecycle.value.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.value.currentState = Lifecycle.State.DESTROYED
        }
        scope.cancel()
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
        /** How long the alarm rings before the service stops itself. */
        const val RING_SECONDS = 60

        /** The reminder being rung; null when no alarm runs. */
        @JvmField
        var reminderType: ReminderType? = null

        /** The player of the ringing alarm sound; null when no alarm rings. */
        @JvmField
        var activeAlarm: MediaPlayer? = null

        /**
         * Set from the service's start to its stop (by ReminderLifecycleObserver), and when the alarm screen stops
         * the alarm.
         */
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
        val reminderState = LocaleHolder<Pair<ReminderToggle, LocalTime?>>(Pair(ReminderToggle.OFF, null), newSupervisor(), AppModule.dispatcher)

        /** The job playing the alarm, if one runs. */
        @JvmField
        var playbackJob: Job? = null

        /** How many have joined the ringing alarm, for its screen. */
        @JvmField
        val alarmCount = LocaleHolder<Int>(0, newSupervisor(), AppModule.dispatcher)
    }
}
