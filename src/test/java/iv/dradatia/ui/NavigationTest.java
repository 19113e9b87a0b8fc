package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.screens.BookPageFragment;
import app.screens.BookPageUpdate;
import app.bible.models.BibleBookChooseItemModel;
import app.screens.ChapterPageFragment;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.NotificationSettingsBaseBinding;
import app.bible.BibleRepository;
import app.prefs.AppUserPrefs;
import iv.dradatia.helper.BibleType;
import iv.dradatia.model.BibleInfoSimple;
import app.ui.binding2.ContentMoreItemsBinding;
import app.ui.binding2.LocaleSelectorBinding;
import app.ui.binding2.MoreInfoItemBinding;
import app.ui.binding2.SectionItemBinding;
import base.ActionSheet;
import blueprint.extension.FlowUtilsKt;
import iv.dradatia.ui.dest.BibleFragment;
import iv.dradatia.ui.dest.BibleSearchFragment;
import app.bible.SearchState;
import app.bible.models.BibleSearchItemModel;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.SearchFragmentBinding;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import model.MoreInfoStatus;
import viewmodels.BiblePanelViewModel;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import analytics.Analytics;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import android.content.Intent;
import app.permission.PermissionType;
import app.proxy.ProxyFragmentArgs;
import blueprint.permission.ui.BlueprintPermissionActivity;
import config.BuildInfo;
import android.graphics.Rect;
import app.bible.models.BibleLicenseEsvModel;
import app.prefs.ModelBiblePrefs;
import app.ui.VersesFragment;
import app.ui.binding2.BibleTypeBinding;
import app.ui.binding2.BibleTypeRowBinding;
import app.ui.binding2.ChoiceItemBinding;
import app.ui.binding2.RecyclerViewBinding;

