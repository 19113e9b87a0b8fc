package blueprint.extension;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Player listener that forwards only four events to the injected callbacks; every other callback
 * keeps the listener's default, which does nothing.
 */
public final class PlayerEventForwarder implements Player.Listener {

    public final Function1 primaryFlagListener;

    public final Function1 secondaryFlagListener;

    public final Function1 errorListener;

    public final Function2 flagAndIntListener;

    public PlayerEventForwarder(Function1 primaryFlagListener, Function1 secondaryFlagListener, Function1 errorListener, Function2 flagAndIntListener) {
        this.primaryFlagListener = primaryFlagListener;
        this.secondaryFlagListener = secondaryFlagListener;
        this.errorListener = errorListener;
        this.flagAndIntListener = flagAndIntListener;
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
        this.secondaryFlagListener.invoke(Boolean.valueOf(flag));
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
        this.primaryFlagListener.invoke(Boolean.valueOf(flag));
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // The error argument is null-checked before it is passed on.
        Intrinsics.checkNotNullParameter(playbackException, "error");
        this.errorListener.invoke(playbackException);
    }

    /**
     * The listener receives the flag (play when ready) first and the int (the reason) second.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
        this.flagAndIntListener.invoke(Boolean.valueOf(flag), Integer.valueOf(value));
    }
}
