package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.bible.UiAction;
import prefs.ScopeHolder;
import coroutines.impl.SuspendLambda;

/**
 * Clears the action's cache once for each ScopeHolder emitted; the emitted value itself is not
 * used.
 */
public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UiAction action;

    public CacheClearCoroutine(UiAction uiAction, Continuation continuation) {
        super(2, continuation);
        this.action = uiAction;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ScopeHolder or the cast throws.
        return ((CacheClearCoroutine) create((Continuation) obj2, (ScopeHolder) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new CacheClearCoroutine(this.action, continuation);
    }

    @Override // coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs on each call, so repeated emissions clear the cache repeatedly.
        this.action.clearCache();
        return Unit.INSTANCE;
    }
}
