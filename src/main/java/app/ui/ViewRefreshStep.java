/*
 * Refreshes the music card's card view each time the collected flow emits. It uses the holder's
 * current view instead of the emitted value. That view goes through the subscription gate before
 * it is set on the binding.
 */
package app.ui;

import android.view.View;

import app.ui.binding2.MusicCardBindingBase;
import blueprint.extension.DataHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import internal.SuspendLambda;
import app.dispatch2.ResultKt;
import app.dradatia.tasks.SubscriptionGate;

public final class ViewRefreshStep extends SuspendLambda implements SuspendFunction2 {
    public final MusicCardBindingBase $binding;
    public final DataHolder $holder;

    public ViewRefreshStep(MusicCardBindingBase binding, DataHolder holder, Continuation continuation2) {
        super(2, continuation2);
        this.$binding = binding;
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The emitted value is passed to create, which does not keep it; only the binding and the
        // holder carry into the new instance.
        ViewRefreshStep viewRefreshStep = (ViewRefreshStep) this.create((Continuation) continuation, obj);
        Unit unit = Unit.INSTANCE;
        viewRefreshStep.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        return new ViewRefreshStep(this.$binding, this.$holder, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The holder's value is read when this runs, so if the view in the holder was replaced
        // after construction, the newer view is used.
        this.$binding.setCardView(SubscriptionGate.hideIfSubscribed(((View) this.$holder.getValue())));
        return Unit.INSTANCE;
    }
}
