/*
 * Coroutine body that receives a preference value and passes it to the view model's setBible.
 * invoke builds a fresh instance through create, which stores the argument in params, and then
 * runs invokeSuspend once.
 */
package iv.dradatia.ui.dest;

import kotlin.Unit;

import coroutines.context.Continuation2;

import lambdas.SuspendLambda;

import functions.SuspendFunction2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dispatch2.ResultKt;

import app.ui.binding2.BaseBibleBinding;

import iv.dradatia.helper.BibleType;

import preferences.PrefInfo;

public final class SetBibleLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the PrefInfo set by create; invokeSuspend casts its value to BibleType.
     */
    public Object params;
    public final BaseBibleBinding viewModel;

    public SetBibleLambda(BaseBibleBinding baseBibleBinding, Continuation2 continuation) {
        super(2, continuation);
        viewModel = baseBibleBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before setBible runs.
        ResultKt.throwOnFailure(obj);
        // A PrefInfo whose value is not a BibleType throws ClassCastException here.
        this.viewModel.setBible((BibleType) ((PrefInfo) this.params).value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        SetBibleLambda lambda = new SetBibleLambda(viewModel, continuation);
        lambda.params = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the PrefInfo and obj2 the continuation. Each call gets its own instance, so calls
        // never share params.
        SetBibleLambda lambda = (SetBibleLambda) create((Continuation2) obj2, (PrefInfo) obj);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes here and invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
