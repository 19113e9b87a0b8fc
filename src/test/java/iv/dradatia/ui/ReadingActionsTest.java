package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.bible.BibleRepository;
import app.bible.Verse;
import app.bible.models.BibleMarkModel;
import app.dao.HighlightVerse;
import app.dao.MarkAsRead;
import app.ui.VersesFragment;
import app.ui.binding2.DialogBinding;
import app.ui.binding2.DialogItemsBinding;
import app.ui.binding2.AbstractRecyclerBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.PrayerItemBinding;
import app.ui.binding2.FontSizeSettingBinding;
import app.bible.models.BibleItemModel;
import app.font.TextFont;
import app.prefs.AppUserPrefs;
import app.bible.Period;
import app.dao.HighlightVerseDao;
import android.widget.TextView;
import app.ui.binding2.ImageActionBinding;
import app.ui.binding2.PlayerControlsBinding;
import app.ui.binding2.RecyclerViewBinding;
import app.ui.binding2.WordListBinding;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.ui.dest.BibleFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.annotation.Config;
import app.dialog.SheetDialog;
import iv.dradatia.ui.dest.ShareImageFragment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * On the reading screen, a tap on the read mark marks the chapter read; a tap on a verse selects it
 * and opens its sheet, whose items copy it, highlight it, list its words and show it as an image, which is saved and
 * shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingActionsTest {

    @Test
    @SuppressWarnings("unchecked")
    @Config(qualifiers = "xhdpi")
    public void theMarkAndAVerseAnswerTaps() throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        NavigationTest.settle(activity, "In the beginning");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        BibleFragment bible = (BibleFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        VersesFragment page = (VersesFragment) bible.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ((RecyclerViewBinding) page.getBinding()).recyclerView;
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) list.getAdapter();
        int markAt = adapter.getItemCount() - 1;
        assertEquals(page.chapter().verses.size() + 1, adapter.getItemCount());
        assertEquals(false, ((BibleMarkModel) adapter.getModelAtPosition(markAt)).activated);

        clickable(holderAt(list, markAt)).performClick();
        for (int i = 0; i < 50 && !((BibleMarkModel) adapter.getModelAtPosition(markAt)).activated; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100);
        }
        BibleMarkModel mark = (BibleMarkModel) adapter.getModelAtPosition(markAt);
        assertTrue(mark.activated);
        assertEquals(1, mark.count);
        // Its row shows when the chapter was read.
        String readOn = blueprint.extension.TimeUtils.format(java.time.LocalDate.now(), "MMM dd");
        assertTrue(mark.content, mark.content.contains(readOn));
        assertTrue(NavigationTest.texts(holderAt(list, markAt)).contains(readOn));
        List<MarkAsRead> reads = new ArrayList<>();
        Thread reader = new Thread(() -> reads.addAll(BibleRepository.bibleDb.markAsReadDao().getChapterReads("Genesis", 1)));
        reader.start();
        reader.join();
        assertEquals(1, reads.size());

        Verse verse = page.chapter().verses.get(2);
        clickable(holderAt(list, 2)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(verse, bible.getBibleViewModel().currentVerse);
        // The verse's sheet: its first item copies the verse.
        DialogBinding sheet = sheet(activity.findViewById(android.R.id.content));
        sheet.primaryItem.getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(verse.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A toast says so.
        assertTrue(NavigationTest.texts(ShadowToast.getLatestToast().getView())
                .contains(activity.getString(R.string.copied_to_clip_board)));

        // Again: a colour of the list highlights the verse, and the same colour once more takes the highlight off.
        List<HighlightVerse> highlights = new ArrayList<>();
        for (int expected : new int[] {1, 0}) {
            clickable(holderAt(list, 2)).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            RecyclerView colours = sheet(activity.findViewById(android.R.id.content)).recyclerView;
            for (int i = 0; i < 50 && colours.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            clickable(holderAt(colours, 0)).performClick();
            for (int i = 0; i < 50 && (i == 0 || highlights.size() != expected); i++) {
                Thread.sleep(100);
                highlights = (List<HighlightVerse>) Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> BibleRepository.bibleDb.highlightVerseDao().loadVerseHighlights(verse.book, verse.chapter, verse, c))).get();
            }
            assertEquals(expected, highlights.size());
        }

        // Again: the sheet's header opens the word list, which lists the verse's words.
        clickable(holderAt(list, 2)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheet(activity.findViewById(android.R.id.content)).headerView.getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WordListBinding words = bindingIn(activity.findViewById(android.R.id.content), WordListBinding.class);
        assertEquals(verse.text.replace(' ', '\n') + "\n", NavigationTest.texts(words.flexLayout));
        // on the sheet's own ground, not over the chapter's verses
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) words.flexLayout.getBackground()).getAlpha());
        // Back closes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(bindingIn(activity.findViewById(android.R.id.content), WordListBinding.class));

        // Again: the sheet's second item shows the verse as an image to share.
        clickable(holderAt(list, 2)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheet(activity.findViewById(android.R.id.content)).secondaryItem.getRoot().performClick();
        NavigationTest.settle(activity, "Genesis 1:3");
        assertEquals(R.id.shareImageFragment,
                Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        assertTrue(NavigationTest.texts(activity.getWindow().getDecorView()).contains(verse.text));

        // Its save button stores the picture in the media store and says so; its share button sends the picture.
        TodayHubTest.settle(3);
        PlayerControlsBinding image = (PlayerControlsBinding) TodayHubTest.screen(activity).getBinding();
        // The image list's tiles show their schemes' pictures; the verse's text stands at the slider's text size (16sp),
        // its reference in the other text.
        assertEquals(verse.text, image.durationView.getText().toString());
        assertEquals("Genesis 1:3", image.elapsedView.getText().toString());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageActionBinding) DataBindingUtil.getBinding(holderAt(image.episodeList, i))).imageView.getDrawable());
        }
        // A tile is tapped on its touch target, which covers its picture; the tapped tile becomes the chosen one.
        ImageActionBinding tile = (ImageActionBinding) DataBindingUtil.getBinding(holderAt(image.episodeList, 1));
        assertEquals(tile.imageView.getWidth(), tile.touchTarget.getWidth());
        tile.touchTarget.performClick();
        // The list's models are rebuilt off the main thread, so the choice shows once they are.
        NavigationTest.settleUntil(() -> ((ImageActionBinding) DataBindingUtil.getBinding(holderAt(image.episodeList, 1))).active);
        assertTrue(((ImageActionBinding) DataBindingUtil.getBinding(holderAt(image.episodeList, 1))).active);
        assertFalse(((ImageActionBinding) DataBindingUtil.getBinding(holderAt(image.episodeList, 0))).active);
        assertEquals(16f * image.durationView.getResources().getDisplayMetrics().scaledDensity, image.durationView.getTextSize(), 0.5f);
        // The colour arrows step the colour bar one colour on, and back.
        int colour = image.seekBar.getProgress();
        image.shareIcon.performClick();
        assertEquals(colour + 1, image.seekBar.getProgress());
        image.thumbView.performClick();
        assertEquals(colour, image.seekBar.getProgress());
        ShadowContentResolver store = shadowOf(activity.getApplication().getContentResolver());
        image.bottomRow.performClick();
        for (int i = 0; i < 50 && (store.getInsertStatements().isEmpty() || ShadowToast.getLatestToast() == null); i++) TodayHubTest.settle(1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertNotNull(ShadowToast.getLatestToast());
        // The saving's progress sheet spans the screen, not the screen times its density (xhdpi here).
        SheetDialog progress = (SheetDialog) ((ShareImageFragment) TodayHubTest.screen(activity)).getPreviewState().getValue();
        assertEquals(1f, progress.widthFraction, 0f);
        assertEquals(1f, progress.heightFraction, 0f);
        image.topRow.performClick();
        Intent chooser = null;
        for (int i = 0; i < 50 && chooser == null; i++) {
            TodayHubTest.settle(1);
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(2, store.getInsertStatements().size());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    /**
     * The Bible screen's panel opens the highlight list: two highlighted verses (and any an earlier test
     * left), the newest row's tap deletes its highlight, the next one's menu lists its words and opens its verse in the
     * reader.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theHighlightListDeletesAndOpensHighlights() throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        NavigationTest.settle(activity, "In the beginning");
        BibleFragment bible = (BibleFragment) TodayHubTest.screen(activity);
        List<Verse> verses = BibleRepository.getChapter(1, "Genesis").verses;
        HighlightVerseDao dao = BibleRepository.bibleDb.highlightVerseDao();
        for (Verse verse : new Verse[] {verses.get(1), verses.get(3)}) {
            Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> dao.saveHighlight(verse, Period.YELLOW, c))).get();
        }
        ((HomeBinding) bible.getBinding()).thumbnail.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.bible_panel_highlights).performClick();
        NavigationTest.settle(activity, "Genesis 1:4");
        assertEquals(R.id.highlightListFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        RecyclerView list = ((AbstractRecyclerBinding) TodayHubTest.screen(activity).getBinding()).recyclerView;
        int count = list.getAdapter().getItemCount();
        assertTrue(count >= 2);
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "highlights");

        // Newest first: the row of Genesis 1:4 deletes its highlight, and the list reloads.
        clickable(holderAt(list, 0)).performClick();
        for (int i = 0; i < 50 && !(TodayHubTest.screen(activity).getBinding() instanceof AbstractRecyclerBinding
                && ((AbstractRecyclerBinding) TodayHubTest.screen(activity).getBinding()).recyclerView.getAdapter().getItemCount() == count - 1); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        list = ((AbstractRecyclerBinding) TodayHubTest.screen(activity).getBinding()).recyclerView;
        assertEquals(count - 1, list.getAdapter().getItemCount());
        assertTrue(!NavigationTest.texts(list).contains("Genesis 1:4"));
        assertEquals(count - 1, ((List<HighlightVerse>) Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAll(c))).get()).size());

        // The other's row reads its reference, its date, then its verse.
        String row = NavigationTest.texts(holderAt(list, 0));
        assertTrue(row, row.startsWith("Genesis 1:2\n") && row.endsWith("\n" + verses.get(1).text + "\n"));

        // The other's menu: its word list lists the verse's words; its reference opens Genesis 1:2 in the reader.
        ((PrayerItemBinding) DataBindingUtil.getBinding(holderAt(list, 0))).iconView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheetIn(activity.findViewById(android.R.id.content), DialogItemsBinding.class).tertiaryLabel.getRoot().performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        WordListBinding words = bindingIn(activity.findViewById(android.R.id.content), WordListBinding.class);
        assertEquals(verses.get(1).text.replace(' ', '\n') + "\n", NavigationTest.texts(words.flexLayout));
        // A tap outside it closes it, and its back handler goes with it (back leaves the reader, below).
        ((View) words.getRoot().getParent()).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(bindingIn(activity.findViewById(android.R.id.content), WordListBinding.class));
        ((PrayerItemBinding) DataBindingUtil.getBinding(holderAt(list, 0))).iconView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        sheetIn(activity.findViewById(android.R.id.content), DialogItemsBinding.class).titleItem.getRoot().performClick();
        assertSame(verses.get(1), bible.getBibleViewModel().currentVerse);
        NavigationTest.settle(activity, "In the beginning");
        assertEquals(R.id.bibleFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        // Back closes the reader's panel, still open, then leaves the reader.
        for (int i = 0; i < 2; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertNotEquals(R.id.bibleFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
    }

    /**
     * The panel's text size and font sheet: plus one size and Lato, which the open chapter shows; back closes the
     * sheet, then the panel.
     */
    @Test
    public void theTextSizeAndFontSheetChangesTheChapter() throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.bibleFragment);
        NavigationTest.settle(activity, "In the beginning");
        BibleFragment bible = (BibleFragment) TodayHubTest.screen(activity);
        ((HomeBinding) bible.getBinding()).thumbnail.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.bible_panel_font).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FontSizeSettingBinding sheet = sheetIn(activity.findViewById(android.R.id.content), FontSizeSettingBinding.class);
        int size = AppUserPrefs.textSizeIndex.getValue();
        Object font = AppUserPrefs.textFont.getValue();
        sheet.endIcon.performClick();
        sheet.endLabel.performClick();

        VersesFragment page = (VersesFragment) bible.getChildFragmentManager().getFragments().get(0);
        EpoxyControllerAdapter adapter = (EpoxyControllerAdapter) ((RecyclerViewBinding) page.getBinding()).recyclerView.getAdapter();
        for (int i = 0; i < 50 && ((BibleItemModel) adapter.getModelAtPosition(0)).textFont != TextFont.LATO; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        BibleItemModel verse = (BibleItemModel) adapter.getModelAtPosition(0);
        assertEquals(TextFont.LATO, verse.textFont);
        assertEquals(AppUserPrefs.textSizeRange.getValue()[size + 1], verse.textSizeDp, 0f);

        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bible_panel).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.bible_panel).getVisibility());
        assertEquals(R.id.bibleFragment, Navigation.findNavController(activity, R.id.nav_host).getCurrentDestination().getId());
        // The settings outlast the test (static preferences): back to what they were.
        AppUserPrefs.textSizeIndex.setValue(size);
        AppUserPrefs.textFont.setValue(font);
    }

    private static DialogBinding sheet(View view) {
        return sheetIn(view, DialogBinding.class);
    }

    /** The shown sheet's binding of the given type; what the sheet offers to tap has a size and says what it does. */
    private static <T> T sheetIn(View content, Class<T> type) {
        AppStartTest.assertTappable(content, type.getSimpleName());
        return bindingIn(content, type);
    }

    /** The binding of the given type that the view or one of its children (the last first) holds. */
    static <T> T bindingIn(View view, Class<T> type) {
        if (type.isInstance(DataBindingUtil.getBinding(view))) return type.cast(DataBindingUtil.getBinding(view));
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = bindingIn(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View viewWithText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
