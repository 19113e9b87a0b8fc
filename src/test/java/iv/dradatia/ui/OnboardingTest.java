package iv.dradatia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.bible.BibleRepository;
import app.prefs.AppUserPrefs;
import app.prefs.DataStore;
import app.prefs.ModelBiblePrefs;
import app.ui.binding2.BibleSelectorBinding;
import app.ui.binding2.OnboardingBaseBinding;
import base.ActionSheet;
import iv.dradatia.R;
import iv.dradatia.helper.BibleType;
import iv.dradatia.ui.dest.OnboardingFragment;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A first start: the splash opens the onboarding, whose next button turns its pages; on the last the user chooses
 * the ESV, and the next button goes home with the choice stored and the onboarding flag (which the splash reads to
 * open the onboarding) cleared.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTest {

    @Test
    public void theOnboardingStoresTheChosenTranslationAndGoesHome() throws InterruptedException {
        DradaTiaActivity activity = TodayHubTest.start();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(R.id.onboardingFragment, nav.getCurrentDestination().getId());

        OnboardingFragment onboarding = (OnboardingFragment) TodayHubTest.screen(activity);
        OnboardingBaseBinding pages = (OnboardingBaseBinding) onboarding.getBinding();
        // The next button shows its word, under the page indicator's three dots (issue 25).
        assertTrue(pages.backButton.getRoot().isShown());
        assertEquals("Next", pages.backButton.titleView.getText().toString());
        assertEquals(3, pages.indicator.getCount());
        for (int page = 0; page < 2; page++) {
            pages.backButton.getRoot().performClick();
            TodayHubTest.settle(1);
        }
        assertEquals(2, pages.pager.getCurrentItem());
        BibleSelectorBinding choice = null;
        for (Fragment step : onboarding.getChildFragmentManager().getFragments()) {
            if (step instanceof OnboardingFragment.OnboardingStepOneFragment) {
                choice = (BibleSelectorBinding) ((ActionSheet) step).getBinding();
            }
        }
        assertNotNull("the translation page's picture", choice.icon.getDrawable());
        Object kjv = BibleRepository.cache;
        // The selector's first radio is the one it checks for the ESV.
        choice.firstRadio.getRoot().performClick();
        TodayHubTest.settle(1);
        assertEquals(BibleType.ESV, ModelBiblePrefs.bibleTypePref$delegate.getValue());
        assertEquals(BibleType.ESV, choice.bible);

        pages.backButton.getRoot().performClick();
        TodayHubTest.settle(5);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // The onboarding hid the navigation bar while it showed; home shows it again.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        assertEquals(BibleType.ESV, ModelBiblePrefs.bibleTypePref$delegate.getValue());
        assertFalse(DataStore.bibleOnboardingFlag.getValue());
        // The Bible was reloaded from the ESV's assets.
        assertNotSame(kjv, BibleRepository.cache);
    }

    /** The app's settings live in static state that outlasts a test: the next test starts as a first start. */
    @After
    public void firstStartAgain() {
        ModelBiblePrefs.bibleTypePref$delegate.setValue(BibleType.KJV);
        DataStore.bibleOnboardingFlag.setBoolean(true);
        AppUserPrefs.firstOpen.setBoolean(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
