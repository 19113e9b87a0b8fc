package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.dradatia.tasks.AlarmSettings;
import app.ui.binding2.AbstractTimePickerBinding;
import app.ui.binding2.LayoutCtaBaseBinding;
import blueprint.permission.ui.BlueprintPermissionActivity;
import category.ReminderCategory;
import flags.FeatureFlags;
import iv.dradatia.R;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.service.ReminderService;
import iv.dradatia.constant.ReminderType;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * The set-an-alarm guide after a session: the first devotion's Amen (TodayHubTest's path) opens the guide, whose
 * button, once the alarms are allowed, stores the devotion alarm at the picked time, schedules it and goes back home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderAlarmGuideTest {

    @Test
    public void theGuideAfterTheDevotionsAmenSetsTheAlarm() throws InterruptedException {
        // The permissions the splash asks for, granted.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DradaTiaActivity activity = TodayHubTest.start();
        TodayHubTest.devotionToItsAmen(activity);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(R.id.reminderAlarmGuideFragment, nav.getCurrentDestination().getId());
        // The guide is for the devotion alarm and shows its stored time (on by default at 8:00).
        AbstractTimePickerBinding guide = (AbstractTimePickerBinding) TodayHubTest.screen(activity).getBinding();
        assertEquals(ReminderCategory.DEVOTION, guide.mode);
        assertEquals(LocalTime.of(8, 0), guide.timePicker.getTime());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "alarm guide");
        System.out.println("Guide: " + NavigationTest.texts(guide.getRoot()).replace('\n', ' '));
        guide.timePicker.setTime(LocalTime.of(6, 30));
        // Exact alarms no longer allowed: the button asks for them first (the permission gate's sheet, which opens
        // the system's screen); once they are allowed there, the alarm is set.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        guide.ctaBinding.frameLayout.performClick();
        TodayHubTest.settle(1);
        assertNotEquals(LocalTime.of(6, 30), AlarmSettings.of(ReminderCategory.DEVOTION).getTime());
        ((LayoutCtaBaseBinding) FeatureFlags.rationaleDialog.bindingInstance).ctaBinding.frameLayout.performClick();
        ActivityController<BlueprintPermissionActivity> system =
                Robolectric.buildActivity(BlueprintPermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        system.pause().resume();
        TodayHubTest.settle(3);

        ReminderAlarm alarm = AlarmSettings.of(ReminderCategory.DEVOTION);
        assertTrue(alarm.enabled);
        assertEquals(LocalTime.of(6, 30), alarm.getTime());
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        LocalTime scheduled = null;
        for (ScheduledAlarm a : shadowOf(alarmManager).getScheduledAlarms()) {
            // The devotion's alarm (the prayer's, on at 9 PM, is set too, and after 9 PM it lies later).
            android.content.Intent saved = shadowOf(a.operation).getSavedIntent();
            if (ReminderService.class.getName().equals(saved.getComponent().getClassName())
                    && ReminderType.DEVOTION.name().equals(saved.getStringExtra(ReminderType.INTENT_EXTRA_KEY))) {
                scheduled = Instant.ofEpochMilli(a.triggerAtTime).atZone(ZoneId.systemDefault()).toLocalTime();
            }
        }
        assertEquals("the devotion alarm is scheduled at the picked time", LocalTime.of(6, 30), scheduled);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // Back at the hub the guide was opened over, not a second hub over it.
        assertNotEquals(R.id.homeFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }
}
