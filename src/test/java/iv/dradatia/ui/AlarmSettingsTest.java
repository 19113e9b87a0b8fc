package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The alarm settings: the devotion alarm's repeat row opens the repeat sheet, and a choice there is stored. */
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
