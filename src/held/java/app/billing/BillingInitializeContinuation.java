/*
 * Suspend lambda whose body resolves a lifecycle from the captured session's activity and
 * registers a destroy observer on it with a LazyProvider. invoke makes a fresh instance through
 * create, bound to the given completion, and runs invokeSuspend at once. The body has no
 * suspension point, so Unit comes back directly.
 */
package app.billing;

import app.coroutine.CoroutineScope;

import app.network.LazyProvider;

import app.dispatch2.ResultKt;

import blueprint.extension.ChannelRegistrar;

import coroutines.context.Continuation2;

public final class BillingInitializeContinuation extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public final BillingSession arg;

    public BillingInitializeContinuation(BillingSession arg, Continuation2 completion) {
        super(2, completion);
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value, Object object) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // create ignores the scope argument and keeps only the completion and the captured
        // session.
        BillingInitializeContinuation continuation = (BillingInitializeContinuation) create((Continuation2) object, coroutineScope);
        base.Unit unit = base.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object result) {
        return new BillingInitializeContinuation(arg, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChannelRegistrar.observeDestroy(ChannelRegistrar.resolveLifecycle(arg.activity), new LazyProvider(26));
        return base.Unit.INSTANCE;
    }
}
