package iv.dradatia.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import apiserver.LoopbackApiServer;
import app.bible.BibleRepository;
import app.network.LazyProvider;
import app.prefs.DataStore;
import app.ui.binding2.ItemInfoBinding;
import app.ui.binding2.NightPrayerFragment3;
import base.ActionSheet;
import content.ContentCategory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import iv.dradatia.R;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.ShareTicketBinding;
import iv.dradatia.db.DailyDevotionAmen;
import iv.dradatia.ui.dest.ShareVerseTicketFragment;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The verse ticket: with today's devotion said and the remote config's share-verse-ticket flag on, the Today hub's
 * action button opens the ticket screen, which lists the phone's contacts (READ_CONTACTS granted); choosing one
 * sends the verse to it (marked as sent); the screen's back button then goes home. Without the permission, the grant
 * button asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareVerseTicketTest {

    /** The phone's contacts: one person with one number, stored twice in two forms. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"contact_id", "display_name", "data1"});
            cursor.addRow(new Object[] {7, "Ruth Moabite", "555-0100"});
            cursor.addRow(new Object[] {7, "Ruth Moabite", "555 0100"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theHubsActionButtonOpensTheTicketAndAContactIsSentTheVerse() throws Exception {
        // The send step posts to the app's API: the app.api.host setting points it at the loopback stand-in.
        LoopbackApiServer api = LoopbackApiServer.shared();
        LazyProvider.apiHost = api.host();
        LazyProvider.apiScheme = "http";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        DradaTiaActivity activity = TodayHubTest.start();
        NavController nav = openTicket(activity);
        String shown = NavigationTest.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Ruth Moabite"));
        assertTrue(shown, shown.contains("555-0100"));
        // Listed once: a second entry of the same name and number is dropped.
        assertEquals(shown, shown.indexOf("Ruth Moabite"), shown.lastIndexOf("Ruth Moabite"));
        assertTrue(shown, shown.contains("Genesis 1:"));

        AppStartTest.assertTappable(activity.getWindow().getDecorView(), "verse ticket");
        ShareVerseTicketFragment ticket = (ShareVerseTicketFragment) TodayHubTest.screen(activity);
        // A name typed in the contact search shows its clear button, which empties the search.
        SearchBarBinding search = ((ShareTicketBinding) ticket.getBinding()).leftAction;
        search.inputField.setText("Ruth");
        TodayHubTest.settle(1);
        AppStartTest.assertTappable(search.getRoot(), "contact search");
        assertTrue(search.clearIcon.isShown());
        search.clearIcon.performClick();
        TodayHubTest.settle(1);
        assertEquals("", search.inputField.getText().toString());
        View contact = find(activity.getWindow().getDecorView(), "Ruth Moabite");
        assertNotNull(shown, contact);
        while (!contact.hasOnClickListeners()) contact = (View) contact.getParent();
        contact.performClick();
        TodayHubTest.settle(3);
        assertTrue(ticket.sentContactIds.contains(7));
        // The send is posted without waiting for the reply: wait for the stand-in to receive it.
        for (int i = 0; i < 30 && api.tickets.isEmpty(); i++) TodayHubTest.settle(1);
        assertEquals(1, api.tickets.size());
        assertTrue(api.tickets.get(0), api.tickets.get(0).contains("555-0100") && api.tickets.get(0).contains("Genesis 1:"));

        // The screen's back button leaves the ticket for home.
        ((ShareTicketBinding) ticket.getBinding()).iconView.performClick();
        TodayHubTest.settle(3);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
    }

    /** Without the contacts permission, the ticket's grant button asks for it: refused, the app's settings open; granted there, the contacts show. */
    @Test
    public void theGrantButtonAsksForTheContactsAndGrantingShowsThem() throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        openTicket(activity);
        assertFalse(NavigationTest.texts(activity.getWindow().getDecorView()).contains("Ruth Moabite"));
        ShareVerseTicketFragment ticket = (ShareVerseTicketFragment) TodayHubTest.screen(activity);
        View grant = ((ShareTicketBinding) ticket.getBinding()).rightAction.ctaBinding.getRoot();
        grant.performClick();
        TodayHubTest.settle(1);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.READ_CONTACTS"}, asked.requestedPermissions);
        // Refused, it opens the app's settings; granted there, the button shows the contacts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        TodayHubTest.settle(1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        grant.performClick();
        TodayHubTest.settle(3);
        assertTrue(NavigationTest.texts(activity.getWindow().getDecorView()).contains("Ruth Moabite"));
    }

    /** A new devotion amen's ticket (not the first amen): leaving it ends the amen as without one, with the rating prompt. */
    @Test
    public void leavingANewAmensTicketAsksForARating() throws Exception {
        DradaTiaActivity activity = TodayHubTest.start();
        FirebaseRemoteConfig.getInstance().defaults.put("an_app_share_verse_ticket", "true");
        DataStore.ratingFlag.setBoolean(true);
        TodayHubTest.pastAmens(1);
        TodayHubTest.amenTheDevotion(activity, "Second", false);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        assertEquals(R.id.shareVerseTicketFragment, nav.getCurrentDestination().getId());
        ShareVerseTicketFragment ticket = (ShareVerseTicketFragment) TodayHubTest.screen(activity);
        ((ShareTicketBinding) ticket.getBinding()).iconView.performClick();
        TodayHubTest.settle(3);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertNotNull(ReadingActionsTest.bindingIn(activity.getWindow().getDecorView(), ItemInfoBinding.class));
    }

    /** From the start, with today's devotion said and the share-verse-ticket flag on: the hub's action button opens the ticket. */
    private static NavController openTicket(DradaTiaActivity activity) throws Exception {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        // The remote config's share-verse-ticket flag on (the app sets its defaults at start, then this).
        FirebaseRemoteConfig.getInstance().defaults.put("an_app_share_verse_ticket", "true");
        OffsetDateTime now = OffsetDateTime.now();
        DailyDevotionAmen amen = new DailyDevotionAmen(0, LocalDate.now().getDayOfYear(), "Genesis", 1,
                Collections.singletonList(1), Collections.emptyList(), "", BibleRepository.bibleType, now, now);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> BibleRepository.bibleDb.dailyDevotionAmenDao().insert(new DailyDevotionAmen[] {amen}, cont));
        BottomNavigationView bar = activity.findViewById(R.id.id_7f0a00ca);
        bar.setSelectedItemId(R.id.moreFragment);
        TodayHubTest.settle(2);
        bar.setSelectedItemId(R.id.homeFragment);
        TodayHubTest.settle(10);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        // The hub opens on the last category shown; its pager goes to the devotion's page.
        NightPrayerFragment3 hub = (NightPrayerFragment3) TodayHubTest.screen(activity).getBinding();
        hub.viewPager.setCurrentItem(ContentCategory.DEVOTION.ordinal(), false);
        TodayHubTest.settle(2);
        assertEquals(ContentCategory.DEVOTION, hub.category);
        hub.actionButton.performClick();
        TodayHubTest.settle(10);
        assertEquals(R.id.shareVerseTicketFragment, nav.getCurrentDestination().getId());
        return nav;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
