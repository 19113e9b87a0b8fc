/*
 * Streams a chosen music style as a single media source and keeps the playback state in one
 * process-wide flow. play warns about the network, moves the state through PAUSING to LOADING,
 * then replaces the lazily created player's playlist with one item built from the style's file
 * name and prepares it. setPlayerState posts each new state and then stops or resumes the player
 * according to the state's ordinal. setStyle and isPlaying read the same flow, so changing style
 * restarts playback only while the state is LOADING or PLAYING.
 */
package app.ui.binding;

import kotlin.time.DurationUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import messaging.MessageSender;
import messaging.SenderMessage;

import player.ClippingConfig;
import player.ConcatTimeline;
import player.FocusController;
import player.MediaItemEntry;
import player.MediaPlayer2;
import player.MediaSourceConfig;
import player.MessageHub;
import player.PendingSource;
import player.PlayerCore;
import player.PlayerSnapshot;
import player.PlaylistUpdate;
import player.PositionHolder;
import player.TimeConversions;
import player.TrackDefaults;
import player.UriSource;

import common.FlagsProvider;
import common.TimeUtil;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import app.network.LazyProvider;

import app.coroutine.AppModule;
import app.dradatia.tasks.ComponentFactory;
import app.network.NetworkMonitor;
import app.util.AndroidUtils;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;

import com.google.android.exoplayer2.IllegalSeekPositionException;

import iv.dradatia.R;
import iv.dradatia.model.MusicContentStyle;
import iv.dradatia.service.MusicService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import source.MediaRequest;
import source.PlayOrder;
import source.PlayerFactory;
import source.SourceBase;
import source.SourceTimeline;

import playback.PlaybackState;

import time.Durations;

import ui.toast.SnackbarBuilder;

import kotlin.LazyKt;

public abstract class MusicPlayer {
    /**
     * Starts at STOP; every read and write of the playback state in this class goes through this
     * flow.
     */
    public static final LocaleHolder playerStateFlow = new LocaleHolder(PlaybackState.STOP, FlowUtilsKt.createSupervisorScope(), AppModule.instance);
    public static final Lazy exoPlayerLazy;
    public static final Lazy playerControlLazy;
    public static long lastPlayedTime;
    /**
     * Stays null until setStyle or play sets it; play compares against it to skip repeat requests.
     */
    public static MusicContentStyle currentStyle;
    /**
     * Starts true and is cleared the first time the mobile-data snackbar appears, so that warning
     * shows at most once per process.
     */
    public static boolean wasNetworkWarned = true;
    /**
     * One minute, converted to milliseconds by Durations.getMillis in the static initializer.
     */
    public static final long retryTimeout;
    /** The player's state, under the name the music player screen reads it by. */
    public static final LocaleHolder state = playerStateFlow;
    /** When the music player screen was first opened in this process (0 until then). */
    public static long startTime;
    /** Whether the music player screen has been opened in this process. */
    public static boolean opened;

    /** The player, as the music service's callers (MusicPlayerStateUpdate) reach it. */
    public static final MusicPlayer PLAYER = new MusicPlayer() {
    };

    /** Fills in the music service's start intent: the style being played, under MusicService.EXTRA_STYLE. */
    public void configure(Intent intent) {
        // currentStyle may still be null here if no style has been chosen yet.
        intent.putExtra(MusicService.EXTRA_STYLE, currentStyle);
    }

    /** Whether a music session has started (the music player screen has been opened). */
    public static boolean isStarted() {
        return startTime != 0L;
    }

    /**
     * Chooses contentStyle as the current style: while the player plays, it switches to it;
     * otherwise the style is kept for the next play.
     */
    public static void setStyle(MusicContentStyle contentStyle) {
        if (isPlaying()) {
            play(contentStyle);
        } else {
            currentStyle = contentStyle;
        }
    }

