/*
 * Defines a two-argument suspend lambda that clears the cache held by the captured UiAction when
 * run. It never suspends and completes with Unit.
 */
package app.ui;

import app.bible.UiAction;
import app.dispatch2.ResultKt;
import coroutines.context.Continuation;
import prefs.ScopeHolder;
import lang.Unit;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.impl.SuspendLambda;
import functions.SuspendFunction2;

public final class CacheClearCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final UiAction action;

    public CacheClearCoroutine(UiAction uiAction, Continuation continuation) {
        super(2, continuation);
        this.action = uiAction;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create, with the continuation as the second argument,
        // then runs its body at once with Unit as the resumed value.
        return ((CacheClearCoroutine) create((Continuation) obj2, (ScopeHolder) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new CacheClearCoroutine(this.action, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through throwOnFailure first, so clearCache runs only after that
        // check returns.
        ResultKt.throwOnFailure(obj);
        this.action.clearCache();
        return Unit.INSTANCE;
    }
}
