package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.core.widget.ImageViewCompat;
import android.view.inputmethod.InputMethodManager;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import analytics.Analytics;
import app.bible.BibleRepository;
import app.prefs.AppUserPrefs;
import app.prefs.DataStore;
import app.bible.ui.DevotionViewModel;
import androidx.databinding.ViewDataBinding;
import app.ui.NightPrayerFragment2;
import app.ui.TransitionFragment;
import androidx.databinding.DataBindingUtil;
import app.ui.binding2.AbstractToggleBinding2;
import app.ui.binding2.CheckedTextBinding;
import app.ui.binding2.EditTextBindingBase;
import app.ui.binding2.ItemInfoBinding;
import app.ui.binding2.NightPrayerFragment3;
import iv.dradatia.ui.dest.TodayDevotionFragment;
import app.ui.DevotionDetailFragment;
import app.ui.binding2.AdWrapperItemBinding;
import app.ui.binding2.PlayerControlsBinding3;
import base.ActionSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.db.DailyDevotionAmen;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import blueprint.extension.TimeUtils;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Today hub (home tab): tapping today's devotion card opens the devotion, whose button turns its pages (verse, tap,
 * write) and says Amen on the last, which stores today's devotion amen with the tapped words and the note; a second
 * Amen that day replaces it; analytics log the devotion's start (a review once today's amen is stored) and its Amen.
 * After the first devotion the hub slides on to the night prayer once. The previous button
 * turns back. Native graphics, as in AppStartTest: the
 * splash's animation ends there and the start goes on to the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TodayHubTest {

    @Test
    public void theDevotionCardOpensTheDevotionAndAmenStoresIt() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        // A new user's hub: the night prayer hint not shown yet.
        DataStore.nightPrayerHintFlag.setBoolean(true);
        String shown = devotionToItsAmen(activity);

        DailyDevotionAmen amen = onlyDevotion();
        assertEquals(LocalDate.now(), amen.createdAt.toLocalDate());
        // The stored verse is the day's: its reference is the daily verse's (book, chapter and verse).
        assertEquals(BibleRepository.getDailyVerse(amen.day).getBibleVerse(), amen.getBibleVerse());
        assertTrue(shown, shown.contains(amen.getBibleVerse()));
        // The first week after the first use (set on the first launch) reads its own daily verses, 1,000,000 + the day.
        long days = ((OffsetDateTime) AppUserPrefs.firstUsedDateTime.getValue()).toLocalDate().until(LocalDate.now(), ChronoUnit.DAYS);
        assertTrue(days < 7);
        assertEquals(1_000_000 + days, amen.day);
        assertEquals("Light first", amen.write);
        assertEquals(amen.getWords().subList(0, 2), amen.wordList);
        // Analytics: the devotion's start, not a review, and its Amen with the note written.
        assertFalse(lastEvent("start_devotion").getBoolean("isReview"));
        assertTrue(lastEvent("amen_daily_verse").getBoolean("isWritten"));
        assertEquals("Light first".length(), lastEvent("amen_daily_verse").getInt("journalLength"));

        // Home after the first devotion, the hub slides on to the night prayer once (its hint); back on the devotion's
        // page, it stays there.
        NightPrayerFragment3 hub = goHome(activity);
        assertEquals(1, hub.viewPager.getCurrentItem());
        // The pager's scroll steps the action icon's image through its levels: the night prayer's is the last.
        assertEquals(2, hub.actionIcon.getDrawable().getLevel());
        hub.viewPager.setCurrentItem(0, true);
        settle(2);
        assertEquals(0, hub.actionIcon.getDrawable().getLevel());
        assertEquals(0, goHome(activity).viewPager.getCurrentItem());

        // Today's devotion again: a new note replaces the day's row.
        amenTheDevotion(activity, "Light again", false);
        DailyDevotionAmen again = onlyDevotion();
        assertEquals(amen.id, again.id);
        assertEquals("Light again", again.write);
        assertEquals(amen.wordList, again.wordList);
        // Opened with the day's amen stored, the devotion's start counts as a review.
        assertTrue(lastEvent("start_devotion").getBoolean("isReview"));
    }

    /** The parameters of the last analytics event logged under {@code name}. */
    static Bundle lastEvent(String name) {
        return Analytics.firebaseAnalytics.eventParams.get(Analytics.firebaseAnalytics.eventNames.lastIndexOf(name));
    }

    /**
     * A new devotion amen, not the first, asks for a rating while its flag holds: "Rate this app" opens the store page
     * and closes the prompt for good. From the tenth amen it asks once more, and "Later" only closes it.
     */
    @Test
    public void aNewDevotionAmenAsksForARatingOnceAndAgainFromTheTenth() throws InterruptedException {
        DradaTiaActivity activity = start();
        DataStore.ratingFlag.setBoolean(true);
        DataStore.ratingMoreFlag.setBoolean(true);
        pastAmens(1);
        amenTheDevotion(activity, "Second", false);
        settle(2);
        ItemInfoBinding prompt = ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), ItemInfoBinding.class);
        prompt.detailView.performClick();
        settle(2);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertNull(ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), ItemInfoBinding.class));
        assertFalse(DataStore.ratingFlag.getValue());
        assertTrue(DataStore.ratingMoreFlag.getValue());

        pastAmens(9);
        amenTheDevotion(activity, "Tenth", false);
        settle(2);
        prompt = ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), ItemInfoBinding.class);
        prompt.nameView.performClick();
        settle(2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), ItemInfoBinding.class));
        assertFalse(DataStore.ratingMoreFlag.getValue());
    }

    /** The devotion's amens of as many earlier days, and none today. */
    static void pastAmens(int days) throws InterruptedException {
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        for (int day = 1; day <= days; day++) {
            OffsetDateTime then = OffsetDateTime.now().minusDays(day);
            DailyDevotionAmen amen = new DailyDevotionAmen(0, day, "Genesis", 1, Collections.singletonList(1),
                    Collections.emptyList(), "", BibleRepository.bibleType, then, then);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().insert(new DailyDevotionAmen[] {amen}, cont));
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    @Test
    public void thePreviousButtonGoesBack() throws InterruptedException {
        DradaTiaActivity activity = start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        PlayerControlsBinding3 devotion = openTheDevotion(activity);
        // On the first page the arrow at the bottom end, which turns the page on, takes taps; the one at the start does
        // not until there is a page to go back to.
        View next = arrow(devotion.prevButton, devotion.nextButton, true);
        View previous = arrow(devotion.prevButton, devotion.nextButton, false);
        assertTrue(next.isEnabled());
        assertFalse(previous.isEnabled());
        // and looks it: its tint is not the other's.
        ImageView on = (ImageView) next, off = (ImageView) previous;
        assertNotEquals(ImageViewCompat.getImageTintList(on).getColorForState(on.getDrawableState(), 0),
                ImageViewCompat.getImageTintList(off).getColorForState(off.getDrawableState(), 0));
        next.performClick();
        settle(4);
        assertEquals(1, devotion.pager.getCurrentItem());
        assertTrue(previous.isEnabled());
        previous.performClick();
        settle(3);
        assertEquals(0, devotion.pager.getCurrentItem());
    }

    /** Of a screen's two page arrows, the one at the bottom end of the screen, or the one at its start. */
    static View arrow(View one, View other, boolean end) {
        return (one.getLeft() > other.getLeft()) == end ? one : other;
    }

    /**
     * The hub left open overnight turns to the new day: at midnight (the system's date change) the devotion card drops
     * yesterday's amen and its done mark, so its tap opens the new day's devotion. The night is a move from UTC-12 to
     * UTC+14, where the date is always a later one.
     */
    @Test
    public void theHubLeftOpenTurnsToTheNewDayAtMidnight() throws InterruptedException {
        java.util.TimeZone before = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT+12"));
        try {
            DradaTiaActivity activity = start();
            pastAmens(0);
            OffsetDateTime now = OffsetDateTime.now();
            DailyDevotionAmen amen = new DailyDevotionAmen(0, 1, "Genesis", 1, Collections.singletonList(1),
                    Collections.emptyList(), "", BibleRepository.bibleType, now, now);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().insert(new DailyDevotionAmen[] {amen}, cont));
            goHome(activity).viewPager.setCurrentItem(0, false);
            settle(2);
            AdWrapperItemBinding card = (AdWrapperItemBinding) page(activity, DevotionDetailFragment.class).getBinding();
            assertTrue(card.selected);
            // The card's done mark shows, under today's date.
            assertTrue(card.image.isShown() && card.image.getHeight() > 0);
            assertTrue(NavigationTest.texts(card.getRoot()).contains(TimeUtils.format(LocalDate.now(), "MMMM d") + "\n"));
            // The night prayer's card too, with the day of the week.
            String prayer = NavigationTest.texts(page(activity, app.ui.ListScreenFragment.class).requireView());
            assertTrue(prayer, prayer.contains(TimeUtils.format(LocalDate.now(), "MMMM d") + "\n")
                    && prayer.contains(" " + blueprint.extension.ChannelRegistrar.dayName(LocalDate.now().getDayOfWeek()) + "\n"));

            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT-14"));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
            for (int i = 0; i < 10 && (card.selected || card.image.isShown()); i++) settle(1);
            assertFalse(card.selected || card.image.isShown());
            assertTrue(NavigationTest.texts(card.getRoot()).contains(TimeUtils.format(LocalDate.now(), "MMMM d") + "\n"));
        } finally {
            java.util.TimeZone.setDefault(before);
            pastAmens(0);
        }
    }

    private static DailyDevotionAmen onlyDevotion() throws InterruptedException {
        @SuppressWarnings("unchecked")
        List<DailyDevotionAmen> rows = (List<DailyDevotionAmen>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().getDevotions(cont));
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** From the start: home tab, today's devotion card, its sound off and on, two words, a note and its Amen; returns the devotion's texts. */
    static String devotionToItsAmen(DradaTiaActivity activity) throws InterruptedException {
        // Today's first devotion: the database outlives a test class in this JVM, so earlier amens go.
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return amenTheDevotion(activity, "Light first", true);
    }

    /** Home, today's devotion card; taps the verse's first two words if asked, writes the note and says Amen. */
    static String amenTheDevotion(DradaTiaActivity activity, String note, boolean tapWords) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        PlayerControlsBinding3 devotion = openTheDevotion(activity);
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Genesis 1:"));
        // The write page, bound with the others, leaves the keyboard closed over the verse.
        assertFalse(keyboardShown(activity));

        // The sound button turns the devotion's sound off, and on again.
        DevotionViewModel vm = ((TodayDevotionFragment) screen(activity)).getDevotionVm();
        devotion.animation.performClick();
        assertFalse(vm.isReady);
        devotion.animation.performClick();
        assertTrue(vm.isReady);
        settle(1);
        awayAndBack(vm.mediaPlayer);
        assertTrue("and plays again when it is back", vm.mediaPlayer.isPlaying());
        for (int i = 0; i < 6 && nav.getCurrentDestination().getId() == R.id.todayDevotionFragment; i++) {
            if (devotion.pager.getCurrentItem() == 1 && tapWords) {
                // The tap page: the verse's words, of which the first two are tapped.
                List<Object> toggles = new ArrayList<>(page(activity, TransitionFragment.class).cache.values());
                assertTrue(toggles.size() > 2);
                for (Object toggle : toggles.subList(0, 2)) ((ViewDataBinding) toggle).getRoot().performClick();
                assertTrue(((AbstractToggleBinding2) toggles.get(0)).selected);
            }
            if (devotion.pager.getCurrentItem() == 2) {
                // The write page's label follows the note alone: the sound button leaves it.
                String label = devotion.counter.getText().toString();
                devotion.animation.performClick();
                settle(1);
                assertEquals(label, devotion.counter.getText().toString());
                devotion.animation.performClick();
                ((EditTextBindingBase) page(activity, NightPrayerFragment2.class).getBinding()).input.setText(note);
                settle(1);
            }
            if (devotion.pager.getCurrentItem() == 3) {
                // The Amen page shows the note below the verse, then the tapped words, which a swipe up brings onto the page.
                app.ui.binding2.FlexContentBinding amen = ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), app.ui.binding2.FlexContentBinding.class);
                assertEquals(note, amen.textView.getText().toString());
                int tapped = 0;
                for (int chip = 0; chip < amen.tagLayout.getChildCount(); chip++) {
                    // A tapped word is highlighted, and its fill shows it.
                    View word = amen.tagLayout.getChildAt(chip);
                    android.content.res.ColorStateList fill = ((android.graphics.drawable.GradientDrawable) word.getBackground()).getColor();
                    boolean filled = fill != null && android.graphics.Color.alpha(fill.getDefaultColor()) > 0;
                    assertEquals(((CheckedTextBinding) DataBindingUtil.getBinding(word)).highlighted, filled);
                    if (filled) tapped++;
                }
                if (tapWords) assertEquals("the tapped words stand out", 2, tapped);
                swipeUpOver(devotion.pager);
                for (View part : new View[] {amen.textView, amen.tagLayout.getChildAt(amen.tagLayout.getChildCount() - 1)}) {
                    android.graphics.Rect seen = new android.graphics.Rect();
                    assertTrue(part.getGlobalVisibleRect(seen) && seen.height() == part.getHeight());
                }
            }
            devotion.counter.performClick();
            settle(4);
        }
        assertFalse(nav.getCurrentDestination().getId() == R.id.todayDevotionFragment);
        return shown;
    }

    /** Another tab, then home: the hub. */
    private static NightPrayerFragment3 goHome(DradaTiaActivity activity) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        // Home is the bar's selected item from the start: another tab first, then home.
        bar.setSelectedItemId(R.id.moreFragment);
        settle(2);
        bar.setSelectedItemId(R.id.homeFragment);
        settle(10);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        return (NightPrayerFragment3) screen(activity).getBinding();
    }

    /** Home, its devotion page, whose card opens today's devotion: a user taps it on its title. */
    private static PlayerControlsBinding3 openTheDevotion(DradaTiaActivity activity) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        goHome(activity).viewPager.setCurrentItem(0, false);
        settle(2);
        tapOver(((AdWrapperItemBinding) page(activity, DevotionDetailFragment.class).getBinding()).titleView);
        settle(10);
        assertEquals(R.id.todayDevotionFragment, nav.getCurrentDestination().getId());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "devotion");
        return (PlayerControlsBinding3) screen(activity).getBinding();
    }

    /** A user's tap on the screen over the middle of {@code view}: whichever view lies there takes it. */
    static void tapOver(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A user's swipe up over {@code view}, from near its bottom to near its top. */
    static void swipeUpOver(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() * 0.9f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y - view.getHeight() * 0.08f * i, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x, y - view.getHeight() * 0.8f, 0));
        settle(2);
    }

    static <T extends Fragment> T page(DradaTiaActivity activity, Class<T> kind) {
        for (Fragment page : screen(activity).getChildFragmentManager().getFragments()) {
            if (kind.isInstance(page)) return kind.cast(page);
        }
        throw new AssertionError(kind);
    }

    /**
     * Starts the app as Android does and waits until the splash has gone on: its timer runs on a worker thread, in
     * real time (3.5 s, then the opening ad).
     */
    public static DradaTiaActivity start() throws InterruptedException {
        // The screens' sounds load, and play, as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        controller = Robolectric.buildActivity(DradaTiaActivity.class).setup();
        return pastSplash(controller.get());
    }

    /** The last started app, which a test sends away and back. */
    static ActivityController<DradaTiaActivity> controller;

    /** The screen's sound plays, and pauses while the app is sent away; then the app is back. */
    static void awayAndBack(MediaPlayer sound) throws InterruptedException {
        assertTrue(sound.isPlaying());
        // A frame first, as a device draws one once the sound button shows the sound on.
        nextFrame();
        controller.pause();
        nextFrame();
        assertFalse("the sound pauses with the app", sound.isPlaying());
        controller.resume();
        nextFrame();
    }

    /** The screen's next frame: Robolectric draws none on an invalidation, as a device would, only on a layout. */
    private static void nextFrame() throws InterruptedException {
        settle(1);
        controller.get().getWindow().getDecorView().requestLayout();
        settle(1);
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

    static boolean keyboardShown(DradaTiaActivity activity) {
        return shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    static ActionSheet screen(DradaTiaActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return (ActionSheet) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
