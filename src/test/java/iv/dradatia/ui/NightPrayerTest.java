package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import analytics.Analytics;
import app.bible.BibleRepository;
import app.bible.Emotion;
import app.bible.ui.NightPrayerViewModel;
import app.ui.BookmarkFragment;
import app.ui.ListScreenFragment;
import app.ui.NightPrayerListFragment;
import app.ui.binding2.AbstractTimePickerBinding;
import app.ui.binding2.AdWrapperItemBinding;
import app.ui.binding2.LottieTextBinding;
import app.ui.binding2.NightPrayerCardBinding;
import app.ui.binding2.NightPrayerFragment3;
import app.ui.binding2.OnboardingBindingBase;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import content.ContentCategory;
import iv.dradatia.R;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.ui.dest.NightPrayerFragment;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The night prayer (job 18) from the hub's second page: the page reports the prayer category, its action button has
 * nothing to share before tonight's prayer, its card opens the night prayer, a chosen feeling and the Amen on the
 * last page store today's prayer amen with that feeling; the page's action button then shares that prayer as an
 * image; a second Amen that night, with another feeling, replaces the row. Back from the alarm guide that follows
 * shows the finished prayer, whose arrows turn its pages on and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NightPrayerTest {

    @Test
    public void theHubsPrayerPageOpensTheNightPrayerAndAmenStoresIt() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyPrayerAmen");
        // Before tonight's prayer, its page's action button has nothing to share: a notice says so, and the hub stays.
        prayerPage(activity).actionButton.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.homeFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        assertTrue(NavigationTest.texts(ShadowToast.getLatestToast().getView()).contains(activity.getString(R.string.string_7f1400bf)));
        NavController nav = prayUntilAmen(activity, Emotion.LONELY);

        List<DailyPrayerAmen> rows = prayers();
        assertEquals(1, rows.size());
        assertEquals(Emotion.LONELY, rows.get(0).emotion);
        // The app's analytics no longer count tonight's prayer as open (job 35).
        assertEquals("false", Analytics.firebaseAnalytics.userProperties.get("night_prayer_open"));

        // Back on the hub's prayer page, its action button shares tonight's prayer as an image (job 26).
        // Home through the alarm guide that follows the first prayer (its button sets the alarm, the alarms allowed).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ((AbstractTimePickerBinding) TodayHubTest.screen(activity).getBinding()).ctaBinding.frameLayout.performClick();
        TodayHubTest.settle(10);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        NightPrayerFragment3 hub = (NightPrayerFragment3) TodayHubTest.screen(activity).getBinding();
        hub.viewPager.setCurrentItem(1, false);
        TodayHubTest.settle(4);
        hub.actionButton.performClick();
        TodayHubTest.settle(5);
        assertEquals(R.id.shareImageFragment, nav.getCurrentDestination().getId());
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains(rows.get(0).bibleVerse));

        // Tonight's prayer again with another feeling: the Amen replaces the night's row.
        prayUntilAmen(activity, Emotion.GRATEFUL);
        List<DailyPrayerAmen> again = prayers();
        assertEquals(1, again.size());
        assertEquals(rows.get(0).id, again.get(0).id);
        assertEquals(Emotion.GRATEFUL, again.get(0).emotion);
    }

    @SuppressWarnings("unchecked")
    private static List<DailyPrayerAmen> prayers() throws InterruptedException {
        return (List<DailyPrayerAmen>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyPrayerAmenDao().loadAllPrayers(cont));
    }

    /** Home through the bottom bar, on the hub's second page, the night prayer's. */
    private static NightPrayerFragment3 prayerPage(DradaTiaActivity activity) throws InterruptedException {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(2);
        bar.setSelectedItemId(R.id.homeFragment);
        TodayHubTest.settle(10);

        NightPrayerFragment3 hub = (NightPrayerFragment3) TodayHubTest.screen(activity).getBinding();
        hub.viewPager.setCurrentItem(1, false);
        TodayHubTest.settle(4);
        assertEquals(ContentCategory.PRAYER, hub.category);
        return hub;
    }

    /** Opens tonight's prayer from the hub's second page, picks the feeling, turns the sound off and on, and says Amen. */
    private static NavController prayUntilAmen(DradaTiaActivity activity, Emotion feeling) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        prayerPage(activity);
        TodayHubTest.tapOver(((AdWrapperItemBinding) TodayHubTest.page(activity, ListScreenFragment.class).getBinding()).titleView);
        TodayHubTest.settle(10);
        assertEquals(R.id.nightPrayerFragment, nav.getCurrentDestination().getId());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "night prayer");
        // The write page, bound with the others, leaves the keyboard closed over the feelings.
        assertFalse(TodayHubTest.keyboardShown(activity));

        ((ViewDataBinding) TodayHubTest.page(activity, BookmarkFragment.class).getChapterCache().get(feeling)).getRoot().performClick();
        TodayHubTest.settle(2);
        // The chosen feeling's chip is the activated one.
        for (Object chip : TodayHubTest.page(activity, BookmarkFragment.class).getChapterCache().values()) {
            assertEquals(((LottieTextBinding) chip).emotion == feeling, ((LottieTextBinding) chip).root.isActivated());
        }
        OnboardingBindingBase prayer = (OnboardingBindingBase) TodayHubTest.screen(activity).getBinding();
        // With a feeling chosen, the arrow at the bottom end, which turns the page on, takes taps; on the first page the
        // one at the start does not.
        assertTrue(TodayHubTest.arrow(prayer.backIcon, prayer.nextIcon, true).isEnabled());
        assertFalse(TodayHubTest.arrow(prayer.backIcon, prayer.nextIcon, false).isEnabled());
        // The sound button turns the prayer's sound off, and on again.
        NightPrayerViewModel vm = ((NightPrayerFragment) TodayHubTest.screen(activity)).viewModel();
        prayer.lottieView.performClick();
        assertFalse(vm.isReady);
        prayer.lottieView.performClick();
        assertTrue(vm.isReady);
        TodayHubTest.settle(1);
        TodayHubTest.awayAndBack(vm.mediaPlayer);
        for (int i = 0; i < 6 && nav.getCurrentDestination().getId() == R.id.nightPrayerFragment; i++) {
            if (prayer.pager.getCurrentItem() == 3) {
                // The Amen page: a swipe up over it brings the verse given for the feeling onto the page.
                TextView verse = ((NightPrayerCardBinding) TodayHubTest.page(activity, NightPrayerListFragment.class).getBinding()).titleView;
                TodayHubTest.swipeUpOver(prayer.pager);
                Rect shown = new Rect();
                assertTrue("the verse is on the page", verse.getGlobalVisibleRect(shown) && shown.height() == verse.getHeight());
            }
            prayer.titleText.performClick();
            TodayHubTest.settle(4);
        }
        assertNotEquals(R.id.nightPrayerFragment, nav.getCurrentDestination().getId());
        return nav;
    }

    @Test
    public void backFromTheAlarmGuideShowsTheFinishedPrayer() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyPrayerAmen");
        NavController nav = prayUntilAmen(activity, Emotion.LONELY);
        assertEquals(R.id.reminderAlarmGuideFragment, nav.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        TodayHubTest.settle(10);
        assertEquals(R.id.nightPrayerFragment, nav.getCurrentDestination().getId());

        // Its arrows turn a page on, and back.
        OnboardingBindingBase prayer = (OnboardingBindingBase) TodayHubTest.screen(activity).getBinding();
        prayer.pager.setCurrentItem(0, false);
        TodayHubTest.arrow(prayer.backIcon, prayer.nextIcon, true).performClick();
        TodayHubTest.settle(3);
        assertEquals(1, prayer.pager.getCurrentItem());
        TodayHubTest.arrow(prayer.backIcon, prayer.nextIcon, false).performClick();
        TodayHubTest.settle(3);
        assertEquals(0, prayer.pager.getCurrentItem());
    }
}
