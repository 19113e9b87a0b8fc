/*
 * Checks screen layouts inflated under the app theme. The first test walks a map from layout name
 * to a layout id and a binding constructor. For each entry it inflates the layout, checks the
 * root's tag, wraps the root in its binding and runs the pending bindings. The second test
 * inflates the devotion and night prayer screens, applies a bottom system-bar inset, and lays each
 * out at 1080 by 1920. It then checks where three controls end on each screen.
 */
package app.ui.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ContextThemeWrapper;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import iv.dradatia.R;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import org.junit.Test;
import theme.ThemeManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each screen layout whose binding class builds inflates through that class, as the data-binding mapper
 * (iv/dradatia/DataBinderMapperImpl.java) pairs them, under the app's theme: the binding finds every view it
 * maps and binds. Screens with included layouts join once the data-binding mapper builds (it binds the includes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLayoutsInflateTest {

    @Test
    public void everyBuiltScreenBindingInflatesItsLayout() {
        // LinkedHashMap keeps insertion order, so screens are checked in the listed order, and
        // each key doubles as the assertion message.
        Map<String, Object[]> screens = new LinkedHashMap<>();
        // Each value pairs a layout id with a constructor that takes the inflated root; the loop
        // casts both back.
        screens.put("fragment_check_in", new Object[] {R.layout.fragment_check_in, (Function<View, ViewDataBinding>) AmenEmotionBinding::new});
        screens.put("fragment_night_prayer", new Object[] {R.layout.fragment_night_prayer, (Function<View, ViewDataBinding>) OnboardingBinding2::new});
        screens.put("fragment_reading_plan_info", new Object[] {R.layout.fragment_reading_plan_info, (Function<View, ViewDataBinding>) ReadingPlanItemBinding2::new});
        screens.put("fragment_check_in_emotion", new Object[] {R.layout.fragment_check_in_emotion, (Function<View, ViewDataBinding>) FragmentCheckInEmotionBinding::new});
        screens.put("fragment_onboarding_item", new Object[] {R.layout.fragment_onboarding_item, (Function<View, ViewDataBinding>) ScrollableDetailBinding::new});
        screens.put("fragment_reading_plan_read_mark_as_read", new Object[] {R.layout.fragment_reading_plan_read_mark_as_read, (Function<View, ViewDataBinding>) FragmentReadingPlanReadMarkAsReadBinding::new});
        screens.put("fragment_splash", new Object[] {R.layout.fragment_splash, (Function<View, ViewDataBinding>) LottieLoadingBinding::new});
        screens.put("fragment_today", new Object[] {R.layout.fragment_today, (Function<View, ViewDataBinding>) OnboardingBinding::new});
        screens.put("fragment_today_devotion", new Object[] {R.layout.fragment_today_devotion, (Function<View, ViewDataBinding>) PagerControlsBinding::new});

        // The app's theme, as DradaTiaAppWrapper sets it (ThemeManager).
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                ThemeManager.INSTANCE.nightModeAndTheme().getSecond()));
        for (Map.Entry<String, Object[]> screen : screens.entrySet()) {
            View root = inflater.inflate((Integer) screen.getValue()[0], null);
            // A binding layout's root carries the tag "layout/<name>_0"; for example,
            // fragment_today must carry "layout/fragment_today_0".
            assertEquals(screen.getKey(), "layout/" + screen.getKey() + "_0", root.getTag());
            @SuppressWarnings("unchecked")
            ViewDataBinding binding = ((Function<View, ViewDataBinding>) screen.getValue()[1]).apply(root);
            // The binding must wrap the very root it was given, not another view.
            assertSame(screen.getKey(), root, binding.getRoot());
            binding.executePendingBindings();
            // After execution no binding may stay dirty, so every bound expression was applied
            // without needing another pass.
            assertFalse(screen.getKey(), binding.hasPendingBindings());
        }
    }

    /**
     * The devotion's and the night prayer's screens are laid out under the navigation bar (SystemBarsController):
     * their arrows and call to action stay above it, in the controls that their bindings pad by its height.
     */
    @Test
    public void thePagedScreensControlsStayAboveTheNavigationBar() {
        // The second value of the theme pair is the theme the wrapper applies, as in the first
        // test.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                ThemeManager.INSTANCE.nightModeAndTheme().getSecond()));
        View devotion = inflater.inflate(R.layout.fragment_today_devotion, null);
        // The declared type is a supertype of PagerControlsBinding that holds the prevButton,
        // counter and nextButton fields used below.
        PlayerControlsBinding3 devotionControls = new PagerControlsBinding(devotion);
        View prayer = inflater.inflate(R.layout.fragment_night_prayer, null);
        OnboardingBindingBase prayerControls = new OnboardingBinding2(prayer);
        // Each row starts with the binding; the inner loop starts at index 1, so only the controls
        // after it are checked.
        Object[][] screens = {
            {devotionControls, devotionControls.prevButton, devotionControls.counter, devotionControls.nextButton},
            {prayerControls, prayerControls.backIcon, prayerControls.titleText, prayerControls.nextIcon},
        };
        // The inset covers system bars with 126 px at the bottom and nothing on the other sides.
        WindowInsetsCompat navigationBar = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, 126)).build();
        for (Object[] screen : screens) {
            ViewDataBinding binding = (ViewDataBinding) screen[0];
            // Bound state is applied before the insets and layout, so the measured views reflect
            // it.
            binding.executePendingBindings();
            ViewGroup root = (ViewGroup) binding.getRoot();
            // The insets are dispatched before measuring, so any padding the views take from them
            // is in place when sizes are computed.
            ViewCompat.dispatchApplyWindowInsets(root, navigationBar);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            for (int i = 1; i < screen.length; i++) {
                View control = (View) screen[i];
                // The rect starts as the control's own size in its own coordinates, and is then
                // shifted into the root's coordinates. This makes bounds.bottom the control's
                // bottom measured from the root's top.
                Rect bounds = new Rect(0, 0, control.getWidth(), control.getHeight());
                root.offsetDescendantRectToMyCoords(control, bounds);
                // The limit is 1920 - 126 = 1794; a control ending at 1800 fails, and the message
                // names the control and where it ends.
                assertTrue(control + " ends at " + bounds.bottom, bounds.bottom <= 1920 - 126);
            }
        }
    }
}
