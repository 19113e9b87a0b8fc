package app.billing;

import coroutines.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.DispatchLambda;

import com.android.billingclient.api.Purchase;


public final class PurchaseUpdateContinuation extends SuspendLambda implements Function2 {
    public Object purchase;
    public final DispatchLambda handler;

    public PurchaseUpdateContinuation(DispatchLambda handler, Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    /**
     * The first argument is the purchase and the second is the completion continuation, whatever
     * the parameter names say.
     */
    @Override
    public final Object invoke(Object object, Object purchase) {
        Purchase purchase1 = (Purchase) object;
        PurchaseUpdateContinuation continuation = (PurchaseUpdateContinuation) create((Continuation) purchase, purchase1);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The purchase is stored on the new copy, so this instance is left unchanged.
        PurchaseUpdateContinuation continuation = new PurchaseUpdateContinuation(handler, completion);
        continuation.purchase = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the handler ever sees the purchase.
        ResultKt.throwOnFailure(result);
        Purchase purchase = (Purchase) this.purchase;
        this.handler.invoke(purchase);
        return Unit.INSTANCE;
    }
}
