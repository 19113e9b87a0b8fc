/*
 * Applies each playback state to the music card. It plays a segment of the play button's Lottie
 * animation, chosen from the old and new states, and then starts or stops the music service. The
 * last state is kept in the binding's playerState and compared first, so a repeated state does
 * nothing. invoke creates a fresh instance per state through create and runs it at once.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding2.MusicCardBinding;
import app.ui.binding2.MusicCardBindingBase;
import blueprint.extension.ChannelRegistrar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import iv.dradatia.service.MusicService;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import kotlin.NoWhenBranchMatchedException;
import app.ui.binding.MusicPlayer;
import playback.PlaybackState;
import app.dispatch2.ResultKt;
import app.util.AndroidUtils;

public final class MusicPlayerStateUpdate extends SuspendLambda implements SuspendFunction2 {
    public final MusicCardBindingBase $playerBinding;
    public Object state;
    public final MusicPlayerFragment $fragment;

    public MusicPlayerStateUpdate(Continuation continuation2, MusicPlayerFragment musicPlayerFragment, MusicCardBindingBase playerBinding) {
        super(2, continuation2);
        this.$playerBinding = playerBinding;
        this.$fragment = musicPlayerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        PlaybackState playbackState = (PlaybackState) obj;
        MusicPlayerStateUpdate musicPlayerStateUpdate = (MusicPlayerStateUpdate) create((Continuation) continuation, playbackState);
        Unit unit = Unit.INSTANCE;
        musicPlayerStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        MusicPlayerStateUpdate musicPlayerStateUpdate = new MusicPlayerStateUpdate(continuation2, this.$fragment, this.$playerBinding);
        musicPlayerStateUpdate.state = obj;
        return musicPlayerStateUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlaybackState oldState;
        PlaybackState newState;
        ResultKt.throwOnFailure(result);
        newState = (PlaybackState) this.state;

        // oldState is null before the first state arrives. Below, null maps to -1, which matches
        // none of the transition checks.
        oldState = this.$playerBinding.playerState;
        LottieAnimationView musicPlay = this.$playerBinding.musicPlay;
        if(oldState != newState) {
            ((MusicCardBinding) this.$playerBinding).playerState = newState;
            // Ordinals 0 and 1 share one branch. Ordinal 2 plays frames 30 to 62 with the flag
            // TRUE, and ordinal 3 chooses between the two calls below. Any other ordinal throws.
            switch(newState.ordinal()) {
                case 0:
                case 1:{
                    // If the old state maps to 1, frames 0 to 29 play. Otherwise, including a null
                    // old state that gives -1, the range is 29 to 29, which leaves the animation
                    // on frame 29.
                    if((oldState == null
                            ? -1
                            : PlaybackStateSwitchMap.$EnumSwitchMapping$0[oldState.ordinal()]) == 1) {
                        ChannelRegistrar.playLottie(musicPlay, 0, 29, Boolean.FALSE, 1.0f, null, null, 465);
                        break;
                    }
                    ChannelRegistrar.playLottie(musicPlay, 29, 29, Boolean.FALSE, 1.0f, null, null, 465);
                    break;
                }
                case 2:{
                    ChannelRegistrar.playLottie(musicPlay, 30, 62, Boolean.TRUE, 1.0f, null, null, 465);
                    break;
                }
                case 3:{
                    int previous = oldState == null
                            ? -1
                            : PlaybackStateSwitchMap.$EnumSwitchMapping$0[oldState.ordinal()];
                    // Coming from a state mapped to 2 or 3, the 0-to-29 range is played with -1.0f
                    // in place of 1.0f. From any other state, including null, the range is 0 to 0,
                    // which leaves the animation on frame 0.
                    if(previous != 2 && previous != 3) {
                        ChannelRegistrar.playLottie(musicPlay, 0, 0, Boolean.FALSE, 1.0f, null, null, 465);
                        break;
                    }
                    ChannelRegistrar.playLottie(musicPlay, 0, 29, Boolean.FALSE, -1.0f, null, null, 465);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Service handling runs after the animation. Ordinals 0 and 1 stop the music service.
            // Ordinal 3 has the player configure an intent and then starts the service in the
            // foreground. Ordinal 2 leaves the service as it is.
            switch(newState.ordinal()) {
                case 0:
                case 1:{
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(AndroidUtils.getApplication(), MusicService.class));
                    AndroidUtils.stopService2(intent);
                    break;
                }
                case 3:{
                    MusicPlayer player = MusicPlayer.PLAYER;
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(AndroidUtils.getApplication(), MusicService.class));
                    player.configure(intent);
                    AndroidUtils.startForegroundService(intent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
