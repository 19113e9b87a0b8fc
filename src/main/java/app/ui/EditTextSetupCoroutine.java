/*
 * When run, it applies the default InputSettings to the binding's input EditText through
 * ChannelRegistrar. The ListenerHolder it is invoked with is dropped by create, so every run does
 * the same work, and it finishes without suspending.
 */
package app.ui;

import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;
import app.ui.binding2.EditTextBindingBase;
import blueprint.extension.ChannelRegistrar;
import input.InputSettings;
import listener.ListenerHolder;

public final class EditTextSetupCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // The cast to ListenerHolder still runs, so a first argument of another type throws
        // ClassCastException even though its value is never used.
        return ((EditTextSetupCoroutine)create((Continuation)obj1, (ListenerHolder)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EditText edittext = binding.input;
        // Fails fast with the name "input" if the binding's EditText is null.
        Intrinsics.checkNotNullExpressionValue(edittext, "input");
        int flags = InputSettings.flags;
        ChannelRegistrar.applyInputSettings(edittext, InputSettings.defaults);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj)
    {
        return new EditTextSetupCoroutine(binding, continuation2);
    }

    public final EditTextBindingBase binding;

    public EditTextSetupCoroutine(EditTextBindingBase editorbinding, Continuation continuation2)
    {
        super(2, continuation2);
        binding = editorbinding;
    }
}
