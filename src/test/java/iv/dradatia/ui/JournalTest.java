package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import app.bible.BibleRepository;
import app.prefs.AppUserPrefs;
import app.util.AndroidUtils;
import app.ui.binding2.ImagePagerBinding;
import app.ui.binding2.JournalPagerBinding;
import app.ui.binding2.ContentMoreItemsBinding;
import app.ui.binding2.DashAdItemBinding;
import app.ui.binding2.PrayerDevotionBinding;
import base.ActionSheet;
import bindings.DialogBlueprintBinding;
import blueprint.extension.FlowUtilsKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.db.DailyPrayerAmen;
import iv.dradatia.model.NightPrayer;
import app.bible.Emotion;
import iv.dradatia.helper.BibleType;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import listener.ListenerHolder;
import listener.ListenerState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The journal (More, then the journal row) opens on this week, its pager counting the weeks from the first use, with the
 * amen said today, which a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalTest {

    @Test
    public void anEmptyWeekLeadsHome() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        // This week empty: the database outlives a test in this JVM, so earlier amens go.
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyPrayerAmen");
        // An amen said today in the other translation is not this one's journal.
        amenToday("Let there be light", BibleType.ESV);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = openJournal(activity);
        // The empty week's "take me there" is the list's one clickable text.
        clickable(activity.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void theJournalShowsTodaysAmen() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        OffsetDateTime now = OffsetDateTime.now();
        amenToday("Light first, then the waters parted from the waters and the dry land appeared");
        openJournal(activity);
        // This week, on a pager of the weeks from the first use (the first launch's) to this one.
        OffsetDateTime firstUse = (OffsetDateTime) AppUserPrefs.firstUsedDateTime.getValue();
        assertTrue(String.valueOf(firstUse), firstUse.isAfter(now.minusWeeks(1)));
        ViewPager2 weeks = ((ImagePagerBinding) TodayHubTest.screen(activity).getBinding()).pager;
        int count = weeks.getAdapter().getItemCount();
        assertTrue(String.valueOf(count), count == 1 || count == 2);
        assertEquals(count - 1, weeks.getCurrentItem());
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Light first"));
        // The week's days read on their circles: a day's letter is not the colour of the circle behind it.
        java.util.List<app.ui.binding2.DayCircleBinding> days = new java.util.ArrayList<>();
        bindings(activity.getWindow().getDecorView(), app.ui.binding2.DayCircleBinding.class, days);
        for (app.ui.binding2.DayCircleBinding day : days) {
            // The week's only amen is today's: its own day's circle, and no other, shows it done.
            assertEquals(String.valueOf(day.dayOfWeek), day.dayOfWeek == now.getDayOfWeek(), day.selected);
            if (day.selected) continue;
            assertTrue(day.dayLabel.getCurrentTextColor() != ((android.graphics.drawable.GradientDrawable) day.container.getBackground()).getColor().getDefaultColor());
        }
        assertTrue(days.size() >= 7);
        // The week's tree stands above its days at the stage of one day done (img_tree_2).
        app.ui.binding2.JournalWeekBinding week = binding(activity.getWindow().getDecorView(), app.ui.binding2.JournalWeekBinding.class);
        assertEquals(activity.getResources().getIdentifier("img_tree_2", "drawable", activity.getPackageName()), week.selectedIndex);
        assertTrue(week.mondayIcon.getDrawable() != null && week.mondayIcon.getHeight() > 0);
        assertFalse(shown, shown.contains("Genesis 1:1"));

        // Tapping the day's devotion opens the week's amens in the journal dialog, on that devotion.
        PrayerDevotionBinding day = binding(activity.getWindow().getDecorView(), PrayerDevotionBinding.class);
        // Its rows lie below its texts, not over them; the note wraps within the day, its tap row as tall as the note.
        assertTrue(day.copyButton.getTop() >= day.devotionView.getBottom());
        assertTrue(day.saveLabel.getLineCount() > 1);
        assertTrue(day.saveLabel.getRight() <= day.getRoot().getWidth());
        assertTrue(day.copyButton.getBottom() >= day.saveLabel.getBottom());
        day.copyButton.performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Genesis 1:1\nIn the beginning God created the heaven and the earth."));
        // The dialog's card holds the loaded ad (the user has not paid).
        DashAdItemBinding card = binding(activity.getWindow().getDecorView(), DashAdItemBinding.class);
        assertTrue(card.customView != null);
        // Its words stand below its verse, 8 dp when it is open and 20 dp when not, at the card's edge.
        float dp = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round((card.expanded ? 8 : 20) * dp), ((android.view.ViewGroup.MarginLayoutParams) card.chipsLayout.getLayoutParams()).topMargin);
        assertEquals(0, card.chipsLayout.getPaddingStart());
        // The card stands over the list on its own opaque background, its reference on the screen, its share button tappable.
        assertEquals(0xFF, android.graphics.Color.alpha(((android.graphics.drawable.GradientDrawable) card.itemContainer.getBackground()).getColor().getDefaultColor()));
        assertTrue(card.titleView2.getGlobalVisibleRect(new android.graphics.Rect()));
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "journal card");
        // Its share icon sends the note with the day's verse and its reference.
        card.imageView.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Light first, then the waters parted from the waters and the dry land appeared\n\n"
                + "In the beginning God created the heaven and the earth.\nGenesis 1:1", sent.getStringExtra(Intent.EXTRA_TEXT));
        // With the soft keyboard up, the dialog's container keeps it above the keyboard: the covered height pads it.
        FlowUtilsKt.postValue(activity.resumeFlow, new ListenerHolder(ListenerState.SHOW, 300));
        TodayHubTest.settle(1);
        assertEquals(300, binding(activity.getWindow().getDecorView(), DialogBlueprintBinding.class).getRoot().getPaddingBottom());
    }

    /** A night prayer's card shows the verse it was given, its reference as the title, as a devotion's card does, and shares both. */
    @Test
    public void aPrayersCardShowsItsVerse() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyPrayerAmen");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NightPrayer given = (NightPrayer) BibleRepository.getVerseMap().get(Emotion.LONELY);
        OffsetDateTime now = OffsetDateTime.now();
        DailyPrayerAmen amen = new DailyPrayerAmen(0L, Emotion.LONELY, given.getBibleVerse(), "Stay with me", BibleRepository.bibleType, now, now);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyPrayerDao().insertAll(new DailyPrayerAmen[]{amen}, cont));
        openJournal(activity);
        binding(activity.getWindow().getDecorView(), PrayerDevotionBinding.class).shareButton.performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        DashAdItemBinding card = binding(activity.getWindow().getDecorView(), DashAdItemBinding.class);
        String shown = NavigationTest.texts(card.getRoot());
        assertTrue(shown, shown.contains(given.getBibleVerse() + "\n" + given.getVerseText()));
        // Its share icon sends the prayer with that verse and its reference.
        card.imageView.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Stay with me\n\n" + given.getVerseText() + "\n" + given.getBibleVerse(),
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** An app set to Korean, started again on an English phone, names the journal's days and dates in Korean, as its screens read. */
    @Test
    public void aRestartInKoreanNamesTheDaysInKorean() throws InterruptedException {
        Locale stored = AndroidUtils.appLocale;
        // At a start the stored language becomes the app's; the phone's stays the default.
        AndroidUtils.appLocale = Locale.KOREAN;
        try {
            DradaTiaActivity activity = TodayHubTest.start();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            amenToday("Let there be light");
            openJournal(activity);
            OffsetDateTime now = OffsetDateTime.now();
            String shown = NavigationTest.texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains(now.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.KOREAN)));
            binding(activity.getWindow().getDecorView(), PrayerDevotionBinding.class).copyButton.performClick();
            NavigationTest.settleUntil(() -> binding(activity.getWindow().getDecorView(), DashAdItemBinding.class) != null);
            shown = NavigationTest.texts(binding(activity.getWindow().getDecorView(), DashAdItemBinding.class).getRoot());
            assertTrue(shown, shown.contains(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.KOREAN).format(now)));
        } finally {
            AndroidUtils.appLocale = stored;
        }
    }

    /** An amen said while the journal is open grows the week's tree (its cross-fade from the tree before); on a later visit it stands grown. */
    @Test
    public void theTreeGrowsOnlyForAnAmenJustSaid() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyDevotionAmen");
        BibleRepository.bibleDb.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM DailyPrayerAmen");
        openJournal(activity);
        amenToday("Let there be light");
        TodayHubTest.settle(2);
        assertTrue(binding(activity.getWindow().getDecorView(), JournalPagerBinding.class).firstDayIndex != 0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Thread.sleep(4000);
        openJournal(activity);
        assertEquals(0, binding(activity.getWindow().getDecorView(), JournalPagerBinding.class).firstDayIndex);
    }

    /**
     * With weeks since the first use, the journal's previous button turns to the week before, its next button back. A
     * first use an hour behind today's offset (before a change to summer time) counts all its weeks.
     */
    @Test
    public void theWeekButtonsTurnTheWeeks() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        OffsetDateTime firstUse = (OffsetDateTime) AppUserPrefs.firstUsedDateTime.getValue();
        OffsetDateTime earlier = firstUse.minusWeeks(2);
        AppUserPrefs.firstUsedDateTime.update(earlier.withOffsetSameLocal(ZoneOffset.ofTotalSeconds(earlier.getOffset().getTotalSeconds() - 3600)));
        try {
            openJournal(activity);
            ImagePagerBinding weeks = (ImagePagerBinding) TodayHubTest.screen(activity).getBinding();
            int last = weeks.pager.getAdapter().getItemCount() - 1;
            TemporalAdjuster sunday = TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY);
            assertEquals(earlier.toLocalDate().with(sunday).until(LocalDate.now().with(sunday), ChronoUnit.WEEKS), last);
            assertEquals(last, weeks.pager.getCurrentItem());
            AppStartTest.assertTappable(activity.getWindow().getDecorView(), "journal weeks");
            weeks.startImage.performClick();
            TodayHubTest.settle(2);
            assertEquals(last - 1, weeks.pager.getCurrentItem());
            AppStartTest.assertTappable(activity.getWindow().getDecorView(), "journal weeks");
            weeks.endImage.performClick();
            TodayHubTest.settle(2);
            assertEquals(last, weeks.pager.getCurrentItem());
            // The first week has none before it: its previous button goes.
            weeks.pager.setCurrentItem(0, false);
            TodayHubTest.settle(2);
            assertEquals(View.GONE, weeks.startImage.getVisibility());
        } finally {
            AppUserPrefs.firstUsedDateTime.update(firstUse);
        }
    }

    /**
     * Leaving the journal as a day's dialog opens, before the dialog shows or while it reads the week, takes the dialog
     * with it; nothing builds the week's pages on the gone screen (which threw and ended the app).
     */
    @Test
    public void leavingTheJournalAsADayOpensTakesItsDialog() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        amenToday("Evening and morning");
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        List<Runnable> reads = new ArrayList<>();
        try {
            leaveAsADayOpens(activity, reads);
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertFalse(reads.isEmpty());
        assertEquals(Collections.emptyList(), crashes);
    }

    private static void leaveAsADayOpens(DradaTiaActivity activity, List<Runnable> reads) throws InterruptedException {
        for (boolean whileReading : new boolean[]{false, true}) {
            openJournal(activity);
            if (whileReading) {
                // The database's reads wait, so the dialog shows and waits for the week.
                ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
                    public void executeOnDiskIO(Runnable read) { reads.add(read); }
                    public void postToMainThread(Runnable task) { new Handler(Looper.getMainLooper()).post(task); }
                    public boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }
                });
            }
            binding(activity.getWindow().getDecorView(), PrayerDevotionBinding.class).copyButton.performClick();
            if (whileReading) {
                ShadowLooper.idleMainLooper();
                assertNotNull(binding(activity.getWindow().getDecorView(), DialogBlueprintBinding.class));
            }
            activity.getOnBackPressedDispatcher().onBackPressed();
            TodayHubTest.settle(1);
            ArchTaskExecutor.getInstance().setDelegate(null);
            for (Runnable read : reads) new Thread(read).start();
            TodayHubTest.settle(2);
            assertEquals(R.id.moreFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
            assertNull(binding(activity.getWindow().getDecorView(), DialogBlueprintBinding.class));
        }
    }

    private static void amenToday(String note) throws InterruptedException {
        amenToday(note, BibleRepository.bibleType);
    }

    private static void amenToday(String note, BibleType type) throws InterruptedException {
        OffsetDateTime now = OffsetDateTime.now();
        DailyDevotionAmen amen = new DailyDevotionAmen(0L, 1, "Genesis", 1, Collections.singletonList(1),
                Collections.emptyList(), note, type, now, now);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().insert(new DailyDevotionAmen[]{amen}, cont));
    }

    private static NavController openJournal(DradaTiaActivity activity) throws InterruptedException {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.moreFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding()).radioFour.getRoot().performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        assertEquals(R.id.journalListFragment, nav.getCurrentDestination().getId());
        return nav;
    }

    private static <T> T binding(android.view.View view, Class<T> type) {
        if (type.isInstance(androidx.databinding.DataBindingUtil.getBinding(view))) return type.cast(androidx.databinding.DataBindingUtil.getBinding(view));
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = binding(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static <T> void bindings(android.view.View view, Class<T> type, java.util.List<T> found) {
        if (type.isInstance(androidx.databinding.DataBindingUtil.getBinding(view))) found.add(type.cast(androidx.databinding.DataBindingUtil.getBinding(view)));
        if (!(view instanceof android.view.ViewGroup)) return;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) bindings(((android.view.ViewGroup) view).getChildAt(i), type, found);
    }

    private static android.view.View clickable(android.view.View view) {
        if (view instanceof android.widget.TextView && view.hasOnClickListeners()) return view;
        if (!(view instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
