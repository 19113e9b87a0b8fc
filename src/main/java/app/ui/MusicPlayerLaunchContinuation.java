/*
 * Navigates a music player fragment to the world amen destination when run as a coroutine block.
 * invoke builds a fresh copy through create holding the same fragment and runs it with Unit.
 */
package app.ui;

import app.dispatch2.ResultKt;
import continuations.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import iv.dradatia.R;
import iv.dradatia.ui.dest.MusicPlayerFragment;
import navigation.NavigationAction;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MusicPlayerLaunchContinuation extends SuspendLambda implements SuspendFunction2 {
    public final MusicPlayerFragment fragment;

    public MusicPlayerLaunchContinuation(MusicPlayerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the continuation argument; the scope argument is only cast.
        return ((MusicPlayerLaunchContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new MusicPlayerLaunchContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MusicPlayerFragment musicPlayerFragment = this.fragment;
        // An empty Pair array is passed alongside the action. Each run navigates once and returns
        // Unit without suspending.
        musicPlayerFragment.navigate(new NavigationAction(R.id.dest_world_amen), new Pair[0]);
        return Unit.INSTANCE;
    }
}
