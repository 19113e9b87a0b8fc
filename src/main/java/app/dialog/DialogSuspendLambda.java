/*
 * Table of suspend lambdas of three arguments whose bodies do nothing and finish with Unit,
 * indexed by label 0 to 15, with 15 served by the default branches. Each label expects its own
 * pair of argument types, and the casts are the only work done with them, so a call either returns
 * Unit or fails with ClassCastException or NullPointerException. invoke never runs the receiver
 * itself: it builds a new instance with the same label and the continuation from the third
 * argument and runs that at once.
 */
package app.dialog;

import binding.BindingRef;

import android.view.Menu;

import app.imageloader.ImageViewLifecycleHolder;
import app.animation.AnimInfo;
import app.animation.AnimatorController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class DialogSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Picks both the argument types invoke expects and the branch invokeSuspend takes; fixed at
     * construction and carried into every copy invoke makes.
     */
    public final int label;

    /**
     * arity goes to SuspendLambda; invoke always passes 3 for its copies, matching Function3.
     */
    public DialogSuspendLambda(int arity, Continuation completion, int i) {
        super(arity, completion);
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.label) {
            case 0:
                // Labels 0 and 1 take a dialog and its binding.
                SheetDialog sheetDialog = (SheetDialog) obj;
                BindingRef bindingRef = (BindingRef) obj2;
                Continuation continuation = (Continuation) obj3;
                // The copy takes the caller's continuation as its completion, leaving the receiver
                // untouched, so one instance can be invoked any number of times.
                return new DialogSuspendLambda(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                SheetDialog sheetDialog2 = (SheetDialog) obj;
                BindingRef bindingRef2 = (BindingRef) obj2;
                Continuation continuation2 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation2, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Label 2 takes an ImageViewLifecycleHolder and a Menu; a wrong type throws
                // ClassCastException here, before any copy is made.
                ImageViewLifecycleHolder holder = (ImageViewLifecycleHolder) obj;
                Menu menu = (Menu) obj2;
                Continuation continuation3 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation3, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Label 3 takes a binding and a piece of text; a null argument passes these casts,
                // since casting null never fails.
                BindingRef bindingRef3 = (BindingRef) obj;
                CharSequence charSequence = (CharSequence) obj2;
                Continuation continuation4 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation4, 3).invokeSuspend(Unit.INSTANCE);
            // Labels 4 to 6 unbox a number and a boolean, so a null first or second argument
            // throws NullPointerException; the first only has to be a Number, so a Long 5 is read
            // as int 5.
            case 4:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                Continuation continuation5 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation5, 4).invokeSuspend(Unit.INSTANCE);
            // Same checks as label 4; the unboxed values are dropped, so only the argument types
            // matter.
            case 5:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                Continuation continuation6 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation6, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((Number) obj).intValue();
                ((Boolean) obj2).booleanValue();
                Continuation continuation7 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation7, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                // Labels 7 to 14 all take an AnimatorController and an AnimInfo and behave alike;
                // only the label their copy carries differs.
                AnimatorController listHolder = (AnimatorController) obj;
                AnimInfo listOptions = (AnimInfo) obj2;
                Continuation continuation8 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation8, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                AnimatorController listHolder2 = (AnimatorController) obj;
                AnimInfo listOptions2 = (AnimInfo) obj2;
                Continuation continuation9 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation9, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                AnimatorController listHolder3 = (AnimatorController) obj;
                AnimInfo listOptions3 = (AnimInfo) obj2;
                Continuation continuation10 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation10, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                AnimatorController listHolder4 = (AnimatorController) obj;
                AnimInfo listOptions4 = (AnimInfo) obj2;
                Continuation continuation11 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation11, 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                AnimatorController listHolder5 = (AnimatorController) obj;
                AnimInfo listOptions5 = (AnimInfo) obj2;
                Continuation continuation12 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation12, 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                AnimatorController listHolder6 = (AnimatorController) obj;
                AnimInfo listOptions6 = (AnimInfo) obj2;
                Continuation continuation13 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation13, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                AnimatorController listHolder7 = (AnimatorController) obj;
                AnimInfo listOptions7 = (AnimInfo) obj2;
                Continuation continuation14 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation14, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                AnimatorController listHolder8 = (AnimatorController) obj;
                AnimInfo listOptions8 = (AnimInfo) obj2;
                Continuation continuation15 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation15, 14).invokeSuspend(Unit.INSTANCE);
            default:
                // Reached for label 15 and any label outside 0 to 14, taking a dialog and an item
                // binding; the copy gets label 15, so a label of 20 becomes 15 after the first
                // call.
                SheetDialog sheetDialog3 = (SheetDialog) obj;
                BindingRef itemBinding = (BindingRef) obj2;
                Continuation continuation16 = (Continuation) obj3;
                return new DialogSuspendLambda(3, continuation16, 15).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch does the same two steps and returns Unit, so here the label no longer
        // changes the outcome.
        switch (this.label) {
            case 0:
                // The suspended marker stays in a local and Unit is returned instead, so nothing
                // suspends and callers get the result at once.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when resumed with a failure result; the Unit passed by invoke goes
                // through.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Labels 7 to 14 share one body here, just as they share argument types in invoke.
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Serves label 15, and also any out-of-range label whose invokeSuspend is called
            // directly rather than through invoke.
            default:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
