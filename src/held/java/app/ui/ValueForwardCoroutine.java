package app.ui;

import app.dispatch2.ResultKt;
import app.player.PlayMode;
import app.ui.binding2.PlayerControlsBinding3;
import core.Unit;
import coroutines.context.Continuation2;
import coroutines.internal.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import functions.SuspendFunction2;

/**
 * Forwards each emitted play mode to the player controls unchanged.
 */
public final class ValueForwardCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PlayerControlsBinding3 sink;
    public Object value;

    public ValueForwardCoroutine(PlayerControlsBinding3 playerControlsBinding3, Continuation2 continuation) {
        super(2, continuation);
        this.sink = playerControlsBinding3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayMode mode = (PlayMode) obj;
        ValueForwardCoroutine valueForwardCoroutine = (ValueForwardCoroutine) create((Continuation2) obj2, mode);
        Unit unit = Unit.INSTANCE;
        valueForwardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        ValueForwardCoroutine valueForwardCoroutine = new ValueForwardCoroutine(this.sink, continuation);
        // The value is stored untyped and cast only when it is applied, so a value that is not a
        // PlayMode fails in invokeSuspend.
        valueForwardCoroutine.value = obj;
        return valueForwardCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.sink.setPlayMode((PlayMode) this.value);
        return Unit.INSTANCE;
    }
}
