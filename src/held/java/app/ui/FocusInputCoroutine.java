package app.ui;

import runtime.Intrinsics;

import coroutines.impl.SuspendLambda;

import functions.SuspendFunction2;

import coroutines.context.Continuation2;

import android.widget.EditText;

import app.ui.binding2.NestedScrollBinding;

import blueprint.extension.ChannelRegistrar;

import app.events.Timings;

import app.dispatch2.ResultKt;

import coroutines.intrinsics.CoroutineSingletons;

import core.Unit;

/**
 * Shows the soft keyboard for the binding's input field after the short delay.
 */
public final class FocusInputCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final NestedScrollBinding binding;

    public FocusInputCoroutine(NestedScrollBinding binding, Continuation2 completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusInputCoroutine) create((Continuation2) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object obj) {
        return new FocusInputCoroutine(binding, completion);
    }

    /**
     * The incoming value is only checked for failure and is otherwise ignored; this never
     * suspends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditText editText = this.binding.inputField;
        // Fails fast if the binding was built without its input field.
        Intrinsics.checkNotNullExpressionValue(editText, "input");
        ChannelRegistrar.showSoftInput(editText, Timings.shortDelay);
        return Unit.INSTANCE;
    }
}
