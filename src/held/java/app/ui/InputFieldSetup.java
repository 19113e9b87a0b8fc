package app.ui;

import android.widget.EditText;

import app.dispatch2.ResultUtils;
import app.ui.binding2.BaseEditTextBinding;
import blueprint.extension.ChannelRegistrar;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.context.Continuation2;
import insets.InputMode;
import insets.ListenerHolder;
import intrinsics.CoroutineSingletons;

/**
 * Shows the keyboard for the binding's input field whenever a value is emitted.
 */
public final class InputFieldSetup extends SuspendLambda implements functions.SuspendFunction2 {
    public final BaseEditTextBinding binding;

    public InputFieldSetup(BaseEditTextBinding baseEditTextBinding, Continuation2 continuation) {
        super(2, continuation);
        this.binding = baseEditTextBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InputFieldSetup) create((Continuation2) continuation, (ListenerHolder) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // The emitted value is not stored; it only triggers the call.
        return new InputFieldSetup(this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        EditText input = this.binding.input;
        runtime.Intrinsics.checkNotNullExpressionValue(input, "input");
        int marker = InputMode.marker;
        // Expects the input to be attached when this runs, as showing input mode needs a focused
        // window.
        ChannelRegistrar.applyInputMode(input, InputMode.SHOW);
        return Unit.INSTANCE;
    }
}
