package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import base.ApiKeyInfo;
import navigation.NavigationAction;

/**
 * Coroutine body that performs one navigation and finishes without suspending.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LayoutResFragment host;

    public SuspendActionLambda(LayoutResFragment onRefresh2, Continuation completion) {
        super(2, completion);
        this.host = onRefresh2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a new instance bound to the same host, so no state carries over between
        // calls.
        SuspendActionLambda lambda = (SuspendActionLambda) create((Continuation) obj2, coroutineScope);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new SuspendActionLambda(this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure($result);
        this.host.navigate(new NavigationAction(2131361859), new ApiKeyInfo[0]);
        return Unit.INSTANCE;
    }
}
