/*
 * Constant-result suspend lambdas of four arguments (a SheetDialog, a BindingRef, a DismissMode
 * and a continuation), selected by label: label 0 and any label of 3 or more answer false, label 1
 * answers Unit and label 2 answers true. The arguments are cast but not otherwise used, so the
 * answer depends on the label alone.
 */
package app.dialog;

import binding.BindingRef;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class DialogBackSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int label;

    public DialogBackSuspendLambda(int arity, Continuation completion, int i) {
        super(arity, completion);
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // These casts throw ClassCastException when a caller passes the wrong types, before any
        // result is produced.
        SheetDialog sheetDialog = (SheetDialog) obj;
        BindingRef bindingRef = (BindingRef) obj2;
        DismissMode dismissMode = (DismissMode) obj3;
        Continuation continuation = (Continuation) obj4;
        switch (this.label) {
            case 0:
                // Each call builds a new instance with the same label, bound to the caller's
                // continuation, so the receiver's own completion plays no part in invoke.
                return new DialogBackSuspendLambda(4, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new DialogBackSuspendLambda(4, continuation, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new DialogBackSuspendLambda(4, continuation, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new DialogBackSuspendLambda(4, continuation, 3).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No branch suspends, so each value goes straight back to the caller.
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.TRUE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
        }
    }
}
