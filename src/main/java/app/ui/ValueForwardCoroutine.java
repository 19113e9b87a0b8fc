/*
 * Forwards each PageMode it receives to the play mode of a player controls binding. invoke casts
 * the argument to PageMode and lets create copy it into a new instance that shares the same
 * binding, then runs that instance's body at once. The instance that receives invoke keeps no
 * value of its own.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import pages.PageMode;
import app.ui.binding2.PlayerControlsBinding3;

public final class ValueForwardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerControlsBinding3 sink;
    /**
     * Null on the template; set only by create.
     */
    public Object value;

    public ValueForwardCoroutine(PlayerControlsBinding3 playerControlsBinding3, Continuation continuation) {
        super(2, continuation);
        this.sink = playerControlsBinding3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageMode mode = (PageMode) obj;
        ValueForwardCoroutine valueForwardCoroutine = (ValueForwardCoroutine) create((Continuation) obj2, mode);
        Unit unit = Unit.INSTANCE;
        valueForwardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ValueForwardCoroutine valueForwardCoroutine = new ValueForwardCoroutine(this.sink, continuation);
        // The value is stored untyped and cast only when it is applied, so a value that is not a
        // PageMode fails in invokeSuspend.
        valueForwardCoroutine.value = obj;
        return valueForwardCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value is passed through to setPlayMode unchanged; no default mode is applied
        // here.
        this.sink.setPlayMode((PageMode) this.value);
        return Unit.INSTANCE;
    }
}
