package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.bible.BibleRepository;
import app.bible.CheckInState;
import app.ui.CheckInSummaryFragment;
import app.ui.DevotionFragment;
import app.ui.HabitListFragment;
import app.ui.binding2.AmenEmotionBinding;
import app.ui.binding2.LoadingBinding;
import app.ui.binding2.NestedScrollBinding;
import iv.dradatia.R;
import iv.dradatia.db.DailyCheckInAmen;
import iv.dradatia.ui.dest.CheckInFragment;
import iv.dradatia.helper.BibleType;
import java.time.OffsetDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The daily check-in (job 17), which no recovered line opens: opened with a day's amen, it keeps its view model in
 * the back stack entry of its graph (app/ui/ArgumentsProvider2), where its choice page finds it too, so the page
 * marks the amen's feeling as the chosen row; its verse page heads the words with the verse's reference; its previous
 * button goes a page back; its sound pauses while the app is away, its write page's field takes the keyboard, its
 * label follows the text, and its Amen keeps the text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckInTest {

    @Test
    public void theChoicePageMarksTheAmensFeeling() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        TodayHubTest.settle(3);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        OffsetDateTime now = OffsetDateTime.now();
        Bundle args = new Bundle();
        args.putParcelable("dailyCheckInAmen", new DailyCheckInAmen(0, CheckInState.GOOD, 1, "Genesis 1:1", "", BibleType.KJV, now, now));
        nav.navigate(R.id.dest_to_global, args);
        TodayHubTest.settle(4);
        assertEquals(R.id.checkInFragment, nav.getCurrentDestination().getId());
        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "check-in");

        HabitListFragment choices = TodayHubTest.page(activity, HabitListFragment.class);
        assertEquals(false, choices.bindings.isEmpty());
        for (Object row : choices.bindings.values()) {
            assertEquals(((LoadingBinding) row).viewModel == CheckInState.GOOD, ((LoadingBinding) row).container.isActivated());
        }

        // Its sound plays while the app is in view.
        MediaPlayer sound = ((CheckInFragment) TodayHubTest.screen(activity)).getViewModel().mediaPlayer;
        TodayHubTest.awayAndBack(sound);
        assertTrue(sound.isPlaying());

        AmenEmotionBinding checkIn = (AmenEmotionBinding) TodayHubTest.screen(activity).getBinding();
        checkIn.pager.setCurrentItem(1, false);
        TodayHubTest.settle(1);
        // The verse page heads the verse's words with its reference.
        String verse = NavigationTest.texts(TodayHubTest.page(activity, CheckInSummaryFragment.class).requireView());
        assertTrue(verse, verse.startsWith("Genesis 1:1\n"));
        checkIn.arrowView.performClick();
        TodayHubTest.settle(2);
        assertEquals(0, checkIn.pager.getCurrentItem());

        // The write page's label turns once something is written, as the devotion's and the night prayer's do.
        checkIn.pager.setCurrentItem(2, false);
        TodayHubTest.settle(1);
        String label = checkIn.titleView.getText().toString();
        // Its text field takes the keyboard as the page comes to the front.
        NestedScrollBinding write = (NestedScrollBinding) TodayHubTest.page(activity, DevotionFragment.class).getBinding();
        assertTrue(write.inputField.hasFocus());
        write.inputField.setText("Thankful");
        for (int i = 0; i < 10 && label.equals(checkIn.titleView.getText().toString()); i++) TodayHubTest.settle(1);
        assertNotEquals(label, checkIn.titleView.getText().toString());
        // On its Amen page, the Amen keeps what is written.
        checkIn.titleView.performClick();
        TodayHubTest.settle(3);
        assertEquals(3, checkIn.pager.getCurrentItem());
        checkIn.titleView.performClick();
        TodayHubTest.settle(4);
        try (Cursor saved = BibleRepository.bibleDb.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM DailyCheckInAmen WHERE write = ?", new Object[] {"Thankful"})) {
            assertTrue(saved.moveToFirst() && saved.getInt(0) == 1);
        }

        // Opened again the same day with the stored amen: another feeling and note replace the first answer.
        DailyCheckInAmen first;
        try (Cursor saved = BibleRepository.bibleDb.getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM DailyCheckInAmen WHERE write = ?", new Object[] {"Thankful"})) {
            saved.moveToFirst();
            first = new DailyCheckInAmen(saved.getLong(0), CheckInState.GOOD, 1, "Genesis 1:1", "Thankful", BibleType.KJV, now, now);
        }
        args.putParcelable("dailyCheckInAmen", first);
        nav.navigate(R.id.dest_to_global, args);
        TodayHubTest.settle(4);
        for (Object row : TodayHubTest.page(activity, HabitListFragment.class).bindings.values()) {
            if (((LoadingBinding) row).viewModel == CheckInState.BAD) ReadingActionsTest.clickable(((LoadingBinding) row).getRoot()).performClick();
        }
        checkIn = (AmenEmotionBinding) TodayHubTest.screen(activity).getBinding();
        checkIn.pager.setCurrentItem(2, false);
        TodayHubTest.settle(1);
        ((NestedScrollBinding) TodayHubTest.page(activity, DevotionFragment.class).getBinding()).inputField.setText("Hopeful");
        TodayHubTest.settle(1);
        checkIn.titleView.performClick();
        TodayHubTest.settle(3);
        checkIn.titleView.performClick();
        TodayHubTest.settle(4);
        try (Cursor saved = BibleRepository.bibleDb.getOpenHelper().getReadableDatabase()
                .query("SELECT emotion, write FROM DailyCheckInAmen WHERE id = ?", new Object[] {first.id})) {
            assertTrue(saved.moveToFirst());
            assertEquals(CheckInState.BAD.ordinal(), saved.getInt(0));
            assertEquals("Hopeful", saved.getString(1));
            assertEquals(1, saved.getCount());
        }
    }
}
