/*
 * Restarts the music card's playback. Each run cancels the fragment's current playback job, hides
 * the left card at once, then launches a new MusicPlaybackCoroutine in the binding's lifecycle
 * scope and stores its Job on the fragment. invoke builds a copy through create, which ignores the
 * passed value, and runs it straight away; fragment and binding are shared by every copy.
 */
package app.ui;

import android.view.View;

import app.coroutine.AppModule;
import app.coroutine.Coroutines;
import kotlinx.coroutines.Job;
import app.ui.binding2.MusicCardBindingBase;
import blueprint.extension.ChannelRegistrar;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import lambdas.SuspendLambda;
import kotlin.Unit;
import app.dispatch2.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetAlphaCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final MusicPlayerFragment fragment;
    public final MusicCardBindingBase binding;

    public ResetAlphaCoroutine(Continuation continuation2, MusicPlayerFragment musicPlayerFragment, MusicCardBindingBase binding) {
        super(2, continuation2);
        this.fragment = musicPlayerFragment;
        this.binding = binding;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object value, Object completion) {
        ResetAlphaCoroutine coroutine = (ResetAlphaCoroutine) create((Continuation) completion, value);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Continuation continuation2, Object value) {
        return new ResetAlphaCoroutine(continuation2, this.fragment, this.binding);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MusicPlayerFragment musicPlayerFragment = this.fragment;
        Job playbackJob = musicPlayerFragment.playbackJob;
        if (playbackJob != null) {
            // Cancelling before the new launch keeps two playback coroutines from running
            // together, since the fragment holds only one job reference.
            playbackJob.cancel(null);
        }
        musicPlayerFragment.playbackJob = null;
        MusicCardBindingBase musicCardBindingBase = this.binding;
        View view = musicCardBindingBase.leftCard;
        // The running animation is cancelled first so that it cannot keep changing alpha after it
        // is set to 0.
        view.animate().cancel();
        view.setAlpha(0.0f);
        // The new job replaces the cleared reference, so the next run can cancel it in turn.
        musicPlayerFragment.playbackJob = Coroutines.launch(ChannelRegistrar.lifecycleScope(musicCardBindingBase), AppModule.dispatcher, new MusicPlaybackCoroutine(musicCardBindingBase, null), 2);
        return Unit.INSTANCE;
    }
}
