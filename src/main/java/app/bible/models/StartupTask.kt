/*
 * Performs app start work: it registers notification channels, hands StartupJob to
 * BibleRepository, then clears old user properties in Amplitude. The steps run in that order
 * inside one suspend call. Channel setup is skipped below Android O, while the repository job and
 * the analytics cleanup run on every version. Channel and group IDs double as their visible names,
 * so changing a label produces a new channel rather than editing the existing one.
 */
package app.bible.models

import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat
import analytics.Analytics
import app.bible.BibleRepository
import app.dradatia.tasks.ReminderScheduler
import app.music.MusicPlayer
import app.startup.StartupJob
import app.util.AndroidUtils
import blueprint.extension.ChannelRegistrar
import com.amplitude.android.events.Identify
import iv.dradatia.constant.ReminderType

class StartupTask {
    suspend fun run() {
        // Notification channels only exist from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = AndroidUtils.createAppHelper()
            // Removes the channel registered under the old ID "Verse Reminder", so it no longer
            // appears in the app's notification settings.
            notificationManager.deleteNotificationChannel("Verse Reminder")

            val vibrationPattern = ReminderScheduler.vibrationPattern
            ChannelRegistrar.createChannelGroup(
                NotificationChannelGroupCompat.Builder("Reminder").setName("Reminder").build()
            )
            // Daily reminder channels carry the shared vibration pattern, while the verse reminder
            // channels below are built without one. Android keeps a channel's importance and
            // vibration fixed once it exists on a device, so changes here only reach new installs
            // or new IDs.
            ChannelRegistrar.createChannels(
                ReminderType.dailyTypes.map { reminderType ->
                    NotificationChannelCompat.Builder(reminderType.label(), NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(reminderType.label())
                        .setGroup("Reminder")
                        .setVibrationPattern(vibrationPattern)
                        .build()
                }
            )

            ChannelRegistrar.createChannelGroup(
                NotificationChannelGroupCompat.Builder("Reminder").setName("Reminder").build()
            )
            ChannelRegistrar.createChannels(
                ReminderType.verseTypes.map { reminderType ->
                    NotificationChannelCompat.Builder(reminderType.label(), NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(reminderType.label())
                        .setGroup("Reminder")
                        .build()
                }
            )

            ChannelRegistrar.createChannelGroup(
                NotificationChannelGroupCompat.Builder("Music").setName("Music").build()
            )
            // Each player's prepare() result is used as both the channel ID and its name, inside
            // the "Music" group.
            ChannelRegistrar.createChannels(
                MusicPlayer.players.map { mediaPlayer ->
                    NotificationChannelCompat.Builder(mediaPlayer.prepare(), NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(mediaPlayer.prepare())
                        .setGroup("Music")
                        .build()
                }
            )
        }

        BibleRepository.execute(StartupJob)

        // The unset calls take effect only when this Identify is passed to identify below.
        val identify = Identify().apply {
            unset("InstallVersion")
            unset("AB_2003_Only_One_Daily_Verse")
            unset("donation_point_exp_1")
            unset("Current Earnings")
            unset("Donation Total")
            unset("reminder_alarm_exp_1")
            unset("isAlarmOn")
            unset("splash_exp_1")
            unset("today_exp_1.9.2")
            unset("night_exp_1.9.2")
            unset("TODAY_EXP_1_11_0")
            unset("ONBOARDING_EXP_1_11_1")
            unset("TODAY_AD_EXP_1_12_0")
            unset("night_prayer_emotion_style_exp_1_13_0")
        }
        Analytics.amplitude.identify(identify)
    }
}
