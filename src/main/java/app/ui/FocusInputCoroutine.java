/*
 * Coroutine body that calls ChannelRegistrar.showSoftInput on the binding's input field with
 * Timings.shortDelay. invoke creates a fresh instance that carries only binding and runs it with
 * Unit. A failed result value is rethrown before the field is touched.
 */
package app.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;

import android.widget.EditText;

import app.ui.binding2.NestedScrollBinding;

import blueprint.extension.ChannelRegistrar;

import app.events.Timings;




public final class FocusInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NestedScrollBinding binding;

    public FocusInputCoroutine(NestedScrollBinding binding, Continuation completion) {
        super(2, completion);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FocusInputCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // The value argument is dropped, because a run needs nothing but binding.
        return new FocusInputCoroutine(binding, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditText editText = this.binding.inputField;
        // If the binding's inputField is null, this throws with the name input, and showSoftInput
        // is never reached.
        Intrinsics.checkNotNullExpressionValue(editText, "input");
        ChannelRegistrar.showSoftInput(editText, Timings.shortDelay);
        return Unit.INSTANCE;
    }
}
