package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.bible.BibleRepository;
import app.bible.ui.DevotionViewModel;
import iv.dradatia.ui.dest.TodayDevotionFragment;
import app.ui.DevotionDetailFragment;
import app.ui.binding2.AdWrapperBaseBinding;
import app.ui.binding2.PlayerControlsBinding3;
import base.ActionSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.db.DailyDevotionAmen;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Today hub (home tab): tapping today's devotion card opens the devotion, whose button turns its pages (verse, tap,
 * write) and says Amen on the last, which stores today's devotion amen. Native graphics, as in AppStartTest: the
 * splash's animation ends there and the start goes on to the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TodayHubTest {

    @Test
    public void theDevotionCardOpensTheDevotionAndAmenStoresIt() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        String shown = devotionToItsAmen(activity);

        @SuppressWarnings("unchecked")
        List<DailyDevotionAmen> rows = (List<DailyDevotionAmen>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().getDevotions(cont));
        assertEquals(1, rows.size());
        DailyDevotionAmen amen = rows.get(0);
        assertEquals(LocalDate.now(), amen.createdAt.toLocalDate());
        assertTrue(shown, shown.contains(amen.book));
    }

    /** From the start: home tab, today's devotion card, its sound off and on, its pages and its Amen; returns the devotion's texts. */
    static String devotionToItsAmen(DradaTiaActivity activity) throws InterruptedException {
        // Today's first devotion: the database outlives a test class in this JVM, so earlier amens go.
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        // Home is the bar's selected item from the start: another tab first, then home.
        bar.setSelectedItemId(R.id.moreFragment);
        settle(2);
        bar.setSelectedItemId(R.id.homeFragment);
        settle(10);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        DevotionDetailFragment card = null;
        for (Fragment page : screen(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof DevotionDetailFragment) card = (DevotionDetailFragment) page;
        }
        ((AdWrapperBaseBinding) card.getBinding()).frame.performClick();
        settle(10);
        assertEquals(R.id.todayDevotionFragment, nav.getCurrentDestination().getId());
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Genesis 1:"));

        PlayerControlsBinding3 devotion = (PlayerControlsBinding3) screen(activity).getBinding();
        // The sound button turns the devotion's sound off, and on again.
        DevotionViewModel vm = ((TodayDevotionFragment) screen(activity)).getDevotionVm();
        devotion.animation.performClick();
        assertFalse(vm.isReady);
        devotion.animation.performClick();
        assertTrue(vm.isReady);
        for (int i = 0; i < 6 && nav.getCurrentDestination().getId() == R.id.todayDevotionFragment; i++) {
            devotion.counter.performClick();
            settle(4);
        }
        assertFalse(nav.getCurrentDestination().getId() == R.id.todayDevotionFragment);
        return shown;
    }

    /**
     * Starts the app as Android does and waits until the splash has gone on: its timer runs on a worker thread, in
     * real time (3.5 s, then the opening ad).
     */
    public static DradaTiaActivity start() throws InterruptedException {
        return pastSplash(Robolectric.buildActivity(DradaTiaActivity.class).setup().get());
    }

    public static DradaTiaActivity pastSplash(DradaTiaActivity activity) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        for (int i = 0; i < 40 && nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(250);
        }
        return activity;
    }

    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
    }

    static ActionSheet screen(DradaTiaActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return (ActionSheet) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
