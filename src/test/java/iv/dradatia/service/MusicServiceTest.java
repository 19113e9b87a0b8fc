package iv.dradatia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import androidx.core.content.IntentCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import apiserver.LoopbackApiServer;
import app.ads.core.ActionKind;
import app.network.LazyProvider;
import app.ui.binding.MusicPlayer;
import blueprint.extension.FlowUtilsKt;
import iv.dradatia.R;
import iv.dradatia.model.MusicContentStyle;
import iv.dradatia.ui.DradaTiaActivity;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import logging.AdLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import playback.PlaybackState;

/**
 * The music screen plays a style: its next button turns to the second style, and its play toggle starts the player,
 * which streams the style's file from the music host (the loopback stand-in); once the player plays,
 * MusicPlayerStateUpdate starts MusicService with the style, whose notification names it; a second tap pauses and
 * stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Test
    public void playingAStyleStartsTheMusicServiceAndPausingStopsIt() throws Exception {
        LoopbackApiServer music = LoopbackApiServer.start().pointAppAt();
        LazyProvider.musicHost = music.host();
        DradaTiaActivity activity = startPastTheSplash();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The bottom bar's Music tab opens this destination.
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.musicPlayerFragment);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());

        // The button the screen gives the play toggle (MusicClickListener mode 0).
        View play = activity.findViewById(R.id.id_7f0a0252);
        // Previous (mode 2) stands left of it and next (mode 1) right.
        assertTrue(activity.findViewById(R.id.id_7f0a0255).getX() < play.getX()
                && play.getX() < activity.findViewById(R.id.id_7f0a0254).getX());
        // Next turns from the first style to the second, which play then streams.
        activity.findViewById(R.id.id_7f0a0254).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        play.performClick();
        Intent started = waitFor(app::getNextStartedService);
        assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
        MusicContentStyle style = IntentCompat.getParcelableExtra(started, MusicService.EXTRA_STYLE, MusicContentStyle.class);
        assertNotNull(style);
        assertEquals(1, style.index);
        assertTrue(music.requests.contains("GET /music/" + style.fileName));
        music.close();

        // The service itself goes to the foreground with its notification.
        MusicService service = Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Music", shown.getChannelId());
        assertEquals(style.getName(), shown.extras.getString(Notification.EXTRA_TITLE));
        // Android refuses a foreground notification without a small icon.
        assertNotNull(shown.getSmallIcon());

        while (app.getNextStoppedService() != null) {
            // The pause before each play stops any earlier run; only the pause below counts.
        }
        play.performClick();
        Intent stopped = waitFor(app::getNextStoppedService);
        assertEquals(MusicService.class.getName(), stopped.getComponent().getClassName());
    }

    /** A style that cannot be fetched (the host does not answer) stops the player: the toggle may be tapped again. */
    @Test
    public void aStyleThatCannotBeFetchedStopsThePlayer() throws Exception {
        LoopbackApiServer gone = LoopbackApiServer.start();
        LazyProvider.musicHost = gone.host();
        gone.close();
        DradaTiaActivity activity = startPastTheSplash();
        Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.musicPlayerFragment);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        activity.findViewById(R.id.id_7f0a0252).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(PlaybackState.LOADING, FlowUtilsKt.currentValue(MusicPlayer.state));
        assertEquals(PlaybackState.STOP, waitFor(() -> FlowUtilsKt.currentValue(MusicPlayer.state) == PlaybackState.STOP
                ? PlaybackState.STOP : null));
    }

    /**
     * Back on the music screen asks first, and a second back within two seconds ends the session: the full-screen ad
     * that the screen loaded shows, then the world amen, whose button goes back to the music, where back ends a
     * session again.
     */
    @Test
    public void backTwiceEndsTheSessionOnTheWorldAmenEachTime() throws Exception {
        DradaTiaActivity activity = startPastTheSplash();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host);
        nav.navigate(R.id.musicPlayerFragment);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int session = 0; session < 2; session++) {
            // A user's pause before the next session's first back.
            if (session > 0) Thread.sleep(2100);
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(R.id.musicPlayerFragment, nav.getCurrentDestination().getId());
            activity.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(session + 1, ShadowLog.getLogsForTag(AdLog.TAG).stream()
                    .filter(log -> log.msg.equals(ActionKind.AN_FULL_MUSIC + " onAdShowedFullScreenContent")).count());
            assertEquals(R.id.dest_world_amen, nav.getCurrentDestination().getId());
            // Its page comes once the screens' window states have changed over.
            // It shows, to be tapped.
            View continueButton = waitFor(() -> {
                View shown = activity.findViewById(R.id.fragment_music_row2);
                return shown != null && shown.isShown() && shown.getHeight() > 0 ? shown : null;
            });
            continueButton.performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(R.id.musicPlayerFragment, nav.getCurrentDestination().getId());
        }
    }

    /**
     * The app's start, past the splash, as the other screens' tests start it; then frames run only as the test moves
     * the clock: the music screen's looping animations would otherwise keep the looper busy for ever. (With frames
     * paused from the start, the splash once never went on: its opening ad's callbacks, which the stand-in delivers
     * at once, kept the looper busy at one instant, so the clock and the frames stood still.)
     */
    private static DradaTiaActivity startPastTheSplash() throws InterruptedException {
        ShadowChoreographer.setPaused(false);
        DradaTiaActivity activity = iv.dradatia.ui.TodayHubTest.start();
        ShadowChoreographer.setPaused(true);
        return activity;
    }

    /** Runs the main looper (the player state is posted from a background dispatcher) until a value comes. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing came");
    }
}
