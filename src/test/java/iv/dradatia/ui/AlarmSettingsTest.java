package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.Analytics;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.dradatia.tasks.AlarmSettings;
import app.bible.RepeatType;
import app.ui.binding2.ReminderAlarmBinding;
import app.ui.binding2.ThreeSlotBinding;
import base.ActionSheet;
import category.ReminderCategory;
import iv.dradatia.R;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The alarm settings: the devotion alarm's repeat row opens the repeat sheet, and a choice there is stored; the
 * Application reports each alarm switch to analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    @Test
    public void theRepeatSheetStoresTheChosenDays() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        nav.navigate(R.id.reminderAlarmSettingFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ReminderAlarmBinding screen = (ReminderAlarmBinding) TodayHubTest.screen(activity).getBinding();
        screen.startIndicator.firstLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The sheet shows in the activity's content.
        android.view.View content = activity.findViewById(android.R.id.content);
        assertTrue(NavigationTest.texts(content).contains("Weekdays"));
        rows(content).slotTwo.container.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(RepeatType.WEEKDAYS, AlarmSettings.of(ReminderCategory.DEVOTION).getRecurrence());
    }

    @Test
    public void theDevotionSwitchIsReportedToAnalytics() throws InterruptedException {
        DradaTiaActivity activity = Robolectric.buildActivity(DradaTiaActivity.class).setup().get();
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

    private static ThreeSlotBinding rows(android.view.View view) {
        if (DataBindingUtil.getBinding(view) instanceof ThreeSlotBinding) return DataBindingUtil.getBinding(view);
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ThreeSlotBinding found = rows(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
