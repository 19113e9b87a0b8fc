package app.ui;

import app.ui.binding2.MusicCardBindingBase;
import coroutines.impl.SuspendLambda;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import playback.PlaybackState;

/** Shows each state of the player on the music card (its play button follows it). */
public final class MusicStateStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicPlayerFragment fragment;
    public final MusicCardBindingBase binding;
    public Object state;

    public MusicStateStep(Continuation continuation, MusicPlayerFragment fragment, MusicCardBindingBase binding) {
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MusicStateStep) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        MusicStateStep step = new MusicStateStep(continuation, fragment, binding);
        step.state = value;
        return step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        binding.mPlayerState = (PlaybackState) state;
        binding.playButton.setProgress(state == PlaybackState.PLAYING ? 1f : 0f);
        return Unit.INSTANCE;
    }
}