    /**
     * Returns early when contentStyle equals the current style and the state is LOADING or
     * PLAYING, so re-selecting the playing style changes nothing.
     */
    public static void play(MusicContentStyle contentStyle) {
        Intrinsics.checkNotNullParameter(contentStyle, "contentStyle");

        if (contentStyle.equals(currentStyle) && isPlaying()) return;

        // Warn when offline, and once when streaming over mobile data
        NetworkMonitor.INSTANCE.getClass();
        boolean hasConnection;
        // Wi-Fi counts as connected, and so does an active network with a cellular transport; any
        // other transport, or null capabilities (as when no network is active), counts as offline.
        if (!NetworkMonitor.isWifiConnected()) {
            ConnectivityManager manager = (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "connectivity");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            Boolean cellular;
            if (networkCapabilities != null) {
                cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            } else {
                cellular = null;
            }
            hasConnection = cellular != null && cellular;
        } else {
            hasConnection = true;
        }
        // Being offline only shows a snackbar; the state changes and playlist setup below still
        // run.
        if (!hasConnection) {
            SnackbarBuilder snackbar = new SnackbarBuilder();
            snackbar.actionVisible = false;
            snackbar.iconRes = 2131231038;
            snackbar.setMessage(R.string.go_online);
            snackbar.show();
        } else if (!NetworkMonitor.isWifiConnected()) {
            ConnectivityManager manager = (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "connectivity");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            Boolean cellular;
            if (networkCapabilities != null) {
                cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            } else {
                cellular = null;
            }
            // The warning needs both a cellular transport and the flag still set; clearing the
            // flag first means later calls skip it.
            if ((cellular != null && cellular) && wasNetworkWarned) {
                wasNetworkWarned = false;

                SnackbarBuilder snackbar = new SnackbarBuilder();
                snackbar.actionVisible = false;
                snackbar.iconRes = 2131231050;
                snackbar.setMessage(R.string.wifi_enabled);
                snackbar.show();
            }
        }

        // Both state changes go through setPlayerState, which does nothing when the state already
        // matches and otherwise posts the state and acts on the player.
        setPlayerState(PlaybackState.PAUSING);

        // The style is recorded between the two state changes, so later play and setStyle calls
        // compare against the new style.
        currentStyle = contentStyle;

        setPlayerState(PlaybackState.LOADING);

        // Both lazies build their objects here on first use.
        MediaPlayer2 exoPlayer = (MediaPlayer2) exoPlayerLazy.getValue();

        PlayerFactory exoPlayerControl = (PlayerFactory) playerControlLazy.getValue();

        // The music host is a setting beside the API's (app.music.host).
        Uri uri = Uri.parse("http://" + LazyProvider.musicHost + "/music/" + contentStyle.fileName);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");

        exoPlayerControl.getClass();
        List emptyList = Collections.EMPTY_LIST;
        Map emptyMap = Collections.EMPTY_MAP;

        // The one item has an empty id, a Long.MIN_VALUE position holder, clipping times of
        // Long.MIN_VALUE + 1 and floats of -Float.MAX_VALUE.
        MediaSourceConfig mediaItem = new MediaSourceConfig("", new PositionHolder(Long.MIN_VALUE),
                new UriSource(uri, null, null),
                new ClippingConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F),
                TrackDefaults.defaultValue);
        exoPlayerControl.context.getClass();
        // The loop below casts each request to SourceBase, so MediaRequest has to be one.
        MediaRequest request = new MediaRequest(mediaItem, exoPlayerControl.loader, exoPlayerControl.adCallback,
                FlagsProvider.instance, exoPlayerControl.rawEvent, exoPlayerControl.flags);

