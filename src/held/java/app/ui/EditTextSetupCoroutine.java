package app.ui;

import suspension.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import runtime.Intrinsics;
import android.widget.EditText;
import app.dispatch2.ResultKt;
import app.ui.binding2.EditTextBindingBase;
import blueprint.extension.ChannelRegistrar;
import coroutines.context.Continuation2;
import input.InputSettings;
import input.ListenerHolder;

/**
 * Reapplies the default input settings to the bound edit text every time it is invoked.
 */
public final class EditTextSetupCoroutine extends SuspendLambda
    implements SuspendFunction2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((EditTextSetupCoroutine)create((Continuation2)obj1, (ListenerHolder)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditText edittext = binding.input;
        // Fails fast with a named message if the binding has no input view.
        Intrinsics.checkNotNullExpressionValue(edittext, "input");
        // flags is read but never used; the defaults object alone is applied.
        int flags = InputSettings.flags;
        ChannelRegistrar.applyInputSettings(edittext, InputSettings.defaults);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj)
    {
        // The emitted listener holder is ignored, so every invocation applies the same settings.
        return new EditTextSetupCoroutine(binding, continuation2);
    }

    public final EditTextBindingBase binding;

    public EditTextSetupCoroutine(EditTextBindingBase editorbinding, Continuation2 continuation2)
    {
        super(2, continuation2);
        binding = editorbinding;
    }
}
