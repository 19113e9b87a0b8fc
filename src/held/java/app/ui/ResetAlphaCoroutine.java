package app.ui;

import android.view.View;

import async.AppModule;
import async.Coroutines;
import async.Deferred;
import app.ui.binding2.MusicCardBindingBase;
import blueprint.extension.ChannelRegistrar;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import lambdas.SuspendLambda;
import lang.Unit;
import app.dispatch2.ResultKt;
import suspension.CoroutineSingletons;

/**
 * Coroutine body that restarts the music card animation whatever value arrives.
 */
public final class ResetAlphaCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final MusicPlayerFragment fragment;
    public final MusicCardBindingBase binding;

    public ResetAlphaCoroutine(Continuation2 continuation2, MusicPlayerFragment musicPlayerFragment, MusicCardBindingBase binding) {
        super(2, continuation2);
        this.fragment = musicPlayerFragment;
        this.binding = binding;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object value, Object completion) {
        ResetAlphaCoroutine coroutine = (ResetAlphaCoroutine) create((Continuation2) completion, (Comparable) value);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2, Object value) {
        // The incoming value is ignored; only the fragment and binding are carried over.
        return new ResetAlphaCoroutine(continuation2, this.fragment, this.binding);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MusicPlayerFragment musicPlayerFragment = this.fragment;
        Deferred playbackJob = musicPlayerFragment.playbackJob;
        // Any running playback job is cancelled and cleared before the new launch, so at most one
        // job is tracked at a time.
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
        musicPlayerFragment.playbackJob = null;
        MusicCardBindingBase musicCardBindingBase = this.binding;
        View view = musicCardBindingBase.leftCard;
        // Pending animations are cancelled before alpha is reset to 0, or a running fade could
        // override it.
        view.animate().cancel();
        view.setAlpha(0.0f);
        // The new job is stored so the next run can cancel it.
        musicPlayerFragment.playbackJob = Coroutines.launch(ChannelRegistrar.lifecycleScope(musicCardBindingBase), AppModule.dispatcher, new MusicPlaybackCoroutine(musicCardBindingBase, null), 2);
        return Unit.INSTANCE;
    }
}
