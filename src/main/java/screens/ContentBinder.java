package screens;

import binding.BindingRef;

import app.dialog.SheetDialog;
import app.ui.binding2.ButtonPanelBaseBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Binds the content of a sheet dialog once it is built; the kind names the dialog. Kind 6 is the
 * exit dialog (dialog_exit): its primary button closes the dialog and finishes the hosting
 * activity, its secondary button only closes the dialog.
 */
public final class ContentBinder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public SheetDialog sheet;
    public BindingRef binding;

    public ContentBinder(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object binding, Object continuation) {
        // A fresh instance per call, so no state is shared between dialogs.
        ContentBinder binder = new ContentBinder(3, (Continuation) continuation, this.kind);
        binder.sheet = (SheetDialog) sheet;
        binder.binding = (BindingRef) binding;
        return binder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SheetDialog dialog = this.sheet;
        ButtonPanelBaseBinding panel = (ButtonPanelBaseBinding) this.binding;
        panel.primaryButton.setOnClickListener(view -> {
            dialog.dismissWithAction();
            dialog.activity.finish();
        });
        panel.secondaryButton.setOnClickListener(view -> dialog.dismissWithAction());
        return Unit.INSTANCE;
    }
}
