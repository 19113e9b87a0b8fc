/*
 * A one-argument function that asks an Epoxy controller to rebuild its models whenever it is
 * called, returning Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import blueprint.extension.BindingRecord;
import com.airbnb.epoxy.EpoxyController;

public final class RequestModelBuildAction implements Function1 {

    public final int kind;
    public final EpoxyController controller;

    public RequestModelBuildAction(EpoxyController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }


    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            // Kind 0 demands a non-null BindingRecord argument and throws otherwise; any other
            // kind ignores the argument.
            case 0:
                BindingRecord bindingRecord = (BindingRecord) it;
                Intrinsics.checkNotNullParameter(bindingRecord, "it");
                this.controller.requestModelBuild();
                return Unit.INSTANCE;
            default:
                this.controller.requestModelBuild();
                return Unit.INSTANCE;
        }
    }
}
