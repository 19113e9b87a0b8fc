/*
 * Uses the app's own Application under Robolectric and polls the notification manager until the
 * channel with id "Music" appears or twenty seconds pass, taking that channel as the sign the
 * background start-up work is done. It then checks the channel of every notification and alarm
 * reminder type for its group and importance, checks the vibration pattern on the notification
 * types, and checks that one id is absent. Finally it waits, on the same deadline, for queued
 * identify calls on the analytics tracker and prints the channels it found.
 */
package app.bible.models;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import analytics.Analytics;
import app.dradatia.tasks.ReminderScheduler;
import com.amplitude.android.Amplitude;
import iv.dradatia.constant.ReminderType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kjv.holy.bible.kingjames.DradaTiaAppWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start creates the notification channels: the real Application's start-up coroutine runs
 * StartupTask, and the channels the reminder notifications and alarms post on exist afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void theStartCreatesTheReminderAndMusicChannels() throws Exception {
        // The channels come from the app's own Application start-up, so the test first confirms
        // that Robolectric built that class and not a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DradaTiaAppWrapper);
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification list is copied before the alarm types are added, so the list held by
        // ReminderType is left unchanged.
        List<ReminderType> types = new ArrayList<>(ReminderType.notificationTypes);
        types.addAll(ReminderType.alarmTypes);
        // The task runs on Dispatchers.Default; wait for its last channel.
        long deadline = System.currentTimeMillis() + 20_000;
        // Each pass runs the main-looper work due within 100 ms and sleeps 50 ms to give the
        // background dispatcher time. If the deadline passes first, the asserts below fail rather
        // than the loop hanging.
        while (manager.getNotificationChannel("Music") == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        for (ReminderType type : types) {
            NotificationChannel channel = manager.getNotificationChannel(type.getChannelId());
            assertNotNull(type.getChannelId(), channel);
            // Every reminder channel, whether for a notification or an alarm, must be in the group
            // with id "Reminder" at high importance.
            assertEquals("Reminder", channel.getGroup());
            assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        }
        // Only the notification types are checked against the scheduler's vibration pattern; the
        // alarm channels are not checked for it here.
        for (ReminderType type : ReminderType.notificationTypes) {
            assertArrayEquals(ReminderScheduler.vibrationPattern,
                    manager.getNotificationChannel(type.getChannelId()).getVibrationPattern());
        }
        assertEquals("Music", manager.getNotificationChannel("Music").getGroup());
        assertNull(manager.getNotificationChannel("Verse Reminder"));
        // The task ends by unsetting stale user properties on the tracker (unless tracking is off).
        Amplitude tracker = Analytics.INSTANCE.getAmplitude();
        // This wait shares the channel wait's deadline. A tracker that is opted out ends the wait
        // at once and still passes the assert below.
        while (tracker.identifies.isEmpty() && !tracker.getConfiguration().getOptOut()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(tracker.getConfiguration().getOptOut() || !tracker.identifies.isEmpty());
        // The printout only lists the channels in the test output; it asserts nothing.
        System.out.println("Channels: " + manager.getNotificationChannels().size());
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            System.out.println("  " + channel.getId() + " (" + channel.getGroup() + ")");
        }
    }
}
