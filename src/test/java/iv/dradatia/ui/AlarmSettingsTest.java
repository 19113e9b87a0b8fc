package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import blueprint.widget.BlueprintPicker;

import analytics.Analytics;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.dialog.SheetDialog;
import app.dradatia.tasks.AlarmSettings;
import app.ui.binding2.LayoutCtaBaseBinding;
import blueprint.permission.ui.BlueprintPermissionActivity;
import flags.FeatureFlags;
import app.bible.RepeatType;
import app.prefs.AppUserPrefs;
import app.ui.binding2.AbstractTimeBinding;
import app.ui.binding2.NotificationSettingsBaseBinding;
import app.ui.binding2.ReminderAlarmBinding;
import app.ui.binding2.SwitchRowBinding2;
import app.ui.binding2.ThreeSlotBinding;
import base.ActionSheet;
import category.ReminderCategory;
import iv.dradatia.R;
import iv.dradatia.model.ReminderAlarm;
import iv.dradatia.model.ReminderNotification;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The alarm settings: the devotion alarm's switch turns it off and on, hiding and showing its rows; its repeat row
 * opens the repeat sheet, a choice there is stored, and the alarm is set for the next day that choice holds; its time
 * row's sheet stores the time picked. The Application reports each alarm switch to analytics. The morning
 * notification's row turns it on and off.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    @Test
    public void theSwitchTurnsTheAlarmOffAndOnAndItRingsOnTheChosenDays() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        nav.navigate(R.id.reminderAlarmSettingFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ReminderAlarmBinding screen = (ReminderAlarmBinding) TodayHubTest.screen(activity).getBinding();
        boolean on = AlarmSettings.of(ReminderCategory.DEVOTION).enabled;
        for (int tap = 0; tap < 3; tap++) {
            screen.startIndicator.toggle.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            on = !on;
            assertEquals(on, AlarmSettings.of(ReminderCategory.DEVOTION).enabled);
            // Set while on, and no longer set once off.
            assertEquals(on, ringsAt(activity, "REMINDER_DEVOTION") != 0);
            // Its time and repeat rows show only while it is on.
            assertEquals(on, screen.startIndicator.firstLayout.isShown() && screen.startIndicator.secondLayout.isShown());
        }
        if (!on) {
            screen.startIndicator.toggle.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }

        // The choice that leaves out the day the alarm would ring next if every day were chosen.
        ReminderAlarm alarm = AlarmSettings.of(ReminderCategory.DEVOTION);
        OffsetDateTime now = OffsetDateTime.now();
        DayOfWeek next = now.toLocalDate().plusDays(alarm.getTime().isAfter(now.toLocalTime()) ? 0 : 1).getDayOfWeek();
        boolean weekend = next == DayOfWeek.SATURDAY || next == DayOfWeek.SUNDAY;
        screen.startIndicator.firstLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The sheet shows in the activity's content.
        android.view.View content = activity.findViewById(android.R.id.content);
        assertTrue(NavigationTest.texts(content).contains("Weekdays"));
        ThreeSlotBinding rows = ReadingActionsTest.bindingIn(content, ThreeSlotBinding.class);
        // A tap on the row's circle.
        TodayHubTest.tapOver((weekend ? rows.slotTwo : rows.slotThree).radioButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        alarm = AlarmSettings.of(ReminderCategory.DEVOTION);
        assertEquals(weekend ? RepeatType.WEEKDAYS : RepeatType.WEEKENDS, alarm.getRecurrence());
        // The repeat row shows the choice.
        assertEquals(activity.getString(alarm.getRecurrence().labelRes), screen.startIndicator.badgeView.getText().toString());
        // The devotion's alarm (the morning and evening notifications are alarm clocks too).
        long ringsAt = ringsAt(activity, "REMINDER_DEVOTION");
        assertTrue(alarm.isActiveOn(Instant.ofEpochMilli(ringsAt).atZone(ZoneId.systemDefault()).toOffsetDateTime()));

        // With notifications withdrawn since, turning it off (which asks for nothing) still takes its alarm away.
        shadowOf(activity.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        screen.startIndicator.toggle.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(AlarmSettings.of(ReminderCategory.DEVOTION).enabled);
        assertEquals(0, ringsAt(activity, "REMINDER_DEVOTION"));
    }

    /**
     * The notification settings (job 24): a tap on the morning row turns its notification on, set as an alarm clock
     * at its time; its time, shown while it is on, opens the time sheet; another tap turns it off again.
     */
    @Test
    public void aTapOnTheMorningRowTurnsItsNotificationOnAndItsTimeOpensTheTimeSheet() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        TodayHubTest.settle(5);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.notificationSettingFragment);
        TodayHubTest.settle(1);
        // The morning's row: the first on the screen.
        View rows = (View) ((NotificationSettingsBaseBinding) TodayHubTest.screen(activity).getBinding()).firstItem.getRoot().getParent();
        SwitchRowBinding2 morning = ReadingActionsTest.bindingIn(((ViewGroup) rows).getChildAt(0), SwitchRowBinding2.class);
        assertFalse(((ReminderNotification) AppUserPrefs.reminderMorningNotification.getValue()).getEnabled());
        morning.getRoot().performClick();
        TodayHubTest.settle(1);
        assertTrue(((ReminderNotification) AppUserPrefs.reminderMorningNotification.getValue()).getEnabled());
        assertTrue(morning.toggle.isChecked() && morning.container.isShown());
        assertTrue(ringsAt(activity, "REMINDER_MORNING") > 0);

        morning.container.performClick();
        TodayHubTest.settle(1);
        assertNotNull(ReadingActionsTest.bindingIn(activity.findViewById(android.R.id.content), AbstractTimeBinding.class));
        morning.getRoot().performClick();
        TodayHubTest.settle(1);
        assertFalse(((ReminderNotification) AppUserPrefs.reminderMorningNotification.getValue()).getEnabled());
        assertEquals(0, ringsAt(activity, "REMINDER_MORNING"));
    }

    /**
     * Switching the alarm on while exact alarms are not allowed goes through the permission gate: its sheet asks, and
     * opens the system's screen; once they are allowed there, the alarm is on and set.
     */
    @Test
    public void switchingOnWithoutExactAlarmsAsksForThemFirst() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.reminderAlarmSettingFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ReminderAlarmBinding screen = (ReminderAlarmBinding) TodayHubTest.screen(activity).getBinding();
        // Turning it off needs no permission.
        if (AlarmSettings.of(ReminderCategory.DEVOTION).enabled) {
            screen.startIndicator.toggle.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertFalse(AlarmSettings.of(ReminderCategory.DEVOTION).enabled);

        screen.startIndicator.toggle.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SheetDialog asking = FeatureFlags.rationaleDialog;
        assertNotNull(asking.bindingInstance);
        assertFalse(AlarmSettings.of(ReminderCategory.DEVOTION).enabled);
        ((LayoutCtaBaseBinding) asking.bindingInstance).ctaBinding.frameLayout.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        ActivityController<BlueprintPermissionActivity> system = Robolectric.buildActivity(BlueprintPermissionActivity.class, asked).setup();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        system.pause().resume();
        TodayHubTest.settle(1);
        assertTrue(AlarmSettings.of(ReminderCategory.DEVOTION).enabled);
        assertTrue(ringsAt(activity, "REMINDER_DEVOTION") != 0);
    }

    private static void wheels(View view, List<BlueprintPicker> found) {
        if (view instanceof BlueprintPicker) found.add((BlueprintPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** When the alarm whose intent's action ends with {@code action} goes off, or 0 if none is set. */
    private static long ringsAt(DradaTiaActivity activity, String action) {
        for (ShadowAlarmManager.ScheduledAlarm scheduled
                : shadowOf(activity.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            String set = shadowOf(scheduled.operation).getSavedIntent().getAction();
            if (set != null && set.endsWith(action)) return scheduled.getTriggerAtMs();
        }
        return 0;
    }

    /** The time row opens the time sheet, whose call to action can be tapped and stores the time picked. */
    @Test
    public void theTimeSheetStoresThePickedTime() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        TodayHubTest.settle(5);
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.reminderAlarmSettingFragment);
        TodayHubTest.settle(1);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ReminderAlarm before = AlarmSettings.of(ReminderCategory.DEVOTION);
        try {
            ((ReminderAlarmBinding) TodayHubTest.screen(activity).getBinding()).startIndicator.secondLayout.performClick();
            TodayHubTest.settle(1);
            android.view.View content = activity.findViewById(android.R.id.content);
            AppStartTest.assertTappable(content, "time sheet");
            AbstractTimeBinding sheet = ReadingActionsTest.bindingIn(content, AbstractTimeBinding.class);
            // Each wheel's middle row, under its label, is the one it has chosen (the row a settled wheel picks): the
            // stored time's hour, minute and AM, with PM the row below AM.
            List<BlueprintPicker> wheels = new ArrayList<>();
            wheels(sheet.timePicker, wheels);
            assertEquals(3, wheels.size());
            for (BlueprintPicker wheel : wheels) {
                RecyclerView rows = (RecyclerView) wheel.getChildAt(0);
                View middle = rows.findChildViewUnder(rows.getWidth() / 2f, rows.getHeight() / 2f);
                assertEquals(((TextView) wheel.getChildAt(1)).getText() + "\n", NavigationTest.texts(middle));
            }
            RecyclerView meridiem = (RecyclerView) wheels.get(2).getChildAt(0);
            View below = meridiem.findChildViewUnder(meridiem.getWidth() / 2f, meridiem.getHeight() / 2f + meridiem.getPaddingTop());
            assertEquals("AM\nPM\n", ((TextView) wheels.get(2).getChildAt(1)).getText() + "\n" + NavigationTest.texts(below));
            LocalTime picked = before.getTime().plusHours(1).withMinute(30);
            sheet.timePicker.setTime(picked);
            sheet.pickerHost.textView.performClick();
            TodayHubTest.settle(1);
            assertEquals(picked, AlarmSettings.of(ReminderCategory.DEVOTION).getTime());
        } finally {
            // The other tests expect the default times.
            AlarmSettings.store(ReminderCategory.DEVOTION, before);
        }
    }

    @Test
    public void theDevotionSwitchIsReportedToAnalytics() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        TodayHubTest.settle(5);
        Map<String, String> properties = Analytics.firebaseAnalytics.userProperties;
        String before = properties.get("is_today_verse_alarm_on");
        assertEquals("false", properties.get("is_self_check_alarm_on"));
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.reminderAlarmSettingFragment);
        TodayHubTest.settle(1);

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ReminderAlarmBinding screen = (ReminderAlarmBinding) TodayHubTest.screen(activity).getBinding();
        screen.startIndicator.toggle.callOnClick();
        TodayHubTest.settle(2);
        assertEquals(String.valueOf(!Boolean.parseBoolean(before)), properties.get("is_today_verse_alarm_on"));
    }
}
