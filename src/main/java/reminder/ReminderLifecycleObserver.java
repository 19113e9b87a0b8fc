/*
 * Reacts to lifecycle events of the reminder. Start and stop set the static
 * ReminderService.isStopping flag, and destroy tears down playback. On destroy it posts an OFF
 * pair, cancels and clears the playback job, resets the alarm count to 0, and releases the player.
 * It then sets the stream back to the restore level if the current volume still equals the saved
 * one. The player, audio manager and both volume levels are fixed at construction.
 */
package reminder;

import kotlin.Unit;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.FlowUtilsKt;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;

import kotlinx.coroutines.Job;

// Lifecycle observer for reminder
public final class ReminderLifecycleObserver implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MediaPlayer player;

    public final int savedVolume;
    public final AudioManager audioManager;
    public final int restoreVolume;

    public ReminderLifecycleObserver(MediaPlayer player,
                          AudioManager audioManager,
                          int savedVolume,
                          int restoreVolume) {
        this.player = player;

        this.audioManager = audioManager;
        this.savedVolume = savedVolume;

        this.restoreVolume = restoreVolume;
    }

    @Override
    public final Object invoke(Object o) {
        Lifecycle.Event event = (Lifecycle.Event) o;
        ReminderType type = ReminderService.reminderType;

        switch (event) {
            case ON_START:
                ReminderService.isStopping = true;
                break;
            case ON_STOP:
                ReminderService.isStopping = false;
                break;
            case ON_DESTROY:
                ReminderType reminderType = ReminderService.reminderType;
                FlowUtilsKt.liveFeedPostValue(ReminderService.reminderState, new kotlin.Pair(ReminderToggle.OFF, null));

                Job reminderJob = ReminderService.playbackJob;
                if (reminderJob != null) {
                    reminderJob.cancel(null);
                }
                // The field is cleared after the cancel. A null job skips the cancel but still
                // clears the field.
                ReminderService.playbackJob = null;
                FlowUtilsKt.liveFeedPostValue(ReminderService.alarmCount, 0);

                // player may be null; in that case only the volume step runs.
                if (player != null) {
                    player.release();
                }

                // Restore the earlier volume only if it was not changed in the meantime.
                if (audioManager.getStreamVolume(3) == savedVolume) {
                    try {
                        // Any exception from setStreamVolume is caught and ignored, so destroy
                        // handling still reaches the break.
                        audioManager.setStreamVolume(3, restoreVolume, 0);
                    } catch (Exception e) {
                    }
                }

                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }

}
