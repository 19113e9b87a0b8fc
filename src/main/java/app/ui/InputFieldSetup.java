/*
 * Shows the soft keyboard for a binding's EditText each time a ListenerHolder is emitted. invoke
 * casts the value, asks create for a fresh instance bound to the same BaseEditTextBinding, and
 * runs invokeSuspend, which uses only the binding.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.widget.EditText;

import kotlin.ResultKt;
import app.ui.binding2.BaseEditTextBinding;
import blueprint.extension.ChannelRegistrar;
import listener.ListenerHolder;

public final class InputFieldSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseEditTextBinding binding;

    public InputFieldSetup(BaseEditTextBinding baseEditTextBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = baseEditTextBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a ListenerHolder fails here with ClassCastException.
        return ((InputFieldSetup) create((Continuation) continuation, (ListenerHolder) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The emitted value is not stored, so every run does the same thing whatever
        // ListenerHolder arrived.
        return new InputFieldSetup(this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EditText input = this.binding.editText;
        // Fails with a null-check exception if the binding's editText is null, before the keyboard
        // call.
        Intrinsics.checkNotNullExpressionValue(input, "input");
        ChannelRegistrar.setSoftInputVisible(input, true);
        return Unit.INSTANCE;
    }
}
