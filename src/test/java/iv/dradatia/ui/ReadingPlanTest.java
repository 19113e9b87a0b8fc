package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding2.ContentMoreItemsBinding;
import app.bible.BibleRepository;
import app.prefs.AppUserPrefs;
import app.ui.binding2.ImageItemBinding;
import app.ui.binding2.LabelRowBinding;
import app.ui.binding2.LinearCtaBaseBinding;
import app.ui.binding2.PlanDetailBinding;
import app.ui.binding2.ReadingPlanItemBinding;
import app.ui.binding2.ReadingPlanItemBinding2;
import app.ui.LayoutResFragment;
import androidx.fragment.app.Fragment;
import app.ui.binding2.ReadingPlanCreateBaseBinding;
import base.ActionSheet;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.db.ReadingPlan;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import logging.AdLog;

/**
 * Reading plans, from the More tab: a new plan for Ruth (4 chapters) at 2 chapters a day takes 2 days; confirmed,
 * it opens its info, whose start button starts it; today's reading shows its first two chapters, and its last page
 * marks the day read after the plan's ad: the plan goes on a day and the day's chapters are marked read. The ongoing
 * plan's info stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingPlanTest {

    @Test
    public void aPlanForRuthIsCreatedStartedAndRead() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(1);
        ((ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding()).itemNine.getRoot().performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanFragment, nav.getCurrentDestination().getId());
        // The plans only load the ad that follows a day's reading.
        assertFalse(planAdShown());

        // With no plan, the card's start button shows, a button's height tall.
        View start = ((ImageItemBinding) TodayHubTest.screen(activity).getBinding()).actionRow.startButton.getRoot();
        assertTrue(start.isShown() && start.getHeight() > 0);
        start.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.select_all_fragment, nav.getCurrentDestination().getId());
        ReadingPlanCreateBaseBinding create = (ReadingPlanCreateBaseBinding) TodayHubTest.screen(activity).getBinding();
        // itemNine is the More screen's reading-plan row.
        // The book list: two shortcuts, then the Old Testament, each book after a divider; Ruth is its eighth.
        View ruth = ReadingActionsTest.holderAt(create.selectBookBinding.recyclerView, 5 + 2 * 7);
        assertTrue(NavigationTest.texts(ruth).contains("Ruth"));
        ReadingActionsTest.clickable(ruth).performClick();
        TodayHubTest.settle(1);
        // Three chapters a day, then two: the summary names the book and runs the plan from today to its second day
        // either way (Ruth's four chapters in whole days, rounded up).
        for (View pace : new View[] {create.chaptersOfDayBinding.bodyView, create.chaptersOfDayBinding.headerView}) {
            pace.performClick();
            TodayHubTest.settle(1);
            assertTrue(String.valueOf(create.subtitle), create.subtitle.toString().contains("Ruth"));
            assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM dd")), create.description);
            assertEquals(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MMM dd")), create.name);
        }

        // The pace's call to action goes on to the summary step, whose confirm button shows.
        View next = create.chaptersOfDayBinding.contentFrame.getRoot();
        assertTrue(next.isShown());
        next.performClick();
        TodayHubTest.settle(1);
        View confirm = create.summaryBinding.ctaBinding.getRoot();
        assertTrue(confirm.isShown() && !next.isShown());
        // Back on the summary turns to the pace, which goes on to the summary again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TodayHubTest.settle(1);
        assertTrue(next.isShown() && !confirm.isShown());
        next.performClick();
        TodayHubTest.settle(1);
        assertTrue(confirm.isShown() && !next.isShown());
        // Confirmed, the plan opens in its info; its start button makes it the ongoing plan, stored and saved.
        confirm.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanInfoFragment, nav.getCurrentDestination().getId());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "plan info");
        TextView startPlan = ((ReadingPlanItemBinding2) TodayHubTest.screen(activity).getBinding()).progressText;
        assertEquals("Start", startPlan.getText().toString());
        // A double tap starts the plan once (the second tap would stop it).
        startPlan.performClick();
        startPlan.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanFragment, nav.getCurrentDestination().getId());
        ReadingPlan plan = (ReadingPlan) AppUserPrefs.readingPlan.getValue();
        assertEquals("Ruth", plan.book);
        assertEquals(4, plan.chapters);
        assertEquals(2, plan.chaptersOfDay);
        assertEquals(2, plan.getTotalDays());
        assertSavedPlans(1);

        // The plan's row opens today's reading, Ruth 1 and 2, from its button, which has its word.
        View today = ((ImageItemBinding) TodayHubTest.screen(activity).getBinding()).actionRow.endButton.getRoot();
        assertTrue(today.isShown() && !NavigationTest.texts(today).trim().isEmpty());
        today.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanReadFragment, nav.getCurrentDestination().getId());
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ruth 1"));
        // Back on the day asks first: the sheet's button leaves the day for the plans, whose row opens it again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TodayHubTest.settle(1);
        ReadingActionsTest.bindingIn(activity.findViewById(android.R.id.content), LabelRowBinding.class).ctaBinding.getRoot().performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanFragment, nav.getCurrentDestination().getId());
        ((ImageItemBinding) TodayHubTest.screen(activity).getBinding()).actionRow.endButton.getRoot().performClick();
        TodayHubTest.settle(2);
        // Its pages: the day's two chapters, then the page that marks the day read, reached by the next button.
        PlanDetailBinding reading = (PlanDetailBinding) TodayHubTest.screen(activity).getBinding();
        assertEquals(3, reading.pager.getAdapter().getItemCount());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "plan day");
        reading.addButton.performClick();
        TodayHubTest.settle(1);
        reading.addButton.performClick();
        TodayHubTest.settle(1);
        assertEquals(2, reading.pager.getCurrentItem());
        LayoutResFragment last = null;
        for (Fragment page : TodayHubTest.screen(activity).getChildFragmentManager().getFragments()) {
            if (page instanceof LayoutResFragment) last = (LayoutResFragment) page;
        }
        shown = NavigationTest.texts(last.requireView());
        assertTrue(shown, shown.contains("Ruth 1") && shown.contains("Ruth 2"));
        ((LinearCtaBaseBinding) last.getBinding()).ctaBinding.getRoot().performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanFragment, nav.getCurrentDestination().getId());
        assertEquals(1, ((ReadingPlan) AppUserPrefs.readingPlan.getValue()).progress);
        assertTrue(planAdShown());
        assertSavedPlans(1);
        // The day's chapters, Ruth 1 and 2, are marked read as a plan's (ReadType.READING_PLAN).
        assertRows(2, "SELECT * FROM MarkAsRead WHERE type = ?", 1);

        // The row's bar shows one day of two read, once the step's animation is over: its progress is half its track.
        ReadingPlanItemBinding row = (ReadingPlanItemBinding) ((ImageItemBinding) TodayHubTest.screen(activity).getBinding()).actionRow;
        // The animation's steps come from a background flow: on a busy machine its end may come a few seconds later.
        for (int i = 0; i < 20 && !row.endView.isShown(); i++) TodayHubTest.settle(1);
        assertTrue(row.endView.isShown());
        assertEquals(row.divider.getWidth() / 2f, row.endView.getWidth(), 1f);
        // The animated bar went with the animation's frames as far as the days read now.
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) row.animateProgress.getLayoutParams()).matchConstraintPercentWidth, 0.01f);

        // The ongoing plan's info (the row's icon): its button, "Stop", stops the plan.
        row.icon.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanInfoFragment, nav.getCurrentDestination().getId());
        ReadingPlanItemBinding2 info = (ReadingPlanItemBinding2) TodayHubTest.screen(activity).getBinding();
        assertEquals(info.separatorTop.getWidth() / 2f, info.separatorBottom.getWidth(), 1f);
        assertEquals("Stop", info.progressText.getText().toString());
        info.progressText.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.readingPlanFragment, nav.getCurrentDestination().getId());
        assertEquals(ReadingPlan.EMPTY, AppUserPrefs.readingPlan.getValue());
    }

    /** Whether the full-screen ad that follows a plan's day has shown (the ads' log line). */
    private static boolean planAdShown() {
        return ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(log -> log.msg.equals("AN_FULL_PLAN_DONE onAdShowedFullScreenContent"));
    }

    @Test
    public void aPlansChapterTakesTheTextSizeAndFont() throws InterruptedException {
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
        AppUserPrefs.readingPlan.setValue(new ReadingPlan(now, "John", 3, 3, java.util.Collections.emptyList(), now.plusDays(1), now, 0));
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(1);
        ((ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding()).itemNine.getRoot().performClick();
        TodayHubTest.settle(2);
        ((ImageItemBinding) TodayHubTest.screen(activity).getBinding()).actionRow.endButton.getRoot().performClick();
        TodayHubTest.settle(2);
        // Today's first page, John 1: each verse at the text size and in the font of the preferences.
        app.ui.VerseListFragment page = null;
        for (Fragment child : TodayHubTest.screen(activity).getChildFragmentManager().getFragments()) {
            if (child instanceof app.ui.VerseListFragment) page = (app.ui.VerseListFragment) child;
        }
        RecyclerView verses = ((app.ui.binding2.EpoxyListBinding) page.getBinding()).recyclerView;
        app.bible.models.BibleItemModel verse = (app.bible.models.BibleItemModel) ((com.airbnb.epoxy.EpoxyControllerAdapter) verses.getAdapter()).getModelAtPosition(0);
        assertEquals(AppUserPrefs.textSizeRange.getValue()[AppUserPrefs.textSizeIndex.getValue()], verse.textSizeDp, 0f);
        assertEquals(AppUserPrefs.textFont.getValue(), verse.textFont);
        AppUserPrefs.readingPlan.setValue(ReadingPlan.EMPTY);
    }

    private static void assertSavedPlans(int expected) throws InterruptedException {
        assertRows(expected, "SELECT * FROM ReadingPlan WHERE book = ?", "Ruth");
    }

    /** The rows are written on the DAOs' background scope: waits up to five seconds for them. */
    private static void assertRows(int expected, String sql, Object arg) throws InterruptedException {
        int count = rows(sql, arg);
        for (int i = 0; i < 50 && count != expected; i++) {
            Thread.sleep(100);
            count = rows(sql, arg);
        }
        assertEquals(expected, count);
    }

    private static int rows(String sql, Object arg) throws InterruptedException {
        int[] count = new int[1];
        Thread reader = new Thread(() -> {
            try (Cursor rows = BibleRepository.bibleDb.getOpenHelper().getReadableDatabase()
                    .query(sql, new Object[] {arg})) {
                count[0] = rows.getCount();
            }
        });
        reader.start();
        reader.join();
        return count[0];
    }
}
