/*
 * Suspend lambda of four arguments whose behaviour depends on `variant`. Variants 0 and 1 run a
 * captured `Function0`. Any other variant posts a `ViewAction` to the content view of the sheet
 * dialog's activity. Each `invoke` builds a fresh instance with its own `captured` value and runs
 * `invokeSuspend` straight away, so no step suspends. The second argument is cast to a different
 * binding type for each variant, so a caller must pass the binding that matches the variant it
 * built.
 */
package app.settings;

import android.view.View;

import app.ui.binding2.CtaIncludedBinding;
import app.ui.binding2.EditTextBinding;
import app.ui.binding2.LayoutCtaBaseBinding;

import blueprint.extension.ChannelRegistrar;

import app.dialog.DismissMode;
import app.dialog.SheetDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;

import views.ViewAction;

public final class PermissionSetupLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * 0 and 1 expect a `Function0` in `captured`; any other value expects a `SheetDialog` there.
     */
    public final int variant;
    /**
     * Holds the action for variants 0 and 1, and the dialog for the default variant.
     */
    public Object captured;

    /**
     * Always sets variant 2 whatever `arity` is, and leaves `captured` null, so `captured` must be
     * set before `invokeSuspend` runs.
     */
    public PermissionSetupLambda(int arity, Continuation continuation) {
        super(arity, continuation);
        variant = 2;
    }

    public PermissionSetupLambda(Function0 action, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        captured = action;
    }

    @Override
    public final Object invoke(Object dialog, Object binding, Object bindingBase, Object continuation) {
        // The cast runs before the switch, so every variant needs a `SheetDialog` as its first
        // argument, although only the default branch uses it.
        SheetDialog sheetDialog = (SheetDialog) dialog;
        switch (this.variant) {
            case 1:
                // These casts only check the argument types; a wrong binding type throws
                // `ClassCastException`.
                LayoutCtaBaseBinding ctaBinding = (LayoutCtaBaseBinding) binding;
                DismissMode ctaBase = (DismissMode) bindingBase;
                Continuation ctaCompletion = (Continuation) continuation;
                // The new instance takes this instance's action, so the action runs in a separate
                // lambda from the one invoked.
                PermissionSetupLambda ctaNext = new PermissionSetupLambda((Function0) this.captured, ctaCompletion, 1);
                Unit ctaUnit = Unit.INSTANCE;
                ctaNext.invokeSuspend(ctaUnit);
                return ctaUnit;
            case 0:
                CtaIncludedBinding includedBinding = (CtaIncludedBinding) binding;
                DismissMode includedBase = (DismissMode) bindingBase;
                Continuation includedCompletion = (Continuation) continuation;
                PermissionSetupLambda includedNext = new PermissionSetupLambda((Function0) this.captured, includedCompletion, 0);
                Unit includedUnit = Unit.INSTANCE;
                includedNext.invokeSuspend(includedUnit);
                return includedUnit;
            default:
                EditTextBinding editBinding = (EditTextBinding) binding;
                DismissMode editBase = (DismissMode) bindingBase;
                Continuation editCompletion = (Continuation) continuation;
                // Arity 4 matches what the other constructor passes to `super`.
                PermissionSetupLambda editNext = new PermissionSetupLambda(4, editCompletion);
                // The dialog is stored where the default branch of `invokeSuspend` reads it.
                editNext.captured = sheetDialog;
                Unit editUnit = Unit.INSTANCE;
                editNext.invokeSuspend(editUnit);
                return editUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        switch (this.variant) {
            case 1: {
                ResultKt.throwOnFailure(result);
                ((Function0) this.captured).invoke();
                unit = Unit.INSTANCE;
                return unit;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                ((Function0) this.captured).invoke();
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The view is taken from the dialog's activity, not from the dialog itself.
                View contentView = ChannelRegistrar.getContentView(((SheetDialog) this.captured).activity);
                // `post` queues the action on the view's message queue, so it runs after the
                // current work on the UI thread rather than here.
                contentView.post(new ViewAction(1, contentView));
                return Unit.INSTANCE;
            }
        }
    }
}
