/*
 * Suspend lambda that forwards a Purchase to a DispatchLambda. invoke takes the purchase as its
 * first argument and the completion as its second, then builds a new instance through create with
 * the purchase stored in its field. It runs the body at once, and the body casts the stored value
 * back to Purchase, hands it to handler and returns Unit without suspending.
 */
package app.billing;

import app.ui.DispatchLambda;

import app.dispatch2.ResultKt;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

public final class PurchaseUpdateContinuation extends continuations.SuspendLambda implements functions.SuspendFunction2 {
    public Object purchase;
    public final DispatchLambda handler;

    public PurchaseUpdateContinuation(DispatchLambda handler, Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object object, Object purchase) {
        Purchase purchase1 = (Purchase) object;
        // create receives the completion first and the purchase second, the reverse of invoke's
        // argument order.
        PurchaseUpdateContinuation continuation = (PurchaseUpdateContinuation) create((Continuation) purchase, purchase1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PurchaseUpdateContinuation continuation = new PurchaseUpdateContinuation(handler, completion);
        continuation.purchase = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Purchase purchase = (Purchase) this.purchase;
        this.handler.invoke(purchase);
        return kotlin.Unit.INSTANCE;
    }
}