        // Replace the playlist with the new source
        exoPlayer.verifyThread();
        List requests = Collections.singletonList(request);
        exoPlayer.verifyThread();
        PlayerCore core = exoPlayer.core;
        core.verifyThread();
        ArrayList entries = core.entries;
        MessageHub hub = core.hub;
        core.currentIndex();
        // Counts this playlist change; the count is raised again if a prepare message is sent
        // further down.
        core.pendingOperations++;
        // All existing entries are removed first, so the playlist ends up holding exactly the new
        // request.
        if (!entries.isEmpty()) {
            core.removeEntries(entries.size());
        }
        ArrayList holders = new ArrayList<>();
        // Each request gets a PendingSource and an entry at its own index, which is index 0 for
        // the single request here.
        for (int i = 0; i < requests.size(); i++) {
            SourceBase mediaSource = (SourceBase) requests.get(i);
            PendingSource holder = new PendingSource(mediaSource, core.lazyPreparation);
            holders.add(holder);
            SourceTimeline sourceTimeline = holder.source.timeline;
            entries.add(i, new MediaItemEntry(holder.uid, sourceTimeline));
        }
        // The play order grows by the number of new holders (one) and is stored back on core
        // before the timeline is built from it.
        PlayOrder playOrder = core.playOrder = core.playOrder.insert(holders.size());
        ConcatTimeline timeline = new ConcatTimeline(entries, playOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        // A result of -1 is treated below as having no start window.
        int startIndex = timeline.firstIndex(false);
        // The snapshot is masked to the new timeline at the start window, with a position of
        // Long.MIN_VALUE + 1.
        PlayerSnapshot masked = core.maskTimeline(core.snapshot, timeline, core.resolvePosition(timeline, startIndex, -9223372036854775807L));
        int state = masked.state;
        int bufferingState = 2;
        // With a start window and a state other than 1, the state becomes 2 if that window lies
        // inside a non-empty timeline and 4 otherwise; for example, startIndex 0 with windowCount
        // 1 gives 2.
        if (startIndex != -1 && state != 1) {
            if (!timeline.isEmpty() && startIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        PlayerSnapshot updated = masked.withState(state);
        long startPosition = TimeConversions.toMicros(-9223372036854775807L);
        PlayOrder currentOrder = core.playOrder;
        // Message 17 hands the holders, play order, start index and start position to the hub's
        // sender.
        hub.sender.obtain(17, new PlaylistUpdate(holders, currentOrder, startIndex, startPosition)).send();
        // The boolean argument is true only when the period uid changes and the previous timeline
        // was not empty.
        core.updateSnapshot(updated, 0, 1, !core.snapshot.periodId.uid.equals(updated.periodId.uid) && !core.snapshot.timeline.isEmpty(), 4, core.positionOf(updated));

        // Prepare playback
        exoPlayer.verifyThread();
        // Focus is requested with the current play-when-ready flag. The second argument is 2 only
        // when the flag is true and the command is not 1; for example, flag true with command 1
        // gives 1.
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int command = exoPlayer.focusController.request(2, playWhenReady);
        exoPlayer.updatePlayWhenReady(command, playWhenReady && command != 1 ? 2 : 1, playWhenReady);
        PlayerSnapshot snapshot = core.snapshot;
        // Preparation runs only from state 1: the error is cleared, the state becomes 4 for an
        // empty timeline or 2 otherwise, and message 0 goes to the hub's handler.
        if (snapshot.state == 1) {
            PlayerSnapshot cleared = snapshot.withError(null);
            PlayerSnapshot preparing = cleared.withState(cleared.timeline.isEmpty() ? 4 : bufferingState);
            core.pendingOperations++;
            MessageSender sender = hub.sender;
            sender.getClass();
            SenderMessage message = MessageSender.newMessage();
            message.message = sender.handler.obtainMessage(0);
            message.send();
            core.updateSnapshot(preparing, 1, 1, false, 5, -9223372036854775807L);
        }
    }

    public static boolean isPlaying() {
        PlaybackState ps = (PlaybackState) FlowUtilsKt.currentValue(playerStateFlow);
        // PAUSING, STOP and any other state count as not playing.
        return ps == PlaybackState.LOADING || ps == PlaybackState.PLAYING;
    }

    public static void setPlayerState(PlaybackState v) {
        LocaleHolder stateFlow = playerStateFlow;
        PlaybackState playerState = (PlaybackState) FlowUtilsKt.currentValue(stateFlow);
        // Posting the same state twice is a no-op, so repeated calls never stop or resume the
        // player a second time.
        if (playerState == v) {
            return;
        }
        // The value is posted before the player is touched; an ordinal above 3 reaches the default
        // branch and throws NoWhenBranchMatchedException.
        FlowUtilsKt.postValue(stateFlow, v);
        switch (v.ordinal()) {
            case 0: {
                // Ordinals 0 and 1 both make a focus request of 1 and stop playback, and differ
                // only in the boolean passed to stopPlayback.
                MediaPlayer2 exoPlayer = (MediaPlayer2) exoPlayerLazy.getValue();

                exoPlayer.verifyThread();
                exoPlayer.focusController.request(1, exoPlayer.getPlayWhenReady());
                exoPlayer.core.stopPlayback(true, null);
                List emptyList = Collections.EMPTY_LIST;
                break;
            }
            case 1: {
                MediaPlayer2 exoPlayer = (MediaPlayer2) exoPlayerLazy.getValue();

                exoPlayer.verifyThread();
                exoPlayer.focusController.request(1, exoPlayer.getPlayWhenReady());
                exoPlayer.core.stopPlayback(false, null);
                List emptyList = Collections.EMPTY_LIST;
                break;
            }
            case 2:
            case 3: {
                MediaPlayer2 exoPlayer = (MediaPlayer2) exoPlayerLazy.getValue();
                exoPlayer.verifyThread();
                FocusController focusController = exoPlayer.focusController;
                exoPlayer.verifyThread();
                // Ordinals 2 and 3 request focus with the snapshot's state while asking to play; a
                // returned command of 1 passes 1 on, and anything else passes 2.
                int command = focusController.request(exoPlayer.core.snapshot.state, true);
                exoPlayer.updatePlayWhenReady(command, command == 1 ? 1 : 2, true);

                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        int tag = Durations.tag;
        retryTimeout = Durations.getMillis(TimeUtil.getDuration(1, DurationUnit.MINUTES));

        // These only wrap the factories; the player objects are built on the first getValue, in
        // play or setPlayerState.
        playerControlLazy = LazyKt.lazy(new ComponentFactory(5));
        exoPlayerLazy = LazyKt.lazy(new ComponentFactory(6));
    }
}
