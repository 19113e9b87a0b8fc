package app.dradatia.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.graphics.Color;
import java.net.HttpURLConnection;
import java.net.URL;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import iv.dradatia.ui.dest.ProxyFragment;
import app.ui.binding2.NightPrayerFragment3;
import content.ContentCategory;
import iv.dradatia.ui.dest.TodayFragment;
import apiserver.LoopbackApiServer;
import app.network.LazyProvider;
import app.prefs.DataStore;
import app.ui.binding2.ImageLottieBinding;
import base.ActionSheet;
import blueprint.extension.TimeUtils;
import iv.dradatia.R;
import java.time.LocalDate;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import app.network.ActivityState;
import app.prefs.AppUserPrefs;
import iv.dradatia.constant.ReminderType;
import iv.dradatia.model.ReminderNotification;
import iv.dradatia.receiver.ReminderReceiver;
import iv.dradatia.service.ReminderService;
import iv.dradatia.ui.DradaTiaActivity;
import iv.dradatia.model.ReminderAlarm;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.zone.ZoneOffsetTransition;
import java.time.zone.ZoneRules;
import java.time.zone.ZoneRulesProvider;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import notification.NotificationTarget;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Reminders as the settings screens set them: the morning notification through ReminderScheduler's alarm to
 * ReminderReceiver (ReminderCoroutine posts it), and the devotion alarm through its alarm clock to ReminderService,
 * which rings it with ShowReminderNotification's full-screen notification and opens the alarm screen; tapped, the
 * notifications open their screens through the launch routing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {

    @Test
    public void scheduledRemindersPostTheNotificationAndRingTheAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No screen of the app is open (an earlier test's activities were never stopped).
        ActivityState.startedActivities.clear();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The device's alarm sound, as MediaPlayer reads it: an hour long, so that it never ends within a test (with a
        // one-second sound, looped, Robolectric's player once ran its playback events on without end).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification settings screen turns the morning reminder on; the alarm settings screen saves the
        // devotion alarm (on by default).
        AppUserPrefs.reminderMorningNotification.setValue(new ReminderNotification(LocalTime.of(8, 0), true));
        ReminderScheduler.schedule(ReminderType.MORNING, false, 4);
        ReminderScheduler.schedule(ReminderType.DEVOTION, false, 4);

        ScheduledAlarm morning = alarmTo(alarmManager, ReminderReceiver.class.getName());
        assertTrue(shadowOf(morning.operation).isBroadcastIntent());
        assertEquals(ReminderType.MORNING.getIntentAction(), shadowOf(morning.operation).getSavedIntent().getAction());
        shadowOf(alarmManager).fireAlarm(morning);
        Notification posted = null;
        for (int i = 0; i < 50 && posted == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            for (Notification n : shadowOf(notificationManager).getAllNotifications()) {
                if (ReminderType.MORNING.getTitle().equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                    posted = n;
                }
            }
        }
        assertNotNull("the morning reminder is posted", posted);
        assertNotNull("it carries the app's icon", posted.getLargeIcon());

        ScheduledAlarm devotion = alarmTo(alarmManager, ReminderService.class.getName());
        assertTrue(shadowOf(devotion.operation).isForegroundServiceIntent());
        shadowOf(alarmManager).fireAlarm(devotion);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ReminderService.class.getName(), started.getComponent().getClassName());
        ringing = Robolectric.buildService(ReminderService.class, started).create().startCommand(0, 1);
        ReminderService service = ringing.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Notification alarm = shadowOf(service).getLastForegroundNotification();
        assertNotNull("the alarm runs in the foreground", alarm);
        assertEquals(ReminderType.DEVOTION.getTitle(), alarm.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull("the alarm opens full screen", alarm.fullScreenIntent);
        assertTrue(ReminderService.activeAlarm.isPlaying());
        assertNotNull("the next devotion alarm is set", alarmTo(alarmManager, ReminderService.class.getName()));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(DradaTiaActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(NotificationTarget.REMINDER_DEVOTION_ALARM_FRAGMENT.name(), screen.getStringExtra(NotificationTarget.EXTRA_KEY));
        System.out.println("Posted: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE)
                + "; ringing: " + alarm.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    /**
     * Clocks go forward within the hour (a zone whose summer time starts then): the morning reminder and the devotion
     * alarm, set for after the change, still go off at their times on the clock, not an hour late.
     */
    @Test
    public void remindersSetAcrossAChangeToSummerTimeGoOffAtTheirTimes() {
        ZoneOffset winter = ZoneOffset.UTC;
        LocalDateTime change = LocalDateTime.now(winter).plusHours(1).truncatedTo(ChronoUnit.HOURS);
        String zone = "Test/Summer" + System.nanoTime();
        ZoneOffsetTransition forward = ZoneOffsetTransition.of(change, winter, ZoneOffset.ofHours(1));
        ZoneRules rules = ZoneRules.of(winter, winter, List.of(), List.of(forward), List.of());
        ZoneRulesProvider.registerProvider(new ZoneRulesProvider() {
            @Override
            protected Set<String> provideZoneIds() {
                return Set.of(zone);
            }

            @Override
            protected ZoneRules provideRules(String zoneId, boolean forCaching) {
                return rules;
            }

            @Override
            protected NavigableMap<String, ZoneRules> provideVersions(String zoneId) {
                return new TreeMap<>(Map.of("1", rules));
            }
        });
        TimeZone before = TimeZone.getDefault();
        Object morning = AppUserPrefs.reminderMorningNotification.getValue(), devotion = AppUserPrefs.reminderDevotionAlarm.getValue();
        TimeZone.setDefault(new SimpleTimeZone(0, zone));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            ShadowAlarmManager.setCanScheduleExactAlarms(true);
            LocalDateTime set = change.plusHours(3);
            AppUserPrefs.reminderMorningNotification.setValue(new ReminderNotification(set.toLocalTime(), true));
            AppUserPrefs.reminderDevotionAlarm.setValue(new ReminderAlarm(set.toLocalTime(), true, true, true));
            ReminderScheduler.schedule(ReminderType.MORNING, false, 4);
            ReminderScheduler.schedule(ReminderType.DEVOTION, false, 4);
            AlarmManager alarmManager = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
            for (String target : List.of(ReminderReceiver.class.getName(), ReminderService.class.getName())) {
                long at = alarmTo(alarmManager, target).triggerAtTime;
                assertEquals(target, set, LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.systemDefault()));
            }
        } finally {
            TimeZone.setDefault(before);
            AppUserPrefs.reminderMorningNotification.setValue(morning);
            AppUserPrefs.reminderDevotionAlarm.setValue(devotion);
        }
    }

    /** With the app open, the ringing alarm neither opens a screen nor goes full screen: the open screen is in front. */
    @Test
    public void anAlarmRingingWhileTheAppIsOpenOpensNoScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        Robolectric.buildActivity(DradaTiaActivity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();

        Intent ring = new Intent(app, ReminderService.class);
        ReminderType.DEVOTION.writeTo(ring);
        ringing = Robolectric.buildService(ReminderService.class, ring).create().startCommand(0, 1);
        ReminderService service = ringing.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Notification alarm = shadowOf(service).getLastForegroundNotification();
        assertNotNull("the alarm runs in the foreground", alarm);
        assertNull(alarm.fullScreenIntent);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Started with no alarm to ring (the alarm screen's later, once the ringing has ended), the service stops. */
    @Test
    public void aStartWithNoAlarmToRingStops() {
        Application app = RuntimeEnvironment.getApplication();
        ringing = Robolectric.buildService(ReminderService.class, new Intent(app, ReminderService.class)).create().startCommand(0, 1);
        assertTrue(shadowOf(ringing.get()).isStoppedBySelf());
        ringing.destroy();
        ringing = null;
    }

    /**
     * The launch routing (jobs 4, 20, 21), once the onboarding is over: the devotion alarm rings and its notification's
     * tap (the content intent, started as the activity) opens the ringing alarm's screen through ProxyFragment, over
     * the lock screen, with the time and today's participant count from the API; participate, once the lock screen is
     * dismissed, posts to the API and goes home, snooze rings again in ten minutes, dismiss stops the alarm, and an
     * evening notification's tap while the app is open goes through the routing home, on the night prayer's page.
     * Neither the splash nor the routing stays beneath the screen it opens, so back from there leaves the app.
     */
    @Test
    public void aTappedReminderOpensItsScreenThroughTheLaunchRouting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityState.startedActivities.clear();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        LoopbackApiServer api = LoopbackApiServer.shared();
        LazyProvider.apiHost = api.host();
        LazyProvider.apiScheme = "http";
        DataStore.bibleOnboardingFlag.setBoolean(false);
        AppUserPrefs.firstOpen.setBoolean(false);
        try {
            // One has joined today's devotion alarm before.
            LocalDate today = LocalDate.now();
            String date = today.toString();
            HttpURLConnection joined = (HttpURLConnection) new URL("http://" + api.host() + "/alarm/participate?date=" + date).openConnection();
            joined.setRequestMethod("POST");
            assertEquals(200, joined.getResponseCode());

            ReminderScheduler.schedule(ReminderType.DEVOTION, false, 4);
            shadowOf(alarmManager).fireAlarm(alarmTo(alarmManager, ReminderService.class.getName()));
            Intent tap = shadowOf(ring(app).contentIntent).getSavedIntent();
            // Opened at the start, the alarm's screen has none beneath it: snooze closes the app.
            ActivityController<DradaTiaActivity> first = launch(tap);
            alarmScreen(first.get(), Navigation.findNavController(first.get(), R.id.nav_host)).titleView.performClick();
            assertTrue(first.get().isFinishing());
            stopped(app);
            first.pause().stop().destroy();
            settle();

            tap = shadowOf(ring(app).contentIntent).getSavedIntent();
            ActivityController<DradaTiaActivity> controller = launch(tap);
            NavController nav = Navigation.findNavController(controller.get(), R.id.nav_host);
            ImageLottieBinding screen = alarmScreen(controller.get(), nav);
            // The clock's time is the screen's title, which shows once the alarm no longer rings (a fixed title while it does).
            LocalTime now = LocalTime.now();
            assertTrue(screen.title, screen.title.equals(TimeUtils.format(now, "HH:mm"))
                    || screen.title.equals(TimeUtils.format(now.minusMinutes(1), "HH:mm")));
            // Today's participant count (the caption's).
            for (int i = 0; i < 50 && screen.iconRes != 1; i++) settle();
            assertEquals(1, screen.iconRes);
            TextView caption = ((app.ui.binding2.AdCardBinding) screen).caption;
            assertTrue(caption.getText().toString(), caption.isShown() && caption.getText().toString().endsWith(" 1"));

            // Rung on a locked phone, the screen shows over the lock screen and turns the screen on.
            assertTrue(shadowOf(controller.get()).getShowWhenLocked());
            assertTrue(shadowOf(controller.get()).getTurnScreenOn());
            // Participate: its button lies on the screen; once the lock screen is dismissed, the alarm stops, the stand-in
            // counts one more, and the screen goes on home.
            assertTrue(screen.chipView.getRoot().getGlobalVisibleRect(new android.graphics.Rect()));
            ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE));
            keyguard.setIsDeviceLocked(true);
            keyguard.setKeyguardLocked(true);
            screen.chipView.getRoot().performClick();
            settle();
            assertEquals(1, api.count("alarm", today));
            keyguard.setIsDeviceLocked(false);
            keyguard.setKeyguardLocked(false);
            stopped(app);
            for (int i = 0; i < 50 && api.count("alarm", today) != 2; i++) settle();
            assertEquals(2, api.count("alarm", today));
            assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
            // Neither the splash, the routing nor the alarm's screen stays beneath: back leaves the app.
            assertNull(nav.getPreviousBackStackEntry());

            // Snooze, once the ring has run out (the screen stays): the alarm rings again in ten minutes.
            ImageLottieBinding snoozed = alarmScreen(ring(app, controller, tap), nav);
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            assertTrue(shadowOf(ringing.get()).isStoppedBySelf());
            // Android destroys the service that stopped itself.
            ringing.destroy();
            long snoozedAt = System.currentTimeMillis();
            snoozed.titleView.performClick();
            assertNotNull(shadowOf(app).getNextStoppedService());
            ringing = null;
            long inTenMinutes = System.currentTimeMillis() + 10 * 60_000L;
            // Setting the alarms again (as each start does) leaves the snooze.
            ReminderScheduler.scheduleAll();
            ScheduledAlarm snooze = shadowOf(alarmManager).getScheduledAlarms().stream().filter(alarm -> alarm.triggerAtTime >= snoozedAt + 10 * 60_000L
                    && alarm.triggerAtTime <= inTenMinutes && alarm.getAlarmClockInfo() != null && ReminderType.DEVOTION.getIntentAction().equals(shadowOf(alarm.operation).getSavedIntent().getAction())).findFirst().get();
            // At its time, the snooze (the reminder's broadcast) rings the alarm again: today is one of its days.
            while (shadowOf(app).getNextStartedService() != null) {
                // Only the service that the snooze starts counts.
            }
            shadowOf(alarmManager).fireAlarm(snooze);
            Intent again = null;
            for (int i = 0; i < 50 && again == null; i++) {
                settle();
                again = shadowOf(app).getNextStartedService();
            }
            assertEquals(ReminderType.DEVOTION.name(), again.getStringExtra(ReminderType.INTENT_EXTRA_KEY));

            // Dismiss: the alarms being allowed, the permission gate lets it through at once, and the alarm stops.
            View close = alarmScreen(ring(app, controller, tap), nav).iconView;
            // The close button shows, to be tapped.
            assertTrue(close.isShown() && close.getHeight() > 0);
            close.performClick();
            settle();
            stopped(app);

            // An evening notification's tap while the app is open: Android starts a new activity (the intent clears the
            // task), which goes through the routing to the Today hub on the night prayer's page (the hub had last shown
            // the devotion's), and ends the open one; back from there leaves the app.
            JournalDialogHelper.category = ContentCategory.DEVOTION;
            // A first run that needed no onboarding (in Korean the splash skips it): the routing does not open it.
            AppUserPrefs.firstOpen.setBoolean(true);
            AppUserPrefs.reminderEveningNotification.setValue(new ReminderNotification(LocalTime.of(20, 0), true));
            ReminderScheduler.schedule(ReminderType.EVENING, false, 4);
            // The evening's (the snooze's is set too).
            shadowOf(alarmManager).fireAlarm(shadowOf(alarmManager).getScheduledAlarms().stream().filter(alarm ->
                    ReminderType.EVENING.getIntentAction().equals(shadowOf(alarm.operation).getSavedIntent().getAction())).findFirst().get());
            Notification evening = null;
            for (int i = 0; i < 50 && evening == null; i++) {
                settle();
                for (Notification n : shadowOf(notificationManager).getAllNotifications()) {
                    if (ReminderType.EVENING.getTitle().contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) evening = n;
                }
            }
            // It has the night's colour (the theme's attr_7f040109), not none.
            assertTrue(Color.alpha(evening.color) > 0);
            Intent eveningTap = new Intent(shadowOf(evening.contentIntent).getSavedIntent());
            controller.pause();
            ActivityController<DradaTiaActivity> eveningStart =
                    Robolectric.buildActivity(DradaTiaActivity.class, shadowOf(evening.contentIntent).getSavedIntent()).create();
            List<Class<?>> shown = screensShown(eveningStart);
            NavHostFragment host = (NavHostFragment) eveningStart.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
            eveningStart.start().postCreate(null).resume().visible();
            controller.stop().destroy();
            for (int i = 0; i < 40 && !shown.contains(TodayFragment.class); i++) settle();
            assertEquals(List.of(ProxyFragment.class, TodayFragment.class), shown);
            assertNull(host.getNavController().getPreviousBackStackEntry());
            settle();
            assertEquals(ContentCategory.PRAYER.ordinal(), ((NightPrayerFragment3) ((ActionSheet) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding()).viewPager.getCurrentItem());

            // Ended by Android in the background, the activity comes back with the tap's intent, unmarked, and its saved
            // state: it shows the hub it had and does not route the tap again.
            Bundle saved = new Bundle();
            eveningStart.pause().stop().saveInstanceState(saved).destroy();
            ActivityController<DradaTiaActivity> restored = Robolectric.buildActivity(DradaTiaActivity.class, eveningTap).create(saved);
            List<Class<?>> shownAgain = screensShown(restored);
            restored.start().restoreInstanceState(saved).postCreate(saved).resume().visible();
            for (int i = 0; i < 5; i++) settle();
            assertFalse(shownAgain.contains(ProxyFragment.class));
            assertEquals(R.id.homeFragment, Navigation.findNavController(restored.get(), R.id.nav_host).getCurrentDestination().getId());
            restored.pause().stop().destroy();
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
            AppUserPrefs.firstOpen.setBoolean(true);
            AppUserPrefs.reminderMorningNotification.setValue(ReminderNotification.morning);
            AppUserPrefs.reminderEveningNotification.setValue(ReminderNotification.evening);
            JournalDialogHelper.category = ContentCategory.DEVOTION;
        }
    }

    /** After a restart (or an update, or a change of the clock) the system's broadcast sets the reminders again. */
    @Test
    public void aRestartSetsTheAlarmsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        for (int i = 0; i < 50 && shadowOf(alarmManager).getScheduledAlarms().isEmpty(); i++) settle();
        // The devotion alarm, on by default.
        alarmTo(alarmManager, ReminderService.class.getName());
    }

    /** The alarm service a test rang last, until it is destroyed. */
    private static ServiceController<ReminderService> ringing;

    /**
     * Destroys the alarm service a test left ringing, as Android does when it stops: its statics (the player, the
     * type) would otherwise ring on into the next test.
     */
    @After
    public void destroyTheRingingService() {
        if (ringing != null) ringing.destroy();
        ringing = null;
    }

    /** Rings the devotion alarm (ReminderService, as the alarm clock starts it) and returns its notification. */
    private static Notification ring(Application app) throws InterruptedException {
        Intent ring = new Intent(app, ReminderService.class);
        ReminderType.DEVOTION.writeTo(ring);
        ringing = Robolectric.buildService(ReminderService.class, ring).create().startCommand(0, 1);
        settle();
        return shadowOf(ringing.get()).getLastForegroundNotification();
    }

    /** Rings the devotion alarm again while the app is open; its tap comes to the open activity. */
    private static DradaTiaActivity ring(Application app, ActivityController<DradaTiaActivity> controller, Intent tap) throws InterruptedException {
        // It rings though an earlier alarm was answered.
        assertNotNull("the alarm's notification", ring(app));
        return controller.newIntent(tap).get();
    }

    /** The screens whose views {@code controller}'s activity creates from now on, in order. */
    private static List<Class<?>> screensShown(ActivityController<DradaTiaActivity> controller) {
        List<Class<?>> shown = new java.util.ArrayList<>();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host);
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                shown.add(fragment.getClass());
            }
        }, false);
        return shown;
    }

    /** Destroys the ringing alarm's service once the app has stopped it, as Android does. */
    private static void stopped(Application app) {
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull("the alarm service is stopped", stopped);
        assertEquals(ReminderService.class.getName(), stopped.getComponent().getClassName());
        ringing.destroy();
        ringing = null;
    }

    /** Waits until the ringing alarm's screen shows; returns its binding. */
    private static ImageLottieBinding alarmScreen(DradaTiaActivity activity, NavController nav) throws InterruptedException {
        for (int i = 0; i < 40 && nav.getCurrentDestination().getId() != R.id.reminderAlarmFragment; i++) settle();
        assertEquals(R.id.reminderAlarmFragment, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return (ImageLottieBinding) ((ActionSheet) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }

    /**
     * The app started by a notification's tap: the activity's first messages (the launch routing) run once it has
     * started, as on a device, where they take the first frames; a start that Robolectric draws slowly would otherwise
     * let the splash's real-time timer go home before them.
     */
    private static ActivityController<DradaTiaActivity> launch(Intent tap) throws InterruptedException {
        ActivityController<DradaTiaActivity> controller = Robolectric.buildActivity(DradaTiaActivity.class, new Intent(tap)).create().start();
        settle();
        return controller.postCreate(null).resume().visible();
    }

    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(100);
    }

    private static ScheduledAlarm alarmTo(AlarmManager alarmManager, String className) {
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        for (ScheduledAlarm alarm : alarms) {
            if (className.equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) return alarm;
        }
        throw new AssertionError("no alarm aimed at " + className + " among " + alarms.size());
    }
}
