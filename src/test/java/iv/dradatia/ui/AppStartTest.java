package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.ads.core.ActionKind;
import app.dialog.SheetDialog;
import app.permission.PermissionType;
import app.prefs.DataStore;
import app.proxy.ProxyFragmentArgs;
import app.ui.binding2.CtaIncludedBinding;
import app.ui.binding2.LayoutCtaBaseBinding;
import billing.AdLog;
import blueprint.permission.ui.BlueprintPermissionActivity;
import app.receiver.BibleRepository;
import blueprint.firebase.BlueprintMessaging;
import com.google.firebase.messaging.FirebaseMessaging;
import flags.FeatureFlags;
import iv.dradatia.R;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The start, as Android runs it: the real Application, then DradaTiaActivity, which opens on the splash screen and
 * goes on to home or onboarding: a first start and a later one (the onboarding done). Each prints what the screen
 * shows and saves a picture of it (target/start.png, target/start-later.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void theAppStartsOnTheSplashAndGoesOn() throws Exception {
        NavController navController = start("target/start.png");
        assertNotEquals(R.id.splashFragment, navController.getCurrentDestination().getId());
    }

    /**
     * A later start (the onboarding done): the splash plays its animation through, shows the opening ad once (the user
     * has not paid) and goes on to home, the Today hub.
     */
    @Test
    public void aLaterStartGoesHome() throws Exception {
        onboardingDone();
        try {
            assertEquals(R.id.homeFragment, start("target/start-later.png").getCurrentDestination().getId());
            // The opening ad shows once: one show, one impression.
            for (String event : new String[] {"onAdShowedFullScreenContent", "onAdImpression"}) {
                assertEquals(event, 1, ShadowLog.getLogsForTag(logging.AdLog.TAG).stream()
                        .filter(log -> log.msg.equals(ActionKind.AN_FULL_OPEN + " " + event)).count());
            }
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
        }
    }

    /**
     * A later start with notifications denied (job 31): the splash shows the permission dialog and goes on home under
     * it; its call to action asks through the permission screen, and the user's denial leaves the dialog open. Asked
     * again, the system denies at once, as it does once it asks no more: the screen opens the app's notification
     * settings, and notifications allowed there close the dialog on the way back.
     */
    @Test
    public void aLaterStartWithNotificationsDeniedAsksForThem() throws Exception {
        DataStore.bibleOnboardingFlag.setBoolean(false);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        try {
            DradaTiaActivity activity = TodayHubTest.start();
            TodayHubTest.settle(1);
            assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
            SheetDialog dialog = AdLog.settingsDialog;
            for (boolean userAnswers : new boolean[] {true, false}) {
                ((CtaIncludedBinding) dialog.bindingInstance).ctaBinding.frameLayout.performClick();
                Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
                ActivityController<BlueprintPermissionActivity> screen = Robolectric.buildActivity(BlueprintPermissionActivity.class, asked).setup();
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(screen.get()).getLastRequestedPermission();
                assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
                if (userAnswers) ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
                screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
                TodayHubTest.settle(1);
                assertNotNull(dialog.bindingInstance);
                boolean settingsOpened = false;
                for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    settingsOpened |= Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(started.getAction());
                }
                assertEquals(!userAnswers, settingsOpened);
                if (!userAnswers) {
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
                    screen.pause().resume();
                    TodayHubTest.settle(1);
                    assertNull(dialog.bindingInstance);
                }
            }
            assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
        }
    }

    /**
     * Without exact alarms as well, their dialog shows over the notification one; once the system's exact-alarm screen
     * allows them, it closes and the notification dialog asks in turn.
     */
    @Test
    public void withoutExactAlarmsTooTheirDialogAsksFirstThenTheNotificationOne() throws Exception {
        DataStore.bibleOnboardingFlag.setBoolean(false);
        try {
            DradaTiaActivity activity = TodayHubTest.start();
            TodayHubTest.settle(1);
            assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
            SheetDialog exactAlarms = FeatureFlags.rationaleDialog;
            ((LayoutCtaBaseBinding) exactAlarms.bindingInstance).ctaBinding.frameLayout.performClick();
            Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
            ActivityController<BlueprintPermissionActivity> screen = Robolectric.buildActivity(BlueprintPermissionActivity.class, asked).setup();
            assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
            ShadowAlarmManager.setCanScheduleExactAlarms(true);
            screen.pause().resume();
            TodayHubTest.settle(1);
            assertNull(exactAlarms.bindingInstance);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(PermissionType.NOTIFICATIONS, ProxyFragmentArgs.fromBundle(next.getExtras()).type);
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
        }
    }

    /** Starts the app, prints the screen it reaches and its texts, and saves its picture to {@code file}. */
    private static NavController start(String file) throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNotNull(navController.getCurrentDestination());

        save(activity, file);
        return navController;
    }

    /**
     * Pictures of the screens as a new user sees them (issue 25), under target/screens/: the onboarding, then, the
     * onboarding done, home, the Bible, music and More tabs, the settings, the alarm settings, a reading plan and the
     * share image screen. The system is in night mode: the app keeps to day mode, whose colours its screens set.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void picturesOfTheScreens() throws Exception {
        new java.io.File("target/screens").mkdirs();
        start("target/screens/onboarding.png");
        onboardingDone();
        try {
            DradaTiaActivity activity = TodayHubTest.start();
            NavController nav = Navigation.findNavController(activity, R.id.nav_host);
            com.google.android.material.bottomnavigation.BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_NO,
                    activity.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
            save(activity, "target/screens/home.png");
            int[] tabs = {R.id.bibleFragment, R.id.musicPlayerFragment, R.id.moreFragment};
            String[] names = {"bible", "music", "more"};
            for (int i = 0; i < tabs.length; i++) {
                bar.setSelectedItemId(tabs[i]);
                TodayHubTest.settle(2);
                save(activity, "target/screens/" + names[i] + ".png");
                if (i == 0) {
                    // The Bible tab's menu button opens its panel.
                    ((app.ui.binding2.HomeBinding) TodayHubTest.screen(activity).getBinding()).thumbnail.performClick();
                    TodayHubTest.settle(1);
                    save(activity, "target/screens/bible-panel.png");
                    ((app.ui.binding2.HomeBinding) TodayHubTest.screen(activity).getBinding()).thumbnail.performClick();
                }
            }
            // The tabs do not pile up: each opens on home, where back goes.
            assertEquals(R.id.homeFragment, nav.getPreviousBackStackEntry().getDestination().getId());
            int[] screens = {R.id.moreSettingFragment, R.id.reminderAlarmSettingFragment, R.id.readingPlanFragment};
            names = new String[] {"settings", "alarm-settings", "reading-plan"};
            for (int i = 0; i < screens.length; i++) {
                nav.navigate(screens[i]);
                TodayHubTest.settle(2);
                save(activity, "target/screens/" + names[i] + ".png");
            }
            nav.navigate(R.id.shareImageFragment, new app.bible.models.ShareImageArgs("John 3:16",
                    "For God so loved the world", iv.dradatia.event.VerseImageType.HIGHLIGHT).getArguments());
            TodayHubTest.settle(2);
            save(activity, "target/screens/share-image.png");
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
        }
    }

    /**
     * What a user taps has a size and lies on the screen: on the screens reached from the start (the tabs, the
     * settings and the screens they open, the reading plans, the journal with no entries yet, the highlights, the
     * search), no shown view that takes a tap is zero wide or high, or off a screen that does not scroll to it, or a
     * text with no word.
     */
    @Test
    public void everyTapTargetOnTheScreensHasASize() throws Exception {
        onboardingDone();
        try {
            DradaTiaActivity activity = TodayHubTest.start();
            NavController nav = Navigation.findNavController(activity, R.id.nav_host);
            int[] screens = {R.id.homeFragment, R.id.bibleFragment, R.id.musicPlayerFragment, R.id.moreFragment,
                    R.id.moreSettingFragment, R.id.notificationSettingFragment, R.id.reminderAlarmSettingFragment,
                    R.id.moreInfoFragment, R.id.languageSettingFragment, R.id.readingPlanFragment, R.id.journalListFragment,
                    R.id.highlightListFragment, R.id.bibleSearchFragment};
            for (int screen : screens) {
                if (nav.getCurrentDestination().getId() != screen) nav.navigate(screen);
                TodayHubTest.settle(3);
                assertTappable(activity.getWindow().getDecorView(), activity.getResources().getResourceEntryName(screen));
            }
        } finally {
            DataStore.bibleOnboardingFlag.setBoolean(true);
        }
    }

    private static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (((View) parent).canScrollVertically(1) || ((View) parent).canScrollHorizontally(1)
                    || ((View) parent).canScrollVertically(-1) || ((View) parent).canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    static void assertTappable(View view, String screen) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            throw new AssertionError(screen + ": " + view + " takes taps but is " + view.getWidth() + "x" + view.getHeight());
        }
        if (view.hasOnClickListeners() && !view.getGlobalVisibleRect(new android.graphics.Rect()) && !scrolls(view)) {
            throw new AssertionError(screen + ": " + view + " takes taps but lies off the screen, which does not scroll to it");
        }
        if (view.hasOnClickListeners() && view instanceof TextView && ((TextView) view).getText().length() == 0) {
            throw new AssertionError(screen + ": " + view + " takes taps but says nothing");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertTappable(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    /** As on a later start: the onboarding is done, and the permissions the first start asked for are granted. */
    private static void onboardingDone() {
        DataStore.bibleOnboardingFlag.setBoolean(false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /** Prints the screen the activity shows and its texts, and saves its picture to {@code file}. */
    private static void save(DradaTiaActivity activity, String file) throws Exception {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + navController.getCurrentDestination().getDisplayName() + " -> " + file);
        printTexts(screen);
        Bitmap picture = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The Application asks for the push token once (job 35): it lands in BlueprintMessaging's tokenFlow. */
    @Test
    public void theStartRequestsThePushTokenOnce() throws InterruptedException {
        for (int i = 0; i < 50 && BlueprintMessaging.Companion.getTokenFlow().getLatest().get().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(FirebaseMessaging.PLACEHOLDER_TOKEN, BlueprintMessaging.Companion.getTokenFlow().getLatest().get());
        assertEquals(1, FirebaseMessaging.getInstance().tokenRequests);
    }

    /** The Application registers the system-event receiver: the screen's broadcasts reach its screen state. */
    @Test
    public void theScreensBroadcastsReachTheSystemEventReceiver() throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        for (int i = 0; i < 50 && !Boolean.FALSE.equals(BibleRepository.screenOnState.getLatest().get()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(Boolean.FALSE, BibleRepository.screenOnState.getLatest().get());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
