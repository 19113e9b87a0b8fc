package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The bottom bar's tabs, as the user taps them, open their screens through the app's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void theBibleTabShowsTheChapterWithTheBar() throws InterruptedException {
        DradaTiaActivity activity = Robolectric.buildActivity(DradaTiaActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);

        bar.setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");

        assertEquals(R.id.bibleFragment, navController.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, bar.getVisibility());
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Genesis 1\n"));
        assertTrue(shown, shown.contains("In the beginning God created the heaven and the earth."));
    }

    /** Runs the main looper until the screen shows the text, while Room's threads answer the screen's queries. */
    static void settle(DradaTiaActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains(text); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
