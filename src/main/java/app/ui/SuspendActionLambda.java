/*
 * Coroutine block that navigates its host fragment to one fixed destination. invoke builds a fresh
 * copy bound to the given continuation and runs its body at once, and that body never suspends.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import suspending.SuspendLambda;
import coroutines.context.Continuation2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import navigation.NavigationAction;
import app.dispatch2.ResultKt;
import app.coroutine.CoroutineScope;

public final class SuspendActionLambda extends SuspendLambda implements SuspendFunction2 {
    public final LayoutResFragment host;

    public SuspendActionLambda(LayoutResFragment onRefresh2, Continuation2 completion) {
        super(2, completion);
        this.host = onRefresh2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create ignores the scope argument and copies only host, so each call runs on a new
        // instance.
        SuspendActionLambda lambda = (SuspendActionLambda) create((Continuation2) obj2, coroutineScope);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object obj) {
        return new SuspendActionLambda(this.host, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any navigation happens.
        ResultKt.throwOnFailure($result);
        // Navigates with the fixed action id and no arguments.
        this.host.navigate(new NavigationAction(2131361859), new Pair[0]);
        return Unit.INSTANCE;
    }
}
