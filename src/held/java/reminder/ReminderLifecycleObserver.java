package reminder;

import L9.x_2;

import android.media.AudioManager;
import android.media.MediaPlayer;

import androidx.lifecycle.Lifecycle;

import blueprint.extension.FlowUtilsKt;

import iv.dradatia.constant.ReminderType;
import iv.dradatia.service.ReminderService;

import app.coroutine.Z_2;

// Lifecycle observer for reminder
public final class ReminderLifecycleObserver implements Y9.b_2 {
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
    public final Object a(Object o) {
        // Only ON_START, ON_STOP and ON_DESTROY act, and every event returns x_2.a.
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
                // Teardown order: post OFF, end and clear the playback job, zero the alarm count,
                // release the player, then restore the volume.
                FlowUtilsKt.liveFeedPostValue(ReminderService.reminderState, new L9.i_2(ReminderToggle.OFF, null));

                Z_2 reminderJob = ReminderService.playbackJob;
                // The job may already be gone, and the static field is nulled either way.
                if (reminderJob != null) {
                    reminderJob.d(null);
                }
                ReminderService.playbackJob = null;
                FlowUtilsKt.liveFeedPostValue(ReminderService.alarmCount, 0);

                // A null player is allowed; release is skipped then.
                if (player != null) {
                    player.release();
                }

                // Restore the earlier volume only if it was not changed in the meantime.
                if (audioManager.getStreamVolume(3) == savedVolume) {
                    // Any exception from setStreamVolume is swallowed so teardown still finishes.
                    try {
                        audioManager.setStreamVolume(3, restoreVolume, 0);
                    } catch (Exception e) {
                    }
                }

                break;
            default:
                break;
        }

        return x_2.a;
    }

}