/** The bottom bar's tabs, as the user taps them, open their screens through the app's navigation graph. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void theBibleTabShowsTheChapterWithTheBar() throws InterruptedException {
        ActivityController<DradaTiaActivity> controller = Robolectric.buildActivity(DradaTiaActivity.class).setup();
        DradaTiaActivity activity = TodayHubTest.pastSplash(controller.get());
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

        // Next turns to Genesis 2 and 3, previous comes back.
        for (String title : new String[] {"Genesis 2", "Genesis 3"}) {
            reader(activity).actionButton.performClick();
            settle(activity, title + "\n");
            assertEquals(title, reader(activity).title.getText().toString());
        }
        reader(activity).addButton.performClick();
        settle(activity, "Genesis 2\n");
        assertEquals("Genesis 2", reader(activity).title.getText().toString());

        // The book title opens the chooser: a book, then a chapter, which the reader shows with its verses.
        List<RecyclerView> lists = new ArrayList<>();
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment page, View view, Bundle state) {
                if (page instanceof VersesFragment) lists.add(((RecyclerViewBinding) ((VersesFragment) page).getBinding()).recyclerView);
            }
        }, true);
        choose(activity, "John", 1, "In the beginning was the Word");
        choose(activity, "Exodus", 3, "I AM THAT I AM");
        // The chooser's round trips leave the reader only its pager's pages, each on the window.
        for (Fragment page : TodayHubTest.screen(activity).getChildFragmentManager().getFragments()) {
            assertTrue(page.getView() != null && page.getView().isAttachedToWindow());
        }
        // and the lists of the pages it let go, some never on the window, keep no controller that asks for builds.
        TodayHubTest.settle(3);
        for (RecyclerView list : lists) assertTrue(list.isAttachedToWindow() || list.getAdapter() == null);

        // A new start opens the Bible tab where the reader left it.
        controller.pause().stop().destroy();
        activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        settle(activity, "Exodus 3\n");
        assertEquals("Exodus 3", reader(activity).title.getText().toString());
    }

    @Test
    public void scrollingAChapterDownFoldsTheBarAndUpUnfoldsIt() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");
        BibleFragment bible = (BibleFragment) TodayHubTest.screen(activity);
        RecyclerView verses = shownVerses(bible);

        drag(verses, -0.6f);
        settleUntil(() -> bar.getVisibility() == View.GONE && bible.getBibleViewModel().currentVerse.number > 1);
        assertEquals(View.GONE, bar.getVisibility());
        // Where the list comes to rest, its top verse is the reader's.
        assertTrue(bible.getBibleViewModel().currentVerse.number > 1);
        drag(verses, 0.2f);
        settleUntil(() -> bar.getVisibility() == View.VISIBLE);
        // and stays so once the list has come to rest.
        TodayHubTest.settle(2);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // A list shorter than its verses (large text, landscape): where it comes to rest no verse shows whole,
        // and the reader stays where it was, not back at the chapter's start.
        int reading = bible.getBibleViewModel().currentVerse.number;
        verses.getLayoutParams().height = verses.getPaddingTop() + verses.getPaddingBottom() + 20;
        verses.requestLayout();
        TodayHubTest.settle(1);
        verses.smoothScrollBy(0, 10);
        TodayHubTest.settle(2);
        assertEquals(reading, bible.getBibleViewModel().currentVerse.number);
        assertTrue(((LinearLayoutManager) verses.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // Back on the tab after another, the list goes to the reader's verse by itself, and the bars stay.
        bar.setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(2);
        bar.setSelectedItemId(R.id.bibleFragment);
        TodayHubTest.settle(4);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /** A user's drag over the middle of {@code view}, by {@code fraction} of its height (up when negative). */
    private static void drag(View view, float fraction) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f, by = view.getHeight() * fraction;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, MotionEvent.ACTION_MOVE, x, y + by * i / 10, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, x, y + by, 0));
    }

    private static HomeBinding reader(DradaTiaActivity activity) {
        return (HomeBinding) TodayHubTest.screen(activity).getBinding();
    }

    private static void choose(DradaTiaActivity activity, String book, int chapter, String verse) throws InterruptedException {
        String reading = reader(activity).title.getText().toString();
        reader(activity).container.performClick();
        settle(activity, book + "\n");
        Fragment chooser = TodayHubTest.screen(activity);
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "book chooser");
        int position = BookPageUpdate.Companion.positionOf(BibleRepository.findBook(book));
        // The book list marks the book being read, and only it.
        EpoxyControllerAdapter books = (EpoxyControllerAdapter) list(chooser, BookPageFragment.class).getAdapter();
        int readingAt = BookPageUpdate.Companion.positionOf(BibleRepository.findBook(reading.substring(0, reading.lastIndexOf(' '))));
        assertTrue(((BibleBookChooseItemModel) books.getModelAtPosition(readingAt)).selected);
        assertFalse(((BibleBookChooseItemModel) books.getModelAtPosition(position)).selected);
        tap(list(chooser, BookPageFragment.class), position);
        TodayHubTest.settle(2);
        tap(list(chooser, ChapterPageFragment.class), chapter - 1);
        settle(activity, verse);
        assertEquals(book + " " + chapter, reader(activity).title.getText().toString());
        // The chapter opens at its first verse.
        assertEquals(book + " " + chapter + ":1", ((BibleFragment) TodayHubTest.screen(activity)).getBibleViewModel().verseDraft.verse.reference());
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // The scroll's layout may take more than one frame on a busy machine, and the search's result list goes back to
        // its start after each build (SearchCallbacks kind 1), of which a second may end after the scroll: the scroll is
        // asked again until the row is laid out.
        for (int i = 0; i < 10 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.scrollToPosition(position);
            TodayHubTest.settle(1);
        }
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " of " + list.getAdapter().getItemCount() + ", list shown: " + list.isShown(), row);
        ReadingActionsTest.clickable(row.itemView).performClick();
    }

    /** The list of the chooser's page of class [page]. */
    private static RecyclerView list(Fragment chooser, Class<?> page) {
        for (Fragment child : chooser.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child)) return find(child.getView());
        }
        return null;
    }

    /** The chapter shown: the reader's page on the screen (the pager's manager holds its neighbours, and pages before a swap). */
    private static RecyclerView shownVerses(Fragment bible) {
        RecyclerView shown = null;
        for (Fragment page : bible.getChildFragmentManager().getFragments()) {
            if (page.getView() == null) continue;
            RecyclerView list = ((RecyclerViewBinding) ((VersesFragment) page).getBinding()).recyclerView;
            if (list.isShown() && list.getGlobalVisibleRect(new Rect())) shown = list;
        }
        return shown;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theMoreTabLeadsToTheSettingsAndKoreanReadsTheKoreanBible() throws InterruptedException {
        ActivityController<DradaTiaActivity> controller = Robolectric.buildActivity(DradaTiaActivity.class).setup();
        DradaTiaActivity activity = TodayHubTest.pastSplash(controller.get());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");

        bar.setSelectedItemId(R.id.moreFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding()).imageIcon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.moreSettingFragment, navController.getCurrentDestination().getId());

        settingsRow(activity, 3).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.languageSettingFragment, navController.getCurrentDestination().getId());
        // The screen marks the stored language.
        LocaleSelectorBinding language = (LocaleSelectorBinding) TodayHubTest.screen(activity).getBinding();
        assertTrue(language.firstOption.checked && !language.secondOption.checked);

        language.secondOption.getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Locale.KOREAN, AppUserPrefs.localePref.getValue());
        // Korean reads the Korean translation's (KRV) daily verses from its assets.
        for (int i = 0; i < 50 && !koreanIsRead(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        assertTrue(koreanIsRead());
        // The language recreates the screen: the Bible tab's restored chapter page, which KRV lacks, stays empty.
        ((BottomNavigationView) controller.get().findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        TodayHubTest.settle(5);
        assertEquals(R.id.bibleFragment, Navigation.findNavController(controller.get(), R.id.nav_host).getCurrentDestination().getId());

        // Started anew in Korean, the reader has no verse to give the book title: a tap on it opens no chooser.
        ActivityController<DradaTiaActivity> korean = Robolectric.buildActivity(DradaTiaActivity.class).setup();
        TodayHubTest.pastSplash(korean.get());
        ((BottomNavigationView) korean.get().findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        settleUntil(() -> TodayHubTest.screen(korean.get()) instanceof BibleFragment);
        reader(korean.get()).container.performClick();
        TodayHubTest.settle(2);
        assertEquals(R.id.bibleFragment, Navigation.findNavController(korean.get(), R.id.nav_host).getCurrentDestination().getId());
        // Back in English, that reader opens at the Bible's first chapter.
        AppUserPrefs.localePref.setValue(Locale.ENGLISH);
        settleUntil(() -> texts(korean.get().getWindow().getDecorView()).contains("In the beginning"));
        assertTrue(texts(korean.get().getWindow().getDecorView()).contains("Genesis 1"));
    }

    @Test
    public void theSettingsRowsOpenTheRemindersWithTheirStoredTimes() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        navController.navigate(R.id.moreSettingFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The notifications row: morning and evening notifications, at 8:00 and 21:00 unless changed.
        settingsRow(activity, 2).performClick();
        settle(activity, "9:00 PM");
        assertEquals(R.id.notificationSettingFragment, navController.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("8:00 AM"));
        // Each row reads its title first, then its description (the binding's first title and description).
        NotificationSettingsBaseBinding rows = (NotificationSettingsBaseBinding) TodayHubTest.screen(activity).getBinding();
        String morning = texts(rows.firstItem.getRoot());
        assertTrue(morning, morning.startsWith(activity.getString(2132017232) + "\n" + activity.getString(2132017233) + "\n"));

        // The alarms row: the devotion and prayer alarms, at the same default times.
        navController.popBackStack();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settingsRow(activity, 1).performClick();
        settle(activity, "9:00 PM");
        assertEquals(R.id.reminderAlarmSettingFragment, navController.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("8:00 AM"));

        // The feedback row writes a mail.
        navController.popBackStack();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((SectionItemBinding) TodayHubTest.screen(activity).getBinding()).rowTwo.getRoot().performClick();
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    /**
     * Back goes first to the screen's own step (the info's acknowledgement back to the whole info, the Bible's
     * open panel closed) and, when the screen has none, on to the previous screen.
     */
    @Test
    public void backClosesTheScreensOwnStepThenLeavesIt() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host);
        navController.navigate(R.id.moreSettingFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A row opens the page that takes its label as the title: the info, then its second row's acknowledgement.
        String infoLabel = texts(settingsRow(activity, 7)).split("\n")[0];
        settingsRow(activity, 7).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MoreInfoItemBinding info = (MoreInfoItemBinding) TodayHubTest.screen(activity).getBinding();
        assertEquals(infoLabel, info.detail.getText().toString());
        View acknowledgement = ((ViewGroup) info.icon.firstItem.getRoot().getParent()).getChildAt(1);
        String acknowledgementLabel = texts(acknowledgement).split("\n")[0];
        acknowledgement.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MoreInfoStatus.ACKNOWLEDGEMENT, info.status);
        assertEquals(acknowledgementLabel, info.detail.getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MoreInfoStatus.ALL, info.status);
        assertEquals(R.id.moreInfoFragment, navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.moreSettingFragment, navController.getCurrentDestination().getId());

        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");
        BiblePanelViewModel panel = ((BibleFragment) TodayHubTest.screen(activity)).viewModel.getValue();
        panel.setPanelVisible(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(false, FlowUtilsKt.currentValue(panel.panelVisible));
        assertEquals(R.id.bibleFragment, navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(R.id.bibleFragment, navController.getCurrentDestination().getId());
    }

    /**
     * The Bible screen's panel opens verse search: two searches (one that finds nothing), the recent searches
     * they leave, and the range sheet limiting the results to a book.
     */
    @Test
    public void theBiblePanelSearchesTheVerses() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BibleSearchFragment search = searchForLight(activity);
        SearchFragmentBinding binding = (SearchFragmentBinding) search.getBinding();
        assertEquals("light (16)", binding.title.getText().toString());
        // With a query typed, the range button shows beside it and takes taps, as the clear button does.
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "search");
        binding.searchInput.setText("unicorn");
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settleUntil(() -> binding.viewModel == SearchState.EMPTY);
        assertEquals("unicorn (0)", binding.title.getText().toString());
        assertEquals(SearchState.EMPTY, binding.viewModel);

        // Cleared, the screen lists the recent searches (the Search table); one runs again.
        binding.clearButton.performClick();
        RecyclerView recent = binding.recentList;
        settleUntil(() -> binding.viewModel == SearchState.RECENT && recent.getAdapter().getItemCount() == 4);
        assertEquals(SearchState.RECENT, binding.viewModel);
        assertEquals(4, recent.getAdapter().getItemCount());
        assertEquals("", binding.searchInput.getText().toString());
        ((BibleSearchItemModel) ((EpoxyControllerAdapter) recent.getAdapter()).getModelAtPosition(2)).onClick.onClick(recent);
        settleUntil(() -> binding.resultList.getAdapter().getItemCount() == 32);
        assertEquals("light (16)", binding.title.getText().toString());
        assertEquals("light", binding.searchInput.getText().toString());
        long divider = ((EpoxyControllerAdapter) binding.resultList.getAdapter()).getModelAtPosition(1).id();

        // The range sheet lists the books of the results, narrowed by the text typed in its field ("jo" leaves John,
        // its clear button brings all back); a book limits the results to its verses.
        binding.searchIcon.performClick();
        settle(activity, "Genesis (8)");
        ViewGroup sheet = (ViewGroup) ReadingActionsTest.viewWithText(activity.getWindow().getDecorView(), "Genesis (8)").getParent().getParent().getParent();
        EditText field = (EditText) sheet.getChildAt(1);
        field.setText("jo");
        settleUntil(() -> ReadingActionsTest.viewWithText(sheet, "Genesis (8)") == null);
        assertEquals("jo|John (8)|", texts(sheet).replace('\n', '|'));
        AppStartTest.assertTappable(sheet, "search range");
        sheet.getChildAt(2).performClick();
        settle(activity, "Genesis (8)");
        assertEquals("", field.getText().toString());
        ((View) ReadingActionsTest.viewWithText(sheet, "Genesis (8)").getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Genesis", search.getRange());
        assertEquals(8, search.getResultGroupFlow().getLatest().get().size());
        // Genesis's verses come first: the rebuilt list keeps its first divider's id.
        settleUntil(() -> binding.resultList.getAdapter().getItemCount() == 16);
        assertEquals(divider, ((EpoxyControllerAdapter) binding.resultList.getAdapter()).getModelAtPosition(1).id());
    }

    /**
     * Opens verse search from the Bible screen's panel and searches "light": sixteen verses (eight in Genesis, eight
     * in John), each row with its divider.
     */
    private static BibleSearchFragment searchForLight(DradaTiaActivity activity) throws InterruptedException {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");
        reader(activity).thumbnail.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bible_panel).getVisibility());
        activity.findViewById(R.id.bible_panel_search).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BibleSearchFragment search = (BibleSearchFragment) TodayHubTest.screen(activity);
        SearchFragmentBinding binding = (SearchFragmentBinding) search.getBinding();
        binding.searchInput.setText("light");
        // The keyboard's action key sends the field's own action, a search's.
        binding.searchInput.onEditorAction(binding.searchInput.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settleUntil(() -> binding.resultList.getAdapter().getItemCount() == 32);
        assertEquals(32, binding.resultList.getAdapter().getItemCount());
        return search;
    }

    /** A search result in another book opens the reader at its verse, which stays the reader's. */
    @Test
    public void aSearchResultOpensTheReaderAtItsVerse() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        SearchFragmentBinding binding = (SearchFragmentBinding) searchForLight(activity).getBinding();
        // The last result (each has its divider): John 3:21, far down its chapter.
        tap(binding.resultList, 30);
        settleUntil(() -> TodayHubTest.screen(activity) instanceof BibleFragment);
        settle(activity, "But he that doeth truth");
        BibleFragment bible = (BibleFragment) TodayHubTest.screen(activity);
        assertEquals("John 3", reader(activity).title.getText().toString());
        assertEquals("John 3:21", bible.getBibleViewModel().verseDraft.verse.reference());
        // Its row comes to the top of the list.
        LinearLayoutManager shown = (LinearLayoutManager) shownVerses(bible).getLayoutManager();
        assertEquals(20, shown.findFirstCompletelyVisibleItemPosition());
    }

    /**
     * The Bible screen's translation title opens the translations; the ESV's row swaps the Bible to it, whose chapter
     * (the one being read, Genesis 2) then shows the ESV's verses and ends in its licence row, which opens the ESV's
     * licence; the KJV's row swaps it back to the KJV's text.
     */
    @Test
    public void theEsvIsChosenAndItsLicenceOpens() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        settle(activity, "In the beginning");
        reader(activity).actionButton.performClick();
        settle(activity, "Genesis 2\n");
        reader(activity).icon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.apiKeyFragment, nav.getCurrentDestination().getId());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "translations");
        // The KJV's row is the checked one; the other row, the ESV's, chooses the ESV and is checked then.
        BibleTypeRowBinding rows = (BibleTypeRowBinding) TodayHubTest.screen(activity).getBinding();
        ChoiceItemBinding esv = rows.firstRow.radioButton.isChecked() ? rows.secondRow : rows.firstRow;
        // A tap on its circle.
        TodayHubTest.tapOver(esv.radioButton);
        settleUntil(() -> BibleRepository.bibleType == BibleType.ESV);
        assertEquals(BibleType.ESV, BibleRepository.bibleType);
        settleUntil(esv.radioButton::isChecked);
        assertTrue(esv.radioButton.isChecked());
        // The translation in use is reported to analytics.
        settleUntil(() -> "ESV".equals(Analytics.firebaseAnalytics.userProperties.get("bible_type")));
        assertEquals("ESV", Analytics.firebaseAnalytics.userProperties.get("bible_type"));

        // The switch's loading sheet has closed (a back press would close it first).
        settleUntil(() -> ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity, "Genesis 2\n");
        // The reader's position moves to the ESV's (once the ESV is loaded), whose book the pager and its pages compare
        // theirs with.
        settleUntil(() -> activity.getBibleViewModel().verseDraft.book == BibleRepository.findBook("Genesis"));
        assertSame(BibleRepository.findBook("Genesis"), activity.getBibleViewModel().verseDraft.book);
        settleUntil(() -> shownVerses(TodayHubTest.screen(activity)) != null);
        RecyclerView verses = shownVerses(TodayHubTest.screen(activity));
        settleUntil(() -> verses.getAdapter().getItemCount() >= 2 && ((EpoxyControllerAdapter) verses.getAdapter())
                .getModelAtPosition(verses.getAdapter().getItemCount() - 2) instanceof BibleLicenseEsvModel);
        assertEquals("Genesis 2", reader(activity).title.getText().toString());
        // Its 25 verses (their rows without the ESV's text, which does not ship) come before the licence and mark rows.
        assertEquals(25 + 2, verses.getAdapter().getItemCount());
        assertFalse(texts(verses).contains("Thus the heavens"));
        View licenceRow = ReadingActionsTest.holderAt(verses, verses.getAdapter().getItemCount() - 2);
        // The row shows, and says what it opens.
        AppStartTest.assertTappable(licenceRow, "ESV licence row");
        assertTrue(texts(licenceRow).contains("ESV"));
        ReadingActionsTest.clickable(licenceRow).performClick();
        settle(activity, "This publication contains the ESV");
        assertEquals(R.id.bibleLicenseFragment, nav.getCurrentDestination().getId());
        // Its back button shows, and goes back to the chapter.
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "licence");
        ((BibleTypeBinding) TodayHubTest.screen(activity).getBinding()).icon.performClick();
        settle(activity, "About the ESV");
        assertEquals(R.id.bibleFragment, nav.getCurrentDestination().getId());

        // The KJV chosen again, the chapter shows its text again.
        settleUntil(() -> TodayHubTest.screen(activity) instanceof BibleFragment);
        reader(activity).icon.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows = (BibleTypeRowBinding) TodayHubTest.screen(activity).getBinding();
        TodayHubTest.tapOver((rows.firstRow.radioButton.isChecked() ? rows.secondRow : rows.firstRow).radioButton);
        settleUntil(() -> BibleRepository.bibleType == BibleType.KJV);
        settleUntil(() -> ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity, "Thus the heavens");
        assertTrue(texts(shownVerses(TodayHubTest.screen(activity))).contains("Thus the heavens"));
    }

    /** The More tab's invite row shares the app's store page as text; its rate row opens that page in the store. */
    @Test
    public void theMoreTabInvitesAndRates() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(1);
        ContentMoreItemsBinding more = (ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding();
        more.radioThree.getRoot().performClick();
        Intent invite = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        more.itemEight.getRoot().performClick();
        Intent rate = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("com.android.vending", rate.getPackage());
    }

    /** In a debug build the More tab's permission rows ask through the permission screen: its third row for notifications. */
    @Test
    public void aDebugBuildsNotificationRowAsksThroughThePermissionScreen() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        BuildInfo.INSTANCE.setBuildType("debug");
        try {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.moreFragment);
            TodayHubTest.settle(1);
            ContentMoreItemsBinding more = (ContentMoreItemsBinding) TodayHubTest.screen(activity).getBinding();
            more.layoutContainer.getChildAt(2).performClick();
            Intent asked = shadowOf(activity).getNextStartedActivity();
            assertEquals(BlueprintPermissionActivity.class.getName(), asked.getComponent().getClassName());
            assertEquals(PermissionType.NOTIFICATIONS, ProxyFragmentArgs.fromBundle(asked.getExtras()).type);
        } finally {
            BuildInfo.INSTANCE.setBuildType("release");
        }
    }

    private static boolean koreanIsRead() {
        return BibleRepository.bibleType == BibleType.KRV
                && BibleRepository.getDailyVerse(1).getVerseText().equals("태초에 하나님이 천지를 창조하시니라");
    }

    /** The app's settings live in static state that outlasts a test: English and the KJV again, and the reader at the start. */
    @After
    public void englishAgain() {
        ModelBiblePrefs.bibleTypePref$delegate.setValue(BibleType.KJV);
        AppUserPrefs.localePref.setValue(Locale.ENGLISH);
        AppUserPrefs.lastVisibleBibleInfo.setValue(new BibleInfoSimple());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Runs the main looper until the screen shows the text, while Room's threads answer the screen's queries. */
    static void settle(DradaTiaActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(activity.getWindow().getDecorView()).contains(text); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
    }

    /** Runs the main looper until [done], while the screen's work on other threads goes on. */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
    }

    /**
     * The settings screen's row at a place on the screen: its first section's title (0), the reminder alarms (1),
     * notifications (2), language (3) and Bible versions (4), the second section's title (5), feedback (6), info (7).
     */
    private static View settingsRow(DradaTiaActivity activity, int place) {
        return ((SectionItemBinding) TodayHubTest.screen(activity).getBinding()).container.getChildAt(place);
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
