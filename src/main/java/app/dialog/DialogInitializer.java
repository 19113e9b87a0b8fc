/*
 * Runs one of two jobs for a SheetDialog, chosen by kind: kind 0 inflates the dialog's container
 * binding, and any other kind handles a back press by consulting the dialog's callbacks list and
 * dismissing with BACK_PRESSED when nothing consumes it. SheetDialog uses kind 0 for its lazy
 * binding and kind 1 inside its back callback.
 */
package app.dialog;

import binding.BindingRef;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bindings.DialogBlueprintBinding;

import blueprint.extension.ChannelRegistrar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogInitializer implements Function0 {
    public final int kind;
    public final SheetDialog owner;

    public DialogInitializer(SheetDialog receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SheetDialog sheetDialog = this.owner;
        switch (i) {
            case 0:
                BlueprintActivity activity = sheetDialog.activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
                // With attachToRoot false the content view only supplies layout parameters, and
                // the binding is not added to it here.
                BindingRef bindingRef = (DialogBlueprintBinding) DataBindingUtil.inflate(layoutInflater, 2131558468, group, false);
                // Bound views then follow the dialog's own lifecycle, not the activity's.
                bindingRef.setLifecycleOwner(sheetDialog);
                return bindingRef;
            default:
                // Back press: the first handler that consumes it keeps the dialog open.
                ArrayList arrayList = sheetDialog.callbacks;
                // Walking a copy allows removal from the live list during the loop; with an empty
                // list the dialog is dismissed at once.
                Iterator it = new ArrayList(arrayList).iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    BackInterceptor filterClause = (BackInterceptor) it.next();
                    Boolean bool = (Boolean) filterClause.intercept.invoke();
                    boolean handled = bool;
                    // Removal is decided from the intercept result before the consumed check, so
                    // an interceptor can handle the press and remove itself in one pass.
                    if (((Boolean) filterClause.pop.invoke(bool)).booleanValue()) {
                        arrayList.remove(filterClause);
                    }
                    if (handled) {
                        return Unit.INSTANCE;
                    }
                }
                sheetDialog.dismiss(DismissMode.BACK_PRESSED);
                return Unit.INSTANCE;
        }
    }
}
