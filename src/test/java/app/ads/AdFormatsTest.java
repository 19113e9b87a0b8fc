package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import adbinding.AdmobNativeJournalBinding;
import adbinding.AdmobNativeJournalListBinding;
import adbinding.AdmobNativeMediumBinding;
import adbinding.AdmobNativeTodayBinding;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import app.ads.core.ActionKind;
import app.ads.core.AdCompletedEvent;
import app.ads.core.AdController;
import app.billing.PurchaseProcessor;
import app.ui.binding2.ContentMoreItemsBinding;
import base.ActionSheet;
import billing.SubscriptionStore;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import iv.dradatia.R;
import iv.dradatia.billing.model.Subs;
import iv.dradatia.ui.DradaTiaActivity;
import iv.dradatia.ui.TodayHubTest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start sets the ad formats up (DradaTiaActivity, once the ad SDK reports it initialized): a native ad request
 * then gets its unit's layout (not the "uninitialized" answer), inflated as the binding AdCallback casts it to. The
 * formats end with their activity, and the next start sets up its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {

    @Test
    public void aNativeRequestAfterTheStartGetsItsLayout() {
        ActivityController<DradaTiaActivity> controller = Robolectric.buildActivity(DradaTiaActivity.class).setup();
        DradaTiaActivity activity = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(AdController.isInitialized);

        assertEquals(AdmobNativeJournalBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_JOURNAL));
        assertEquals(AdmobNativeJournalListBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_JOURNAL_LIST));
        assertEquals(AdmobNativeMediumBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_PLAN));
        assertEquals(AdmobNativeTodayBinding.class, nativeBinding(activity, ActionKind.AN_NATIVE_VERSE_DEVOTION));

        // Left with back and opened again: the formats are the new activity's, not the ended one's, and answer it.
        controller.pause().stop().destroy();
        DradaTiaActivity again = Robolectric.buildActivity(DradaTiaActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(again, ((NativeAdController) ActionKind.AN_NATIVE_PLAN.getFormatHandler()).activity);
        assertSame(again, ((InterstitialAdController) ActionKind.AN_FULL_AMEN.getFormatHandler()).activity);
        assertEquals(AdmobNativeMediumBinding.class, nativeBinding(again, ActionKind.AN_NATIVE_PLAN));
    }

    /**
     * Premium (job 34): billing starts with the activity, unpaid; a purchase the billing client then reports (the
     * helper among the tests) makes the user premium: no ad unit may be used (AdConfigPredicate) and the More screen's
     * premium banner goes. A user's start shows none of the More screen's debug rows.
     */
    @Test
    public void aReportedPurchaseMakesTheUserPremiumAndHidesTheAds() throws Exception {
        PurchaseProcessor before = PurchaseProcessor.INSTANCE;
        // Past the splash, as a user's tap on a tab is (the splash's opening ad goes on from the splash's view).
        DradaTiaActivity activity = TodayHubTest.pastSplash(Robolectric.buildActivity(DradaTiaActivity.class).setup().get());
        for (int i = 0; i < 50 && PurchaseProcessor.INSTANCE == before; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ((BottomNavigationView) activity.findViewById(R.id.id_7f0a00ca)).setSelectedItemId(R.id.moreFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        ContentMoreItemsBinding more = (ContentMoreItemsBinding)
                ((ActionSheet) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
        assertEquals(View.GONE, more.mboundView3.getVisibility());
        assertEquals(View.VISIBLE, more.itemTen.getRoot().getVisibility());
        assertTrue(ActionKind.AN_NATIVE_PLAN.canUse());

        try {
            TestPurchases.report(PurchaseProcessor.INSTANCE.billingClient, Collections.singletonList(
                    new Purchase("{\"productId\":\"premium\",\"purchaseToken\":\"token-1\",\"purchaseTime\":1}", "")));
            for (int i = 0; i < 50 && !SubscriptionStore.subs.getValue().isSubscribed(); i++) Thread.sleep(100);
            // The banner hears the state on the main thread, after the billing thread has stored it.
            for (int i = 0; i < 50 && more.itemTen.getRoot().getVisibility() != View.GONE; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            assertTrue(SubscriptionStore.subs.getValue().isSubscribed());
            assertFalse(ActionKind.AN_NATIVE_PLAN.canUse());
            assertEquals(View.GONE, more.itemTen.getRoot().getVisibility());
        } finally {
            TestPurchases.clear();
            SubscriptionStore.subs.setValue(new Subs());
        }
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
