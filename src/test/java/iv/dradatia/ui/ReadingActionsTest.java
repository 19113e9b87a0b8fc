package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.ui.binding2.PlayerControlsBinding;
import app.ui.binding2.RecyclerViewBinding;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * On the reading screen, a tap on the read mark marks the chapter read; a tap on a verse selects it
 * and opens its sheet, whose items copy it, highlight it and show it as an image, which is saved and shared.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingActionsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theMarkAndAVerseAnswerTaps() throws Exception {
        DradaTiaActivity activity = Robolectric.buildActivity(DradaTiaActivity.class).setup().get();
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

        // Again: a colour of the list highlights the verse.
        clickable(holderAt(list, 2)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView colours = sheet(activity.findViewById(android.R.id.content)).recyclerView;
        for (int i = 0; i < 50 && colours.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        clickable(holderAt(colours, 0)).performClick();
        List<HighlightVerse> highlights = new ArrayList<>();
        for (int i = 0; i < 50 && highlights.isEmpty(); i++) {
            Thread.sleep(100);
            highlights.addAll((List<HighlightVerse>) Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> BibleRepository.bibleDb.highlightVerseDao().loadVerseHighlights(verse.book, verse.chapter, verse, c))).get());
        }
        assertEquals(1, highlights.size());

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
        ShadowContentResolver store = shadowOf(activity.getApplication().getContentResolver());
        image.bottomRow.performClick();
        for (int i = 0; i < 50 && (store.getInsertStatements().isEmpty() || ShadowToast.getLatestToast() == null); i++) TodayHubTest.settle(1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertNotNull(ShadowToast.getLatestToast());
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

    private static DialogBinding sheet(View view) {
        if (DataBindingUtil.getBinding(view) instanceof DialogBinding) return DataBindingUtil.getBinding(view);
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                DialogBinding found = sheet(((ViewGroup) view).getChildAt(i));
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
