package base;

import binding.BindingRef;

import app.dialog.SheetDialog;
import app.ui.binding2.AbstractTextBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Binds the content of a sheet dialog once it is built, with the action its call-to-action runs;
 * the kind names the dialog. Kind 4 is the simple dialog (dialog_simple) of the reading plan
 * reader: its call-to-action closes the dialog, then runs the action.
 */
public final class SheetContentLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 action;
    public final int kind;
    public SheetDialog sheet;
    public BindingRef binding;

    public SheetContentLambda(Function0 action, Continuation completion, int kind) {
        super(3, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object sheet, Object binding, Object continuation) {
        // A fresh instance per call, so no state is shared between dialogs.
        SheetContentLambda binder = new SheetContentLambda(this.action, (Continuation) continuation, this.kind);
        binder.sheet = (SheetDialog) sheet;
        binder.binding = (BindingRef) binding;
        return binder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SheetDialog dialog = this.sheet;
        Function0 action = this.action;
        AbstractTextBinding content = (AbstractTextBinding) this.binding;
        // Through the binding's variable: the binding's pass sets the button's click from it.
        content.ctaBinding.setOnItemClickListener(view -> {
            dialog.dismissWithAction();
            action.invoke();
        });
        // The pass also clears the button's text, whose string no recovered line names: its word follows it.
        content.executePendingBindings();
        content.ctaBinding.titleView.setText("Leave");
        return Unit.INSTANCE;
    }
}
