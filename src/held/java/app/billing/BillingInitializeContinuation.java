package app.billing;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.network.LazyProvider;

import blueprint.extension.ChannelRegistrar;


public final class BillingInitializeContinuation extends SuspendLambda implements Function2 {
    public final BillingSession arg;

    public BillingInitializeContinuation(BillingSession arg, Continuation completion) {
        super(2, completion);
        this.arg = arg;
    }

    /**
     * Builds a fresh continuation for the given completion and runs it at once. Whatever
     * invokeSuspend returns is dropped, and Unit is returned.
     */
    @Override
    public final Object invoke(Object value, Object object) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        BillingInitializeContinuation continuation = (BillingInitializeContinuation) create((Continuation) object, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object result) {
        // The scope argument is not kept; only arg carries over to the new instance.
        return new BillingInitializeContinuation(arg, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any observer is registered.
        ResultKt.throwOnFailure(result);
        ChannelRegistrar.observeDestroy(arg.activity.getLifecycle(), new LazyProvider(26));
        return Unit.INSTANCE;
    }
}
