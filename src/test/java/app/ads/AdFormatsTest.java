package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import adbinding.AdmobNativeJournalBinding;
import adbinding.AdmobNativeJournalListBinding;
import adbinding.AdmobNativeMediumBinding;
import adbinding.AdmobNativeTodayBinding;
import androidx.databinding.DataBindingUtil;
import app.ads.core.ActionKind;
import app.ads.core.AdCompletedEvent;
import app.ads.core.AdController;
import iv.dradatia.ui.DradaTiaActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start sets the ad formats up (DradaTiaActivity, once the ad SDK reports it initialized): a native ad request
 * then gets its unit's layout (not the "uninitialized" answer), inflated as the binding AdCallback casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    @Test
    public void aNativeRequestAfterTheStartGetsItsLayout() {
        DradaTiaActivity activity = Robolectric.buildActivity(DradaTiaActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AdController.isInitialized);

        assertEquals(AdmobNativeJournalBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_JOURNAL));
        assertEquals(AdmobNativeJournalListBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_JOURNAL_LIST));
        assertEquals(AdmobNativeMediumBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_PLAN));
        assertEquals(AdmobNativeTodayBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_VERSE_DEVOTION));
    }

    private static Class<?> nativeBinding(DradaTiaActivity activity, ActionKind unit) {
        List<AdCompletedEvent> events = new ArrayList<>();
        AdController.instance.showAdWithLifecycle(activity, unit, false, loaded -> false, ready -> Unit.INSTANCE,
                () -> Unit.INSTANCE, event -> events.add((AdCompletedEvent) event), () -> Unit.INSTANCE, event -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertNotNull(unit + " got no ad view", events.get(0).nativeView);
        return DataBindingUtil.getBinding(events.get(0).nativeView).getClass();
    }
}
