package app.ui.binding;

import kotlin.time.DurationUnit;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import common.TimeUtil;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import app.coroutine.AppModule;
import app.dradatia.tasks.ComponentFactory;
import app.network.NetworkMonitor;
import app.util.AndroidUtils;

import blueprint.extension.FlowUtilsKt;
import blueprint.extension.LocaleHolder;


import iv.dradatia.R;
import iv.dradatia.model.MusicContentStyle;


import kotlin.NoWhenBranchMatchedException;


import playback.PlaybackState;

import time.Durations;

import ui.toast.SnackbarBuilder;

import kotlin.LazyKt;

/**
 * Static holder for one shared player. Its state is published through playerStateFlow, which
 * starts at STOP.
 */
public abstract class MusicPlayer {
    public static final LocaleHolder playerStateFlow = new LocaleHolder(PlaybackState.STOP, FlowUtilsKt.createSupervisorScope(), AppModule.instance);
    public static final Lazy exoPlayerLazy;
    public static final Lazy playerControlLazy;
    public static long lastPlayedTime;
    public static MusicContentStyle currentStyle;
    /**
     * Starts true and is only ever cleared, so the mobile-data notice shows at most once per
     * process.
     */
    public static boolean wasNetworkWarned = true;
    public static final long retryTimeout;

    public static void play(MusicContentStyle contentStyle) {
        Intrinsics.checkNotNullParameter(contentStyle, "contentStyle");

        // Asking for the same style while LOADING or PLAYING does nothing. An equal style while
        // paused or stopped reloads the source.
        if (contentStyle.equals(currentStyle) && isPlaying()) return;

        // Warn when offline, and once when streaming over mobile data
        NetworkMonitor.INSTANCE.getClass();
        boolean hasConnection;
        if (!NetworkMonitor.isWifiConnected()) {
            ConnectivityManager manager = (ConnectivityManager) AndroidUtils.getSystemService(AndroidUtils.INSTANCE, "connectivity");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            Boolean cellular;
            if (networkCapabilities != null) {
                cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            } else {
                cellular = null;
            }
            // Counts as connected only on Wi-Fi or a cellular transport. With no active network
            // the capabilities are null, and this is false.
            hasConnection = cellular != null && cellular;
        } else {
            hasConnection = true;
        }
        // The offline notice does not return early, so loading still proceeds.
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
            // The flag is cleared before the snackbar shows, so only this first cellular play
            // warns.
            if ((cellular != null && cellular) && wasNetworkWarned) {
                wasNetworkWarned = false;

                SnackbarBuilder snackbar = new SnackbarBuilder();
                snackbar.actionVisible = false;
                snackbar.iconRes = 2131231050;
                snackbar.setMessage(R.string.wifi_enabled);
                snackbar.show();
            }
        }

        // setPlayerState ignores a repeated value. Posting PAUSING first means the following
        // LOADING is always a change, so its player command runs even if the state was already
        // LOADING.
        setPlayerState(PlaybackState.PAUSING);

        // Recorded before LOADING is posted, so observers of LOADING see the new style.
        currentStyle = contentStyle;

        setPlayerState(PlaybackState.LOADING);

        ExoPlayer exoPlayer = (ExoPlayer) exoPlayerLazy.getValue();

        ProgressiveMediaSource.Factory exoPlayerControl = (ProgressiveMediaSource.Factory) playerControlLazy.getValue();

        Uri uri = Uri.parse("http://content.audio-host.example/music/" + contentStyle.fileName);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");

        // Replace the playlist with the new source: the single source replaces every earlier
        // entry and playback starts from its beginning.
        exoPlayer.setMediaSource(exoPlayerControl.createMediaSource(MediaItem.fromUri(uri)));

        // Prepare playback; preparing an already prepared player does nothing.
        exoPlayer.prepare();
    }

    public static boolean isPlaying() {
        PlaybackState ps = (PlaybackState) FlowUtilsKt.currentValue(playerStateFlow);
        // LOADING counts as playing, so a load in progress is not restarted by play().
        return ps == PlaybackState.LOADING || ps == PlaybackState.PLAYING;
    }

    public static void setPlayerState(PlaybackState v) {
        LocaleHolder stateFlow = playerStateFlow;
        PlaybackState playerState = (PlaybackState) FlowUtilsKt.currentValue(stateFlow);
        if (playerState == v) {
            return;
        }
        FlowUtilsKt.postValue(stateFlow, v);
        // Dispatches on ordinal. The first two ordinals stop playback, resetting the player only
        // for ordinal 0. Ordinals 2 and 3 set play-when-ready.
        switch (v.ordinal()) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) exoPlayerLazy.getValue();
                exoPlayer.stop(true);
                break;
            }
            case 1: {
                ExoPlayer exoPlayer = (ExoPlayer) exoPlayerLazy.getValue();
                exoPlayer.stop(false);
                break;
            }
            case 2:
            case 3: {
                ExoPlayer exoPlayer = (ExoPlayer) exoPlayerLazy.getValue();
                exoPlayer.setPlayWhenReady(true);
                break;
            }
            default:
                // Any other ordinal throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        int tag = Durations.tag;
        // One minute in milliseconds: 60000.
        retryTimeout = Durations.getMillis(TimeUtil.getDuration(1, DurationUnit.MINUTES));

        // The player and its factory are created on first getValue(), not when the class loads.
        playerControlLazy = LazyKt.lazy(new ComponentFactory(5));
        exoPlayerLazy = LazyKt.lazy(new ComponentFactory(6));
    }
}
